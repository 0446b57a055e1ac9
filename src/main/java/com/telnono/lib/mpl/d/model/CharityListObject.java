/*
 * Public-field record of an integer id, an integer term_no and a title string.
 */
package com.telnono.lib.mpl.d.model;

public class CharityListObject {
    public int id;
    public int term_no;
    public String title;
}
