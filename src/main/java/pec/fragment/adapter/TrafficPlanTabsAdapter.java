/*
 * Supplies two tabs to a ViewPager: the first shows TrafficPlanEstelamFragment and the second
 * shows TrafficPlanPurchaseFragment. Titles are read from string resources in the constructor, and
 * both fragments are created once there and returned on every getItem call. getCount is the number
 * of titles, so the page count stays in step with the title list.
 */
package pec.fragment.adapter;

import android.content.res.Resources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.App;
import pec.fragment.ref.BaseFragment;
import pec.fragment.view.TrafficPlanEstelamFragment;
import pec.fragment.view.TrafficPlanPurchaseFragment;

public class TrafficPlanTabsAdapter extends FragmentStatePagerAdapter {

    private ArrayList<String> titles = new ArrayList<>();

    private TrafficPlanEstelamFragment estelamFragment;
    private TrafficPlanPurchaseFragment purchaseFragment;

    public TrafficPlanTabsAdapter(FragmentManager fm) {
        super(fm);

        // Uses the application context, so the titles can be loaded before any fragment is
        // attached.
        Resources resources = App.getContext().getResources();
        ResourceTracker.track(R.string.traffic_plan_estelam, "pec.fragment.adapter.TrafficPlanTabsAdapter");
        titles.add(resources.getString(R.string.traffic_plan_estelam));
        Resources buyResources = App.getContext().getResources();
        ResourceTracker.track(R.string.traffic_plan_buy, "pec.fragment.adapter.TrafficPlanTabsAdapter");
        titles.add(buyResources.getString(R.string.traffic_plan_buy));

        estelamFragment = new TrafficPlanEstelamFragment();
        purchaseFragment = new TrafficPlanPurchaseFragment();

    }

    @Override
    public Fragment getItem(int position) {
        // Positions other than 0 and 1 return null; getCount limits positions to the two titles.
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = estelamFragment;
                break;
            case 1:
                fragment = purchaseFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
