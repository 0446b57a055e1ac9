/*
 * Supplies a ViewPager with one HomeLayoutPagesFragment per HomeLayout_Page, passing each page
 * through the fragment arguments under the key "page". Because getItemPosition always returns
 * POSITION_NONE, a data-set change makes the pager discard and recreate every page fragment.
 */
package pec.fragment.adapter;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import pec.core.model.utility.home_layout.HomeLayout_Page;
import pec.fragment.view.HomeLayoutPagesFragment;

public class HomeLayoutPagesAdapter extends FragmentStatePagerAdapter {

    private ArrayList<HomeLayout_Page> pages;

    public HomeLayoutPagesAdapter(FragmentManager fm , ArrayList<HomeLayout_Page> pages) {
        super(fm);
        this.pages = pages;
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment newFragment = new HomeLayoutPagesFragment();
        Bundle args = new Bundle();
        // The page must be Serializable to go into the Bundle.
        args.putSerializable("page", pages.get(position));
        newFragment.setArguments(args);
        return newFragment;
    }

    /**
     * Only swaps the list; the pager shows it once notifyDataSetChanged is called.
     */
    public void setPages(ArrayList<HomeLayout_Page> pages) {
        this.pages = pages;
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells the pager no existing fragment keeps its position, forcing all pages to be
        // rebuilt.
        return POSITION_NONE;
    }
}
