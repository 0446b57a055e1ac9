package com.app.bytes;

import com.github.io.CloseHelper;
import com.github.io.Encodable2;

import java.util.Objects;

/**
 * Record whose fields are the whole of a PageCache (Trace): subclasses only say how a copy over
 * another cache is built. The fields go out and come back as one table through MessageCodec2.
 */
public abstract class Channel implements Encodable2, Element {

    private final PageCache json;

    public Channel() {
        this(new PageCache());
    }

    public Channel(PageCache json) {
        this.json = Objects.requireNonNull(json);
    }

    /**
     * A record over the table stored under key in parent; the table is made there if absent.
     */
    public Channel(PageCache parent, int key) {
        this(parent.getOrCreate(key));
    }

    public abstract Channel construct(PageCache json);

    @Override
    public PageCache json() {
        return json;
    }

    @Override
    public void readFrom(DataBuffer buffer) {
        MessageCodec2.readCache(json, buffer);
    }

    @Override
    public void writeTo(DataBuffer buffer) {
        MessageCodec2.writeCache(json, buffer);
    }

    @Override
    public void close() {
        CloseHelper.close(this);
    }

    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && json.equals(((Channel) other).json);
    }

    @Override
    public int hashCode() {
        return json.hashCode();
    }
}
