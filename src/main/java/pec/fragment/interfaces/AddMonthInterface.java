/*
 * Single-method callback passing one InsuranceDurationFilters value to the implementer through
 * monthAdded.
 */
package pec.fragment.interfaces;

import pec.core.model.InsuranceDurationFilters;

public interface AddMonthInterface {
    void monthAdded(InsuranceDurationFilters month);
}
