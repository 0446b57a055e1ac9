/*
 * Carries one int fixed at construction; toString gives a fixed label, not the amount.
 */
package com.telnono.appbuss.bus;

public class TollAmount {
    public final int amount;

    public TollAmount(int amount) {
        this.amount = amount;
    }
    @Override
    public String toString() {
        return "TollAmount";
    }
}
