/*
 * Contract for a date-time value: a validity check, a long timestamp, zone name and offset,
 * per-field getters and setters, Date conversion and two text forms.
 */
package com.github.io;

import java.util.Date;

public interface TimestampProvider
{
    boolean isValid();

    long getTimestamp();

    String getZoneName();

    int getYear();

    void setDate(int year, int month, int day);

    int getMonth();

    int getDay();

    int getHour();

    int getMinute();

    int getSecond();

    int getOffset();

    Date getDateValue();

    void setDateValue(Date date);

    String getFormattedDate();

    String getDisplayText();

    void setTimestamp(Long timestamp);
}
