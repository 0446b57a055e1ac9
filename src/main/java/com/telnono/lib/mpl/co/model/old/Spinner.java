/*
 * Holds an adapter and an underline colour privately, with no accessors or methods.
 */
package com.telnono.lib.mpl.co.model.old;

import com.github.io.TextArrayAdapter;

public class Spinner
{
    private TextArrayAdapter<String> spinnerElement;
    private int underLineColor;
}
