/*
 * Serializable holder for four int values: code, count, type and status. The constructor sets all
 * four; the fields are public, so callers can read them directly or through the getters.
 */
package com.github.io;

import java.io.Serializable;

public class ItemRecord implements Serializable {
    public int itemCode;
    public int itemCount;
    public int itemType;
    public int itemStatus;

    public ItemRecord(int itemCode, int itemCount, int itemType, int itemStatus) {
        this.itemCode = itemCode;
        this.itemCount = itemCount;
        this.itemType = itemType;
        this.itemStatus = itemStatus;
    }

    public int getItemStatus() {
        return itemStatus;
    }

    public int getItemType() {
        return itemType;
    }

    public int getItemCode() {
        return itemCode;
    }

    public int getItemCount() {
        return itemCount;
    }
}
