/*
 * Serializable holder of a rank and three strings; the three-argument constructor leaves rank at
 * the int default of 0.
 */
package com.github.io;

import java.io.Serializable;

public class CardRecord implements Serializable {
    public int rank;
    public String label;
    public String detail;
    public String note;

    public CardRecord(int rank, String label, String detail, String note) {
        this.rank = rank;
        this.label = label;
        this.detail = detail;
        this.note = note;
    }

    public CardRecord(String label, String detail, String note) {
        this.label = label;
        this.detail = detail;
        this.note = note;
    }

}
