/*
 * Single-method callback passing one District to the implementer through districtAdded.
 */
package pec.fragment.interfaces;

import pec.core.model.District;

public interface AddDistrictInterface {
    void districtAdded(District district);
}
