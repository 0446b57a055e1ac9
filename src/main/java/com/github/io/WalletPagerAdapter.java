/*
 * Deprecated two-page adapter whose fragments are both built once in the constructor from the same
 * TollContainerPOJO. getItem returns these instances instead of creating new ones. Position 0 maps
 * to the GatePlaqueFragment and position 1 to the CarBillFragment for pages, titles and
 * refreshPage. getItem stores the fragment it returns in currentFragment.
 */
package com.github.io;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.telnono.lib.mpl.co.model.TollContainerPOJO;

@Deprecated
public class WalletPagerAdapter extends FragmentStatePagerAdapter {

    private GatePlaqueFragment preChargeFragment;
    private CarBillFragment inquiryFragment;
    private Fragment currentFragment;

    WalletPagerAdapter(FragmentManager fragmentManager, TollContainerPOJO billModel) {
        super(fragmentManager);
        preChargeFragment = GatePlaqueFragment.newInstance(billModel);
        inquiryFragment = CarBillFragment.newInstance(billModel);

    }

    /**
     * Position 0 reloads the first fragment's data, position 1 only calls showLoading on the
     * second, and any other position does nothing.
     */
    public void refreshPage(int position) {
        switch (position) {
            case 0:
                preChargeFragment.reloadData();
                break;
            case 1:
                inquiryFragment.showLoading();
                break;
        }
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the cases that getItem, getPageTitle and refreshPage handle.
        return 2;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                currentFragment = preChargeFragment;
                break;
            case 1:
                currentFragment = inquiryFragment;
                break;
        }
        // For a position other than 0 or 1, this returns whatever was stored last, which is null
        // before any valid call.
        return currentFragment;
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "\u067e\u06cc\u0634 \u067e\u0631\u062f\u0627\u062e\u062a";
            case 1:
                return "\u0627\u0633\u062a\u0639\u0644\u0627\u0645 \u0628\u062f\u0647\u06cc";
        }
        // Positions outside 0 and 1 get an empty title.
        return "";
    }

}
