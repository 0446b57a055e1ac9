package com.github.io;

import java.util.regex.Pattern;

/**
 * Reads a Persian date written as year, month (1-12) and day joined by a separator, as
 * PersianCalendar3's setFromString hands it over.
 */
public class DateStringParser {
    private final String date;
    private final String separator;

    public DateStringParser(String date, String separator) {
        this.date = date;
        this.separator = separator;
    }

    public PersianCalendar3 parse() {
        String[] parts = date.split(Pattern.quote(separator));
        PersianCalendar3 calendar = new PersianCalendar3();
        calendar.setPersianDate(Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim()),
                Integer.parseInt(parts[2].trim()));
        return calendar;
    }
}
