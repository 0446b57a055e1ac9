/*
 * Public-field record of an integer id with a char_id string and its char_text string.
 */
package com.telnono.lib.mpl.d.model;

public class TrafficPlanNumberPlateChars {
    public int id;
    public String char_id;
    public String char_text;
}
