/*
 * Supplies a two-page tab pager for bills: page 0 is the services fragment and page 1 the inquiry
 * fragment, each created once in the constructor and returned on every getItem call. The page
 * count and titles come from the titles list, so that list must stay in step with the switch in
 * getItem.
 */
package pec.fragment.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

import pec.fragment.billing.BillingInquiryFragment;
import pec.fragment.ref.BaseFragment;
import pec.fragment.view.old.BillFragmentServices;

public class BillsTabsAdapter extends FragmentStatePagerAdapter {


    private ArrayList<String> titles = new ArrayList<>();
    private BillingInquiryFragment inquiryFragment;
    private BillFragmentServices servicesFragment;

    public BillsTabsAdapter(FragmentManager fm) {
        super(fm);

        titles.add("پرداخت با شناسه");
        titles.add("استعلام و پرداخت");
        inquiryFragment = new BillingInquiryFragment();
        servicesFragment = new BillFragmentServices();

    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 returns null.
        BaseFragment fragment = null;

        switch (position) {
            case 0:
                fragment = servicesFragment;
                break;
            case 1:
                fragment = inquiryFragment;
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
