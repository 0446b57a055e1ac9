/*
 * Pairs a Persian string array adapter with an underline color in private fields and declares no
 * methods.
 */
package pec.core.model.old;

import pec.core.adapter.old.ArrayAdapterPersian;

public class Spinner {

    private ArrayAdapterPersian<String> spinnerElement;
    private int underLineColor;

}
