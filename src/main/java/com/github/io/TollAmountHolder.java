/*
 * Carries one selected int amount. toString returns a fixed label, not the amount.
 */
package com.github.io;

public class TollAmountHolder {
    public final int amount;

    public TollAmountHolder(int selectedAmount) {
        this.amount = selectedAmount;
    }

    @Override
    public String toString() {
        return "TollAmount";
    }
}
