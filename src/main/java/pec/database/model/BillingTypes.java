/*
 * Pairs an integer id with a title, both set by the only constructor.
 */
package pec.database.model;

public class BillingTypes {
    public int id;
    public String title;

    public BillingTypes(int id, String title) {
        this.id = id;
        this.title = title;
    }
}
