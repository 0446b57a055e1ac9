package com.github.io;

/**
 * An item ordered by its date text.
 */
public class DateItem {
    public String date;
}
