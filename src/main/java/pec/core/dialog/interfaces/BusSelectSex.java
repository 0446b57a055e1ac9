/*
 * Callback reporting which of two sex options, man or woman, was picked.
 */
package pec.core.dialog.interfaces;

public interface BusSelectSex {
    void onManSelected();

    void onWomanSelected();
}
