package com.github.io;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The two pages of NewsTabsFragment: the news (page 0, the one the "ancnews" event logs) and the message inbox
 * (page 1, the one shown first).
 */
public class NewsPagerAdapter extends FragmentStatePagerAdapter {

    private final String[] titles = {"اخبار", "پیام ها"};
    private int currentPage = 1;

    public NewsPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new NewsListFragment() : new MessageBoxFragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    /** The page the pager shows now. */
    public void onPageChanged(int position) {
        currentPage = position;
    }
}
