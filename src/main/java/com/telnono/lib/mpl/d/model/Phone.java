/*
 * Public-field record of a phone number string with an integer id and an integer usage value.
 */
package com.telnono.lib.mpl.d.model;

public class Phone {
    public int id;
    public String number;
    public int usage;
}
