/*
 * Supplies the profile screen's two tabs: partners info at position 0 and personal info at
 * position 1. The same constants also serve as mode values, and the mode is passed through to the
 * partners tab.
 */
package pec.fragment.profile;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import ir.quavilin.cynevik.R;

import common.ResourceTracker;

import pec.fragment.profile.partners.PartnersInfoFragment;

public class ProfileFragmentPagerAdapter extends FragmentPagerAdapter {

    public static final int FRAGMENT_PARTNERS_INFO = 0;
    public static final int FRAGMENT_PERSONAL_INFO = 1;

    private Context context;
    private int mode;

    public ProfileFragmentPagerAdapter(FragmentManager fm, Context context, int mode) {
        super(fm);
        this.context = context;
        this.mode = mode;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            // Any position other than 1 yields the partners tab, built with the stored mode.
            case FRAGMENT_PERSONAL_INFO:
                return PersonalInfoFragment.newInstance();

            case FRAGMENT_PARTNERS_INFO:
            default:
                return PartnersInfoFragment.newInstance(mode);
        }
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the two position constants.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case FRAGMENT_PERSONAL_INFO:
                // Each title lookup is first reported to ResourceTracker with this class name.
                // Unknown positions get the partners title.
                ResourceTracker.track(R.string.profile_personal_info_title, "pec.fragment.profile.ProfileFragmentPagerAdapter");
                return context.getString(R.string.profile_personal_info_title);

            case FRAGMENT_PARTNERS_INFO:
            default:
                ResourceTracker.track(R.string.profile_partners_info_title, "pec.fragment.profile.ProfileFragmentPagerAdapter");
                return context.getString(R.string.profile_partners_info_title);

        }
    }
}
