/*
 * Declares a one-method callback interface whose onBackRefresh takes no arguments and returns
 * nothing.
 */
package pec.fragment.Wallet;

public interface OnBackListener {
    void onBackRefresh();
}
