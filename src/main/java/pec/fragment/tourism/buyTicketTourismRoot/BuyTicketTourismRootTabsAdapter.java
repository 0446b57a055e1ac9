/*
 * Supplies the two pages of the tourism purchase pager: a help page at index 0 and the province
 * list at index 1. Both pages are created once in the constructor and returned again on each
 * getItem call. viewIsReady lets the pager's host tell the province list that it is now the
 * selected page, and getPageTitle gives each tab its label.
 */
package pec.fragment.tourism.buyTicketTourismRoot;

import android.content.Context;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ir.quavilin.cynevik.R;

import o.ResourceTracker;

import pec.App;
import pec.fragment.tourism.TourismHelp;
import pec.fragment.tourism.provinceList.ProvinceListFragment;

public class BuyTicketTourismRootTabsAdapter extends FragmentPagerAdapter {
    private Fragment currentFragment;
    private Fragment tourismHelpFragment;
    private Fragment provinceListFragment;

    BuyTicketTourismRootTabsAdapter(FragmentManager fm) {
        super(fm);

        provinceListFragment = new ProvinceListFragment();
        tourismHelpFragment = new TourismHelp();
    }

    /**
     * Any position other than 0 or 1 returns the fragment returned last, or null before the first
     * call; getCount keeps positions to 0 and 1.
     */
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                currentFragment = tourismHelpFragment;
                break;
            case 1:
                currentFragment = provinceListFragment;
                break;
        }
        return currentFragment;
    }

    public void viewIsReady(int position) {
        switch (position) {
            case 1:
                ((ProvinceListFragment) provinceListFragment).viewIsReady();
                break;
        }
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        String pageTitle = "";
        switch (position) {
            case 0:
                pageTitle = "راهنما";
                break;
            case 1:
                // Tab 1's label is read from resources through the application context, after
                // ResourceTracker.track is called with the same id.
                Context context = App.getContext();
                ResourceTracker.track(R.string.purchase, "pec.fragment.tourism.buyTicketTourismRoot.BuyTicketTourismRootTabsAdapter");
                pageTitle = context.getString(R.string.purchase);
                break;
        }
        return pageTitle;
    }

    @Override
    public int getCount() {
        return 2;
    }
}
