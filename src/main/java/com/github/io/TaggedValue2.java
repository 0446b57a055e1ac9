/*
 * Pairs the explicit flag, passed to FlagParameters, with a string value exposed through getValue.
 */
package com.github.io;

public class TaggedValue2 extends FlagParameters {

    private String value;

    public TaggedValue2(boolean isExplicit, String value) {
        super(isExplicit);
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
