/*
 * Plain record of a phone number with an integer id and an integer usage.
 */
package pec.database.model;

public class Phone {
    public int id;
    public String number;
    public int usage;
}
