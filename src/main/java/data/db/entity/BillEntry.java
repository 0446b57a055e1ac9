/*
 * Holds a single bill identifier and has no behaviour of its own.
 */
package data.db.entity;

public class BillEntry {
    public String billId;
}
