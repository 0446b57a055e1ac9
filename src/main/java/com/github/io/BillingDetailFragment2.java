/*
 * Shows a billing item in tabs backed by a ViewPager, with a header row above them. onCreateView
 * inflates the layout and keeps rootView. onViewCreated then calls showError with the class name,
 * init and hideProgress in that order. init builds the pager adapter from the billingItem given to
 * newInstance and links the tabs to the pager. hideProgress wires the header: close calls
 * showProgress, the title is fixed, and help is hidden.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.tab_layout.FontTabLayout;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.BillingItem;
import com.telnono.lib.binding.R;

/**
 * Represents a simple fragment for billing detail page.
 */
@Deprecated
public class BillingDetailFragment2 extends BaseFragment {

    FontTabLayout tabLayout;
    ViewPager viewPager;
    BillingPagerAdapter pagerAdapter;
    private BillingItem billingItem;
    private View rootView;

    /**
     * The item is set as a plain field, and init hands it to BillingPagerAdapter, so create the
     * fragment through this method.
     */
    public static BillingDetailFragment2 newInstance(BillingItem billingItem) {
        BillingDetailFragment2 fragment = new BillingDetailFragment2();
        fragment.billingItem = billingItem;
        return fragment;
    }

    /**
     * Depends on rootView, so it must run after onCreateView. The help listener is attached even
     * though the icon is then set to GONE.
     */
    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(view -> {
            showProgress();
        });

        final TextViewPersian txtTitle = ((TextViewPersian) rootView.findViewById(R.id.txtTitle));
        final int TITLE = R.string.m102;
        txtTitle.setText(TITLE);
        final ImageView imgHelp = ((ImageView) rootView.findViewById(R.id.imgHelp));
        imgHelp.setOnClickListener(view -> {
            HelpDialog helpDialog = new HelpDialog(getActivity());
            helpDialog.show(HelpType.BILL_PAY, getLayoutId());
        });
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    /**
     * The same value is passed to HelpDialog.show as the second argument when help is opened.
     */
    @Override
    public int getLayoutId() {
        return 100;
    }

    @Override
    public void init() {

        tabLayout = (FontTabLayout) rootView.findViewById(R.id.tab_layout);
        viewPager = (ViewPager) rootView.findViewById(R.id.pager);
        // The child fragment manager is used because the pager pages are nested fragments of this
        // one.
        pagerAdapter = new BillingPagerAdapter(getChildFragmentManager(), billingItem);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);
        // Opens on index 1, the second page, rather than the first.
        viewPager.setCurrentItem(1);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_billing_detail_pager, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(this.getClass().getSimpleName());

        // init runs before hideProgress, and both read views from rootView, which onCreateView
        // set.
        init();
        hideProgress();
    }


}
