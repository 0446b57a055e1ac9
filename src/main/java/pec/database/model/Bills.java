/*
 * Plain bill record with two identifier strings and integer fields, with the day, month and year
 * kept as separate ints.
 */
package pec.database.model;

public class Bills {

    // region Properties
    public int id;
    public String bill_id;
    public String payment_id;
    public int payed;
    public int day;
    public int isAutomatic;
    public int year;
    public int month;
    // endregion Properties
}
