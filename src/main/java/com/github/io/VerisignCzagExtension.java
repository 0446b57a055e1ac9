/*
 * Copies another S's string into a new S whose toString adds a fixed label.
 */
package com.github.io;

import org.bouncycastle.asn1.S;

public class VerisignCzagExtension extends S {
    public VerisignCzagExtension(S ds) {
        super(ds.getString());
    }

    @Override
    public String toString() {
        return "VerisignCzagExtension: " + this.getString();
    }
}
