/*
 * Supplies the two pages of the cancellation pager: position 0 is a CancelFollowUpFragment and
 * position 1 is a CancelFlightFragment. Both fragments are created once in the constructor.
 * getItem hands back the same instance for its position after giving it a new bundle that holds
 * the invoice number. The page count and the titles come from the titles list, whose order must
 * match the positions handled in getItem.
 */
package pec.fragment.buyPlaneTicket.cancelFlight;

import android.content.res.Resources;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.App;
import pec.core.tools.Logger;
import pec.fragment.buyPlaneTicket.cancelFlight.cancel.CancelFlightFragment;
import pec.fragment.buyPlaneTicket.cancelFlight.followup.CancelFollowUpFragment;

public class CancelTabsAdapter extends FragmentStatePagerAdapter {
    /**
     * Index i holds the tab title for position i. getCount returns the list's size, so a title
     * added without a matching case in getItem makes getItem return null for that position.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private int invoiceNumber;
    private CancelFollowUpFragment followUpFragment;
    private CancelFlightFragment cancelFlightFragment;

    public CancelTabsAdapter(FragmentManager fm , int invoiceNumber) {
        super(fm);
        Resources resources = App.getContext().getResources();
        // Each title lookup is preceded by a ResourceTracker.track call with the same string id
        // and this class name.
        ResourceTracker.track(R.string.follow_up_flight, "pec.fragment.buyPlaneTicket.cancelFlight.CancelTabsAdapter");
        titles.add(resources.getString(R.string.follow_up_flight));
        Resources resources1 = App.getContext().getResources();
        ResourceTracker.track(R.string.cancel_flight, "pec.fragment.buyPlaneTicket.cancelFlight.CancelTabsAdapter");
        titles.add(resources1.getString(R.string.cancel_flight));
        this.invoiceNumber = invoiceNumber;
        followUpFragment = new CancelFollowUpFragment();
        cancelFlightFragment = new CancelFlightFragment();
    }

    //region ViewPager Methods
    @Override
    public Fragment getItem(int position) {

        Fragment currentFragment = null;
        // Each call builds a new bundle, so setArguments replaces the fragment's earlier arguments
        // instead of sharing one bundle.
        Bundle instanceBundle = new Bundle();
        switch (position) {
            case 0:
                Logger.i("toplog","cancelFollowUpFragment: " +position);
                currentFragment = followUpFragment;
                instanceBundle.putInt("invoiceNumber",invoiceNumber);
                currentFragment.setArguments(instanceBundle);
                break;
            case 1:
                Logger.i("toplog","cancelFlightFragment: " +position);
                currentFragment = cancelFlightFragment;
                instanceBundle.putInt("invoiceNumber",invoiceNumber);
                currentFragment.setArguments(instanceBundle);
                break;
        }
        return currentFragment;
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
