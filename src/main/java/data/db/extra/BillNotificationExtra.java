/*
 * Carries a bill's id together with its display title as plain fields.
 */
package data.db.extra;

public class BillNotificationExtra {
    public String billId;
    public String billTitle;
}
