/*
 * Holds no data; its only behaviour is a toString returning the fixed class name.
 */
package com.telnono.appbuss.bus;

public class UpdateCardList {
    public UpdateCardList() {
    }
    @Override
    public String toString() {
        return "UpdateCardList";
    }
}
