/*
 * Hosts a tabbed pager of CashOutRequestFragment pages for one card, in either cash-out or
 * account-charge mode as read from the arguments. The adapter decides the number of tabs from
 * isCashOut and from whether App.selectedMerchant is set, and maps each position to a request type
 * number that it passes to the page. onCreateView attaches the adapter to the ViewPager, links the
 * pager to the TabLayout, and then replaces each tab's view with a styled TextView.
 */
package pec.fragment.Wallet;

import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import com.google.android.material.tabs.TabLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.norrivio.raadcore.utils.Typefaces;
import ir.quavilin.cynevik.R;

import org.nordavex.wallet.model.Card;

import pec.App;
import pec.core.custom_view.old.TextViewPersian;
import pec.fragment.ref.BaseFragment;

public class CashOutFragment extends BaseFragment {
    private ViewPager viewPager;

    Card card;
    boolean isCashOut;

    private CashOutPagerAdapter pagerAdapter;
    /**
     * Maps positions to request types. In cash-out mode with a selected merchant, positions 0, 1
     * and 2 get types 1, 2 and 3; in cash-out mode without one, the pages get types 1 and 2;
     * charge mode has a single page of type 0.
     */
    final class CashOutPagerAdapter extends FragmentPagerAdapter {
        private Fragment[] fragments;
        private CashOutFragment owner;

        public CashOutPagerAdapter(FragmentManager fm) {
            super(fm);

            // owner has to be assigned before getCount runs, because getCount reads
            // owner.isCashOut to size the fragments array.
            owner = CashOutFragment.this;
            fragments = new Fragment[getCount()];
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = CashOutRequestFragment.newInstance(owner.card, isCashOut ? 1 : 0);
                    break;
                case 1:
                    fragment = CashOutRequestFragment.newInstance(owner.card, 2);
                    break;
                case 2:
                    fragment = CashOutRequestFragment.newInstance(owner.card, 3);
                    break;
            }
            return fragment;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Stores the instance the pager actually attaches, which can be one the fragment
            // manager already holds rather than a fresh result from getItem.
            fragments[position] = (Fragment) super.instantiateItem(container, position);
            return fragments[position];
        }

        @Override
        public int getCount() {
            // For example, cash-out with no selected merchant gives 2 tabs, and charge mode always
            // gives 1.
            return  owner.isCashOut ? (App.selectedMerchant != null ? 3 : 2) : 1;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            String result = "";
            switch (position) {
                case 0:
                    // Only the first title follows the mode; positions 1 and 2 use fixed Persian
                    // titles.
                    result = owner.getString(owner.isCashOut ? R.string.normal_cash_out : R.string.charge_account);
                    break;
                case 1:
                    result = "برداشت فوری";
                    break;
                case 2:
                    result = "انتقال به کیف پول";
                    break;
            }
            return result;
        }
    }

    public static CashOutFragment newInstance(Card card, boolean isCashOut) {
        CashOutFragment fragment = new CashOutFragment();
        Bundle args = new Bundle();
        args.putSerializable("Card", card);
        args.putBoolean("IsCashOut", isCashOut);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            card = (Card) getArguments().getSerializable("Card");
            isCashOut = getArguments().getBoolean("IsCashOut");
        }
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {

    }

    @Override
    public int getServiceIdCode() {
        return 127;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater inflaterContext = getTheme(getActivity(), inflater);
        View view = inflaterContext.inflate(R.layout.fragment_cash_out, container, false);

        ImageView close = (ImageView) view.findViewById(R.id.imgClose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextViewPersian title = (TextViewPersian) view.findViewById(R.id.txtTitle);
        title.setText(getString(isCashOut ? R.string.cash_out_nordavex : R.string.charge_account));
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) view.findViewById(R.id.view_pager);
        pagerAdapter = new CashOutPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Cash-out opens on the second tab, the type 2 page, instead of the first.
        if (isCashOut)
            viewPager.setCurrentItem(1);

        // Iterate over all tabs and set the custom view
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                TextView tabTextView = new TextView(getContext());
                // TabLayout writes the tab title into a custom view's TextView with id
                // android.R.id.text1, so this id keeps the titles showing with the white 16sp
                // styling.
                tabTextView.setId(android.R.id.text1);
                tabTextView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tabTextView.setTextColor(Color.WHITE);
                tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                tabTextView.setTypeface(Typefaces.get(getContext(), 5));
                tab.setCustomView(tabTextView);
            }
        }
        return view;
    }
}
