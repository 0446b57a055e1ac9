package com.app.bytes;

/**
 * A BaseCodec whose entries are turned to and from json values by wrapValue / unwrapValue.
 */
public abstract class SecondaryConfig extends BaseCodec<Object> {

    protected SecondaryConfig(ElementList list) {
        super(list);
    }

    protected SecondaryConfig(PageCache parent, int key) {
        super(parent, key);
    }

    protected abstract JsonValue wrapValue(Object value);

    protected abstract Object unwrapValue(JsonValue json);

    @Override
    protected final JsonValue wrap(Object value) {
        return wrapValue(value);
    }

    @Override
    protected final Object unwrap(JsonValue json) {
        return unwrapValue(json);
    }
}
