/*
 * Callback that hands an integer id and a permission string to onViewRestore.
 */
package pec.core.interfaces;

public interface CharityChangeViewListener {

    void onViewRestore(int id, String permission);
}
