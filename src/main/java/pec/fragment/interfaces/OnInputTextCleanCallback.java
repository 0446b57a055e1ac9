/*
 * One-method callback, clearInputSearch, taking no arguments and returning nothing.
 */
package pec.fragment.interfaces;

public interface OnInputTextCleanCallback {
    void clearInputSearch();
}
