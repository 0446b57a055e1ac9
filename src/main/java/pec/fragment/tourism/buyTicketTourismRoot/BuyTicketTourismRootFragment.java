/*
 * Hosts the screen for buying tickets to tourist sites: a two-tab ViewPager with a TabLayout over
 * it, plus a header with a close icon and a history icon. bindView builds the presenter and the
 * tab adapter, opens on the second tab, and passes later page selections to the tab adapter so the
 * province list can react. Every BuyTicketTourismRootView callback has an empty body here. The
 * static goBack10 and openTransactionsList take the fragment as an argument and either go back or
 * open the tourism transactions list.
 */
package pec.fragment.tourism.buyTicketTourismRoot;

import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.List;

import o.CloseClickListener4;
import o.HelpClickListener2;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.tools.Util;
import pec.database.stats.TransactionType;
import pec.fragment.ref.BaseFragment;
import pec.fragment.transactionsList.ListOfTransactionsFragment;

public class BuyTicketTourismRootFragment extends BaseFragment implements BuyTicketTourismRootView, View.OnClickListener {
    private View rootView;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private BuyTicketTourismRootTabsAdapter tabsAdapter;
    private BuyTicketTourismRootPresenter presenter;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.buy_ticket_tourism, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("BuyTicketTourismRootFragment");
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        return 129;
    }

    @Override
    public void bindView() {
        presenter = new BuyTicketTourismRootPresenter();
        presenter.view = this;

        viewPager = (ViewPager) rootView.findViewById(R.id.rootViewPager);
        // The child fragment manager ties the tab pages to this fragment's lifecycle instead of
        // the activity's.
        tabsAdapter = new BuyTicketTourismRootTabsAdapter(getChildFragmentManager());
        tabLayout = (TabLayout) rootView.findViewById(R.id.tabLayout);
        viewPager.setAdapter(tabsAdapter);
        // Index 1 is the province list and index 0 is the help tab.
        viewPager.setCurrentItem(1);

        // Once the TabLayout is linked to the pager, the tab titles come from the adapter's
        // getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        // This listener is added after setCurrentItem(1), so it only sees page changes that happen
        // later, not the starting page.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                tabsAdapter.viewIsReady(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        // Setting a click listener makes the root view clickable, so taps on its background are
        // consumed here by the empty onClick.
        rootView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void setHeader() {
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new CloseClickListener4(this));

        TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setText("خرید بلیت اماکن گردشگری و تفریحی");

        ImageView imgDetail = (ImageView) rootView.findViewById(R.id.imgHelp);
        // The help icon slot is reused to show a history icon.
        imgDetail.setImageResource(R.drawable.ic_history);
        imgDetail.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
        imgDetail.setOnClickListener(new HelpClickListener2(this));
    }

    @Override
    public void showProgressLoading() {

    }

    @Override
    public void hideProgressLoading() {

    }

    @Override
    public void showError(@NonNull String errorMessage) {

    }

    @Override
    public void setRootMap(@NonNull Bitmap bitmap) {

    }

    @Override
    public void setItemMap(@NonNull Bitmap bitmap) {

    }

    @Override
    public void setSpinnerData(@NonNull List<String> items) {

    }

    public static void goBack10(@NonNull BuyTicketTourismRootFragment fragment) {
        fragment.onBack();
    }

    public static void openTransactionsList(@NonNull BuyTicketTourismRootFragment fragment) {

        // Passes true and the tourism transaction type id to the transactions list fragment and
        // adds it.
        Util.Fragments.addFragment(fragment.getAppContext(), ListOfTransactionsFragment.newInstance(true, TransactionType.TOURISM.id));
    }
}
