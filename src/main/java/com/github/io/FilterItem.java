package com.github.io;

import java.io.Serializable;

/**
 * One row of the province list (ProvinceListPresenter): a title, the province name and a date, as
 * version A's purchased tourism tickets list keeps them.
 */
public class FilterItem implements Serializable {
    private final String title;
    private final String name;
    private final String date;

    public FilterItem(String title, String name, String date) {
        this.title = title;
        this.name = name;
        this.date = date;
    }
}
