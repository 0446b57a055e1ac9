/*
 * Serializable public-field record of an account number, a destination marker string, a name and a
 * position; the constructor sets name to empty so it starts non-null.
 */
package com.telnono.lib.mpl.d.model;

import java.io.Serializable;

public class Iban implements Serializable {
    public int id;
    public String number;
    public String is_destination;
    public String name;
    public Integer position = 0;


    public Iban() {
        name = "";
    }
}
