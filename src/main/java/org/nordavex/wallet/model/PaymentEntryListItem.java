/*
 * One display row of a receipt or payment list: two title texts, a value and whether the row can
 * be selected, all set by the constructor.
 */
package org.nordavex.wallet.model;

/**
 * One row of a receipt or payment list.
 */
public class PaymentEntryListItem {
    public String title1;
    public String title2;
    public String value;
    public boolean isSelectable;

    public PaymentEntryListItem(String title1, String title2, String value, boolean isSelectable) {
        this.title1 = title1;
        this.title2 = title2;
        this.value = value;
        this.isSelectable = isSelectable;
    }
}
