/*
 * Sets up a traffic-plan screen whose tabbed pager is built only when onConfirm is called.
 * onViewCreated creates a TrafficPresenter with this fragment as its listener and starts it. Until
 * onConfirm runs, tabLayout, pager and pagerAdapter stay null. hideProgress configures the shared
 * header with a title, a close action and a help icon that opens HelpDialog2.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;

public class TrafficPlanFragment extends BaseFragment implements ConfirmListener {
    View rootView;
    TabLayout tabLayout;
    ViewPager pager;
    TabPagerAdapter2 pagerAdapter;
    TrafficPresenter presenter;

    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> {
            // The close icon calls the inherited showProgress.
            showProgress();
        });
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.traffic_plan_purchase));
        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(v -> {
            // The value from getLayoutId is passed as the help dialog's second argument, and "hlp"
            // is its fragment tag.
            HelpDialog2.newInstance(HelpType.TRAFFIC, getLayoutId()).show(getParentFragmentManager(), "hlp");
        });
        imgHelp.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);
    }
    @Override
    public int getLayoutId() {
        // Returns a constant that the help dialog also receives.
        return 105;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,  @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LayoutInflater inflater2 = wrapInflater(getActivity(), inflater);
        return rootView = inflater2.inflate(R.layout.fragment_traffic_plan, container, false);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The presenter is given this fragment as its ConfirmListener before start, so it can call
        // onConfirm.
        presenter = new TrafficPresenter(this);
        presenter.start();
    }
    @Override
    public void setupViews() {

    }

    @Override
    public void init() {
    }

    @Override
    public void onConfirm() {
        // Views are looked up only here, so any code reading these fields before onConfirm sees
        // null.
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout);
        pager = (ViewPager) rootView.findViewById(R.id.pager);
        pagerAdapter = new TabPagerAdapter2(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        // The tabs are populated from the adapter's pages and kept in sync with pager swipes.
        tabLayout.setupWithViewPager(pager);
        // One page on each side of the current page stays alive offscreen.
        pager.setOffscreenPageLimit(1);
        // Opens on the second page, index 1, rather than the first.
        pager.setCurrentItem(1);
    }
}
