/*
 * Feeds a pager two fixed pages with Persian titles: the inquiry fragment at position 0 and a
 * ProfilePlateFragment at position 1. Both fragments are created along with the adapter, and
 * getItem returns the same instances on every call.
 */
package com.github.io;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

/**
 * TrafficPlanFragment's tabs: the traffic plan inquiry (0) and purchase (1), each built once, as
 * version A's TrafficPlanTabsAdapter.
 */
public class TabPagerAdapter2 extends FragmentStatePagerAdapter {
    private final ArrayList<String> titles = new ArrayList<>();
    private final TrafficPlanEstelamFragment estelamFragment = new TrafficPlanEstelamFragment();
    private final ProfilePlateFragment purchaseFragment = new ProfilePlateFragment();

    public TabPagerAdapter2(FragmentManager fm) {
        super(fm);
        // The order of the titles must match the positions in getItem. getCount is the size of
        // this list, so the pager only asks for positions 0 and 1.
        titles.add("استعلام");
        titles.add("خرید");
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0)
            return estelamFragment;
        if (position == 1)
            return purchaseFragment;
        // Not reached while getCount stays at two.
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
