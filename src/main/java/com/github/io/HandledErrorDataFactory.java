/*
 * Singleton that hands out a new HandledErrorData on each createData call; the private constructor
 * keeps INSTANCE the only instance.
 */
package com.github.io;

public class HandledErrorDataFactory extends AbstractEmptyLogSource {
    private final static HandledErrorDataFactory INSTANCE = new HandledErrorDataFactory();

    public static HandledErrorDataFactory getInstance() {
        return INSTANCE;
    }

    private HandledErrorDataFactory() {
    }

    @Override
    public HandledErrorData createData() {
        return new HandledErrorData();
    }
}
