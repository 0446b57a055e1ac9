/*
 * View contract that lays out one HomeLayout_Page, reports the recycler height as an int and
 * builds two color maps from the same page.
 */
package pec.fragment.interfaces;

import pec.core.model.utility.home_layout.HomeLayout_Page;
import pec.fragment.ref.BaseFragmentInterface;

public interface HomeLayoutPageFragmentInterface extends BaseFragmentInterface {
    void setupLayout(HomeLayout_Page page);

    int getRecyclerHeight();

    void createServiceToColorMap(HomeLayout_Page page);

    void createServiceIdToColorMap(HomeLayout_Page page);
}
