/*
 * Mutable charge price option with an id, price text and a selection flag.
 */
package com.telnono.lib.mpl.co.model.old.structure;

public class StructChargePrice {
    public int id;
    public String price;
    public boolean selected;
}
