package com.github.io;

/**
 * The SIM charge option picked in OptionPickerDialog; the id is sent as SymTypeId.
 */
public enum PaymentType {
    NONE(0),
    Credit(1),
    Unlimited(2),
    Data(3);

    private final int id;

    PaymentType(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
