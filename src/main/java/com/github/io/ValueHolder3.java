/*
 * Wraps a single object. getValueText and toString both return its toString and throw
 * NullPointerException when the wrapped value is null.
 */
package com.github.io;

public class ValueHolder3 {
    protected Object value;

    public ValueHolder3(Object v) {
        this.value = v;
    }

    public Object getValue() { return value;}
    public String getValueText() { return value.toString();}
    @Override
    public String toString() { return value.toString();}

}
