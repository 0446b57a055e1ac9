package pec.model.trainTicket;

import java.io.Serializable;
import java.util.Locale;

/**
 * A Persian calendar date of a train leg, passed between the train screens as an argument.
 */
public class TrainDate implements Serializable {

    private int year;
    private int month;
    private int day;

    public TrainDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /**
     * Month and day padded to two digits, e.g. 1402/03/05.
     */
    public String formatString() {
        return String.format(Locale.US, "%d/%02d/%02d", year, month, day);
    }

    @Override
    public String toString() {
        return year + "/" + month + "/" + day;
    }
}
