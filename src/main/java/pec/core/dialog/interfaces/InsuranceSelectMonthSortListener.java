/*
 * Callback reporting a chosen month option by position and title, together with an
 * AddMonthInterface.
 */
package pec.core.dialog.interfaces;

import pec.fragment.interfaces.AddMonthInterface;

public interface InsuranceSelectMonthSortListener {
    void onItemSelected(int position, String title, AddMonthInterface addMonthInterface);
}
