/*
 * Serializable public-field record of a saved card: number, token, display name and logo, expiry
 * parts, single-letter string fields, phone, status and ordering. Equality is judged by the
 * integer id alone.
 */
package com.telnono.lib.mpl.d.model;

import java.io.Serializable;

public class Card implements Serializable {
    public int id;
    public String number;
    public String SegmentToken = "";
    public String name = "";
    public String alias = "";
    public String logo = "";
    public String ExpY = "";
    public String ExpM = "";
    public String C = "";
    public String P = "";
    public String phone;
    public String is_destination;
    public boolean isActive;
    public String status;
    public Integer position = 0;
    public Integer ver;
    public boolean tsm = false;

    public Card() {

    }

    /**
     * Matches on id only, so two cards with different numbers but the same id compare equal, and
     * null gives false. The parameter type is Card, so this overloads Object.equals, and callers
     * of equals(Object), such as collections, do not reach it.
     */
    public boolean equals(Card comparison) {
        if (comparison == null) {
            return false;
        } else return comparison.id == id;
    }
}
