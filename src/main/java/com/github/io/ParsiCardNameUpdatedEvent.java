package com.github.io;

/**
 * Posted by CardEditDialog after a parsi card's holder name was edited: the new name and the card
 * number it was saved for.
 */
public class ParsiCardNameUpdatedEvent {
    public final String name;
    public final String cardNumber;

    public ParsiCardNameUpdatedEvent(String name, String cardNumber) {
        this.name = name;
        this.cardNumber = cardNumber;
    }

    @Override
    public String toString() {
        return "ParsiCardNameUpdated";
    }
}
