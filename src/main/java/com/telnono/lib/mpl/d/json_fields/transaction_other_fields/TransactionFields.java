/*
 * Describes one labelled entry of a transaction's extra fields: a sort order, a key name, a
 * display title, and optionally a value, a type code, a plaque or a bill. The per-service classes
 * in this package create these entries as static constants.
 */
package com.telnono.lib.mpl.d.json_fields.transaction_other_fields;

import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.mpl.d.model.BillingItem;

public class TransactionFields {
    public int order;
    public String name, title, value;
    public int type;
    public PlaqueDto dto;
    public BillingItem bill;

    public TransactionFields(int order, String name, String title, String value) {
        this.order = order;
        this.name = name;
        this.title = title;
        this.value = value;
    }

    /**
     * Leaves value null and type 0; every constant in this package is built with this constructor.
     */
    public TransactionFields(int order, String name, String title) {
        this.order = order;
        this.name = name;
        this.title = title;
    }

    public TransactionFields(int order, String name, String title, String value, int type) {
        this.order = order;
        this.name = name;
        this.title = title;
        this.value = value;
        this.type = type;
    }


    /**
     * Unlike the value-based constructors, the two object-carrying ones set value to an empty
     * string rather than leaving it null.
     */
    public TransactionFields(int order, String name, String title, PlaqueDto dto, int type) {
        this.order = order;
        this.name = name;
        this.title = title;
        this.value = "";
        this.type = type;
        this.dto = dto;
    }

    public TransactionFields(int order, String name, String title, BillingItem billingItem, int type) {
        this.order = order;
        this.name = name;
        this.title = title;
        this.value = "";
        this.type = type;
        this.bill = billingItem;
    }
}
