/*
 * Supplies two fixed tabs with Persian titles, one for destination cards and one for the user's
 * own cards. Both fragments are created once in the constructor, and getItem returns those same
 * instances on every call.
 */
package com.github.io;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class TabPagerAdapter extends FragmentStatePagerAdapter {

    ArrayList<String> titles;
    DestinationCardsFragment firstFragment;
    MyCardsFragment secondFragment;

    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
        titles = new ArrayList<>();
        titles.add("کارت های مقصد");
        titles.add("کارت های من");

        firstFragment = new DestinationCardsFragment();
        secondFragment = new MyCardsFragment();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public Fragment getItem(int arg0) {
        // Position 0 maps to the first fragment and 1 to the second; any other position yields
        // null.
        if (arg0 == 0)
            return firstFragment;

        if (arg0 == 1)
            return secondFragment;

        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
