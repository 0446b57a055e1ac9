/*
 * Hosts the billing tabs in a ViewPager filled by BillsTabsAdapter and linked to a TabLayout.
 * onViewCreated sets up the tabs first and then the header. The pager opens on index 1 and jumps
 * to index 0 when a ShowNext event arrives, which BillingInquiryFragment's submit button posts.
 * The close and help listeners are built with this fragment and act on it through the static
 * closeFragment and showHelp.
 */
package pec.fragment.billing;

import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.otto.Subscribe;

import ir.quavilin.cynevik.R;

import callbacks.CloseClickListener3;
import callbacks.HelpClickListener3;

import pec.bus.ShowNext;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.fragment.adapter.BillsTabsAdapter;
import pec.fragment.interfaces.CardsFragmentnterface;
import pec.fragment.ref.BaseFragment;

public class BillingTabFragment extends BaseFragment implements CardsFragmentnterface {
    private View rootView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private BillsTabsAdapter pagerAdapter;

    public BillingTabFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_bills_tab, container, false);
        return rootView;
    }

    @Override
    public int getServiceIdCode() {
        return 100;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindView is empty here, so the tabs and the header do all the setup.
        initializeTabs();
        bindView();
        setHeader();
    }

    @Override
    public void setHeader() {
        ImageView imgClose = (ImageView) rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new CloseClickListener3(this));

        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("پرداخت قبض");

        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(new HelpClickListener3(this));
        // The help button has a listener but is hidden, so it cannot reach showHelp until it is
        // made visible.
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void initializeTabs() {
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        pagerAdapter = new BillsTabsAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Keeps one page on each side of the current one alive, so the neighbouring tab keeps its
        // state while off screen.
        viewPager.setOffscreenPageLimit(1);
        // Opens on the second tab; gotoNextPage later moves to index 0.
        viewPager.setCurrentItem(1);
    }

    @Subscribe
    public void gotoNextPage(ShowNext event) {
        viewPager.setCurrentItem(0);
    }

    /**
     * The fragment is passed in explicitly because these helpers are static.
     */
    public static void closeFragment(BillingTabFragment fragment) {
        fragment.finish();
    }

    public static void showHelp(BillingTabFragment fragment) {
        // The help entry is keyed by this fragment's service id, 100, and the bill payment help
        // type.
        new HelpDialog(fragment.getActivity()).addHelp(HelpType.BILL_PAY, fragment.getServiceIdCode());
    }
}
