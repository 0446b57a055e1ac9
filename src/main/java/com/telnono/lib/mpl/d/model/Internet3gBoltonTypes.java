/*
 * Public-field record of a titled category entry that holds a list of Internet3GBoltonTypesSubList
 * items; the list stays null until it is assigned.
 */
package com.telnono.lib.mpl.d.model;

import java.util.ArrayList;

public class Internet3gBoltonTypes {
    public int id;
    public String title;
    public int category_id;
    public ArrayList<Internet3GBoltonTypesSubList> subList;
}
