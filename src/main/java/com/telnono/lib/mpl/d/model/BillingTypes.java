/*
 * Pairs an integer id with a title; the one constructor sets both, though both fields stay public
 * and writable.
 */
package com.telnono.lib.mpl.d.model;

public class BillingTypes {
    public int id;
    public String title;

    public BillingTypes(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
