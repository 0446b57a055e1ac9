package com.app.core.data.stream;

public class SliceBase<T> {
    final CardCounter.DelegatingStream reader;
    final T data;

    /**
     * Shares the other slice's reader and data rather than copying them.
     */
    protected SliceBase(SliceBase<T> other) {
        this(other.reader, other.data);
    }

    /** A field's starting value; the key names the field and does not change it. */
    static int intParam(int key, int value) {
        return value;
    }

    public CardCounter.DelegatingStream getReader() {
        return reader;
    }

    protected SliceBase(CardCounter.DelegatingStream reader, T data) {
        // A null reader is replaced, so getReader never returns null.
        this.reader = reader == null ? new CardCounter.DelegatingStream() : reader;
        this.data = data;
    }
}
