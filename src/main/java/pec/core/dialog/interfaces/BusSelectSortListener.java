/*
 * Callback reporting a chosen sort option by its list position and title.
 */
package pec.core.dialog.interfaces;

public interface BusSelectSortListener {
    void onItemSelected(int position, String title);
}
