/*
 * Supplies a two-tab pager for one billing item's details. It has fixed tab titles and two page
 * fragments built once in the constructor. getItem returns the fragments in swapped order: tab 0
 * shows the page-two fragment and tab 1 shows the page-one fragment. The count always equals the
 * number of titles.
 */
package pec.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import pec.database.model.BillingItem;
import pec.fragment.billing.BillingDetailsPageOneFragment;
import pec.fragment.billing.BillingDetailsPageTwoFragment;
import pec.fragment.ref.BaseFragment;

public class BillingDetailsTabsAdapter extends FragmentStatePagerAdapter {

    private ArrayList<String> titles;
    private BillingDetailsPageOneFragment pageOneFragment;
    private BillingDetailsPageTwoFragment pageTwoFragment;

    public BillingDetailsTabsAdapter(FragmentManager fm , BillingItem billingItem) {
        super(fm);

        // The titles decide both the tab count and the tab labels, so adding a page means adding a
        // title here and a case in getItem.
        titles = new ArrayList<>();
        titles.add("جزئیات");
        titles.add("بدهی");

        // Both fragments are created up front from the same billingItem, and getItem returns these
        // same instances on each call.
        pageOneFragment = BillingDetailsPageOneFragment.newInstance(billingItem);
        pageTwoFragment = BillingDetailsPageTwoFragment.newInstance(billingItem);

    }

    @Override
    public Fragment getItem(int position) {

        BaseFragment result = null;

        // Any position other than 0 or 1 returns null, but getCount limits positions to these two.
        switch (position) {
            case 0:
                result = pageTwoFragment;
                break;

            case 1:
                result = pageOneFragment;
                break;
        }

        return result;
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
