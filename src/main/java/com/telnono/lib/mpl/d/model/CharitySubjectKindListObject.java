/*
 * Public-field record that pairs an integer id with a title string and has no behaviour.
 */
package com.telnono.lib.mpl.d.model;

public class CharitySubjectKindListObject {
    public int id;
    public String title;
}
