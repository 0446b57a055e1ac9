package pec.core.model.old;

import shared.ItemSpinnerAdapter;

/**
 * Both fields are private with no accessors, so nothing outside the class can read them.
 */
public class Spinner {

    private ItemSpinnerAdapter<String> spinnerElement;
    private int underLineColor;

}
