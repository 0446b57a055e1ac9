package com.github.io;

import java.util.regex.Pattern;

/**
 * Reads a Persian date written as year, month (1-12) and day joined by a separator, as
 * PersianCalendar2's parseFrom hands it over. PersianCalendar2 takes the month zero-based.
 */
public class PersianDateParser {
    private final String date;
    private final String separator;

    public PersianDateParser(String date, String separator) {
        this.date = date;
        this.separator = separator;
    }

    public PersianCalendar2 getPersianDate() {
        String[] parts = date.split(Pattern.quote(separator));
        PersianCalendar2 calendar = new PersianCalendar2();
        calendar.setPersianDate(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()) - 1,
                Integer.parseInt(parts[2].trim()));
        return calendar;
    }
}
