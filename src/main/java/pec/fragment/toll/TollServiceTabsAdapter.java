/*
 * Pager adapter that supplies two tab fragments, both built up front from the same
 * TollContainerPOJO and returned as the same instances on every getItem call.
 */
package pec.fragment.toll;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import pec.fragment.toll.CarBill.CarBillFragment;
import pec.fragment.toll.gatePlaque.GatePlaqueFragment;

public class TollServiceTabsAdapter extends FragmentStatePagerAdapter {

    private GatePlaqueFragment gatePlaqueFragment;
    private CarBillFragment carBillFragment;

    private Fragment currentFragment;

    TollServiceTabsAdapter(FragmentManager fm, TollContainerPOJO pojo) {
        super(fm);
        gatePlaqueFragment = GatePlaqueFragment.newInstance(pojo);
        carBillFragment = CarBillFragment.newInstance(pojo);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 or 1 gets an empty title.
        String title = "";
        switch (position) {
            case 0:
                title = "انتخاب عوارضی";
                break;
            case 1:
                title = "استعلام بدهی";
                break;
        }

        return title;
    }

    @Override
    public Fragment getItem(int position) {
        // Any other position returns whichever fragment was set last, or null before the first
        // valid call.
        switch (position) {
            case 0:
                currentFragment = gatePlaqueFragment;
                break;
            case 1:
                currentFragment = carBillFragment;
                break;
        }
        return currentFragment;
    }

    @Override
    public int getCount() {
        // Must match the two positions handled in getItem and getPageTitle.
        return 2;
    }
}
