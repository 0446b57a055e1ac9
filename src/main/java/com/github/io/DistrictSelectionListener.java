/*
 * Single-method callback that receives a selected District.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.District;

public interface DistrictSelectionListener {
    void onDistrictSelected(District district);
}
