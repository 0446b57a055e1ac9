/*
 * Holds one optional value bounded by StringCallback, where null means empty, so both hasValue and
 * clear work on null.
 */
package com.github.io;

public abstract class ValueHolder6<T extends StringCallback> {
    private T value;

    public T getValue() {
        return value;
    }

    public boolean hasValue() {
        return value != null;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void clear() {
        value = null;
    }

}
