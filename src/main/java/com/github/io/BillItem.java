package com.github.io;

import java.io.Serializable;

/**
 * One bill type or bill id of the pickers: the shown name, its id (the bill type code 101..106, or the
 * row id), its icon, and, for an inquiry, the page header and the billed type the inquiry screen reads.
 * Serializable, because the lists travel in fragment arguments.
 */
public class BillItem implements Serializable {
    public String name;
    public int id;
    public int icon;
    public String header;
    public int billedType;

    public BillItem() {
    }

    public BillItem(String name, int id, int icon) {
        this.name = name;
        this.id = id;
        this.icon = icon;
    }
}
