/*
 * Plain sub-entry carrying a bolton_id, a title, a type_id and an amount kept as a string.
 */
package pec.database.model;

public class Internet3GBoltonTypesSubList {
    public int bolton_id;
    public String title;
    public int type_id;
    public String amount;
}
