/*
 * Base for an EDNS option held as a numeric code plus raw data bytes. create maps a code through
 * Result.Status2.fromCode and builds an NsidOption for NSID and a TextEnvelope for any other
 * status. Subclasses supply the code and the two text forms, and toString and getText build each
 * one once and then cache it. writeTo emits code and length as 16-bit values followed by the data.
 */
package com.github.io;

import java.io.DataOutputStream;
import java.io.IOException;

public abstract class EdnsOption {
    public final int length;
    private String cachedString;
    private String cachedText;
    protected final byte[] data;
    public final int type;

    public abstract Result.Status2 getOptionType();

    public static EdnsOption create(int optionCode, byte[] optionData) {
        Result.Status2 status = Result.Status2.fromCode(optionCode);
        switch(status) {
        case NSID:
            return new NsidOption(optionData);
        default:
            return new TextEnvelope(optionCode, optionData);
        }
    }

    protected abstract CharSequence buildString();

    protected abstract CharSequence buildText();

    protected EdnsOption(int type, byte[] data) {
        this.type = type;
        this.length = data.length;
        this.data = data;
    }

    /**
     * Calls the subclass's getOptionType while the object is still being built, so that method
     * must not depend on subclass fields.
     */
    protected EdnsOption(byte[] data) {
        this.type = this.getOptionType().code;
        this.length = data.length;
        this.data = data;
    }

    @Override
    public final String toString() {
        if (this.cachedString == null) {
            this.cachedString = this.buildString().toString();
        }

        return this.cachedString;
    }

    public final String getText() {
        if (this.cachedText == null) {
            this.cachedText = this.buildText().toString();
        }

        return this.cachedText;
    }

    public final void writeTo(DataOutputStream stream) throws IOException {
        stream.writeShort(this.type);
        stream.writeShort(this.length);
        stream.write(this.data);
    }
}
