/*
 * Shows news pages in a ViewPager backed by NewsPagerAdapter, linked to a FontTabLayout whose tabs
 * use a custom view colored by selection. onCreateView inflates the layout into rootView.
 * onViewCreated then tracks an analytics event and calls init, which needs rootView and so cannot
 * run earlier. init reads the requested tab from the arguments, wires the pager and tabs, and sets
 * up the title bar and close button. Page changes are forwarded to the adapter and recolor the
 * tabs.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.tab_layout.FontTabLayout;

public class NewsTabsFragment extends BaseFragment implements View.OnClickListener {

    private View rootView;
    private ViewPager viewPager;

    private NewsPagerAdapter pagerAdapter;
    private FontTabLayout tabLayout;
    private ImageView helpImage;
    private TextViewPersian titleView;

    /** Tab requested in the arguments; 1 opens the first page. */
    private int tabIndex = 0;

    public NewsTabsFragment() {
        // Required empty public constructor
    }

    /**
     * Creates a new instance of this fragment with the given tab in its arguments.
     *
     * @param tabSelected tab to open
     * @return A new instance of NewsTabsFragment.
     */
    public static NewsTabsFragment newInstance(int tabSelected) {
        NewsTabsFragment fragment = new NewsTabsFragment();

        // The value is stored under the key tab, which init reads back.
        Bundle bundle = new Bundle();
        bundle.putInt("tab", tabSelected);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Returns 0 because the view is inflated in onCreateView instead. This value is also the label
     * of both analytics events, which therefore carry 0.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init() {

        if (getArguments() != null) tabIndex = getArguments().getInt("tab");

        viewPager = rootView.findViewById(R.id.rootViewPager);
        pagerAdapter = new NewsPagerAdapter(getChildFragmentManager());

        tabLayout = rootView.findViewById(R.id.tabLayout);
        viewPager.setAdapter(pagerAdapter);

        tabLayout.setupWithViewPager(viewPager);

        // Opens the second page by default. The check at the end of init moves to the first page
        // only when the tab argument is 1.
        viewPager.setCurrentItem(1);

        // Keeps one page on each side of the current page alive.
        viewPager.setOffscreenPageLimit(1);

        // Gives each tab the custom_tab view, copies the tab title into it, and colors it primary
        // if selected and gray otherwise.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {

                tab.setCustomView(R.layout.custom_tab);
                TextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                textView.setText(tab.getText());

                if (i == tabLayout.getSelectedTabPosition())
                    textView.setTextColor(getResources().getColor(R.color.primary_1));
                else textView.setTextColor(getResources().getColor(R.color.darker_gray));
            }
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Notifies the adapter first, then tracks the ancnews event only when the first
                // page is selected.
                pagerAdapter.onPageChanged(position);

                if (position == 0) {
                    Analytics2.trackEvent(getContext2(), "ancnews", new AnalyticsEvent(String.valueOf(getLayoutId())));

                }

                // Reinstalls the custom view on every tab so that only the newly selected tab
                // shows the primary color.
                for (int i = 0; i < tabLayout.getTabCount(); i++) {
                    TabLayout.Tab tab = tabLayout.getTabAt(i);
                    if (tab != null) {

                        tab.setCustomView(R.layout.custom_tab);
                        TextView textView = tab.getCustomView().findViewById(android.R.id.text1);

                        if (i == tabLayout.getSelectedTabPosition())
                            textView.setTextColor(getResources().getColor(R.color.primary_1));
                        else textView.setTextColor(getResources().getColor(R.color.darker_gray));
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // The close icon ends the screen through onSuccess.
        rootView.findViewById(R.id.imgClose).setOnClickListener(view -> onSuccess());
        TextViewPersian tx = rootView.findViewById(R.id.txtTitle);

        tx.setText("اطلاع رسانی ها");
        rootView.findViewById(R.id.imgHelp).setVisibility(View.GONE);
        tx.setVisibility(View.VISIBLE);
        if (tabIndex == 1) {
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_message_service, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tracking and showError run before init, so neither relies on the pager being set up.
        Analytics2.trackEvent(getContext2(), "anctile", new AnalyticsEvent(String.valueOf(getLayoutId())));
        showError(getClass().getSimpleName());
        init();
    }


    @Subscribe
    public void showStar(StarEvent event) {
    }

    @Override
    public void hideProgress() {

    }
}
