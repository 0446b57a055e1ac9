/*
 * Callback reporting a chosen sort as a Constants.SortMethod value with its title.
 */
package pec.core.dialog.interfaces;

import pec.core.helper.Constants;

public interface InsuranceSelectSortListener {
    void onItemSelected(Constants.SortMethod sortMethod, String title);
}
