/*
 * Callback interface with a single no-argument method, onBack, returning nothing.
 */
package pec.fragment.interfaces;

public interface OnBackInterface {
    void onBack();
}
