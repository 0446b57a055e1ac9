package com.github.io;

/** Base of the constants holders (ChargeConstants, ProviderUtils), which add only static members. */
public class BaseConstants {
    protected BaseConstants() {
    }
}
