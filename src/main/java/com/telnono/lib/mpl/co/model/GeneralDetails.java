/*
 * Holds one package-private text field that starts null and has no accessors.
 */
package com.telnono.lib.mpl.co.model;

public class GeneralDetails {
    String txt = null;
}
