/*
 * Takes a snapshot of the current Shamsi date from ConvertToShamsi when the object is built, and
 * keeps it in fields that the getters read.
 */
package pec.core.helper;

public class CurrentDate
{
    private  int     day;
    private  int     month;
    private  int     year;
    private  String  strWeekDay;
    private  String  strMonth;

    public CurrentDate()
    {
        ConvertToShamsi convertToShamsi = new ConvertToShamsi();
        // This static call runs on the class, between building the instance and reading its
        // values.
        ConvertToShamsi.getCurrentShamsidate();
        day = convertToShamsi.Date();
        month = convertToShamsi.Month();
        year = convertToShamsi.Year();
        strWeekDay = convertToShamsi.StrWeekDay();
        strMonth = convertToShamsi.StrMonth();

    }

    /**
     * Each call builds a new ConvertToShamsi and returns whatever its getMessagedate makes of the
     * given value.
     */
    public  String convertToShamsiDate(Long scope)
    {
        ConvertToShamsi shamsi = new ConvertToShamsi();

        return shamsi.getMessagedate(scope);
    }

    public int getDay() {
        return day;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }

    public String getStrWeekDay() {
        return strWeekDay;
    }

    public String getStrMonth() {
        return strMonth;
    }

    public String getDate()
    {
        // Month and day are not zero-padded, so a single-digit month or day takes one character.
        return year+"/"+month+"/"+day;
    }
}
