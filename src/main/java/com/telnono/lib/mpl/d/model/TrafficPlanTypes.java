/*
 * Public-field record of an integer id, a type_id string, its type_title and an amount string.
 */
package com.telnono.lib.mpl.d.model;

public class TrafficPlanTypes {
    public int id;
    public String type_id;
    public String type_title;
    public String amount;
}
