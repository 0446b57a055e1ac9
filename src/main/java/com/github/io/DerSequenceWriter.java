/*
 * Streams a BER SEQUENCE to the given output stream: each constructor writes the SEQUENCE header,
 * writeObject appends each element's own encoding directly to the stream, and endSequence finishes
 * it with writeBEREnd, so calls must run in that order.
 */
package com.github.io;

import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.asn1.BERGenerator;

public class DerSequenceWriter extends BERGenerator {


    // 0x30 is the constructed SEQUENCE tag
    public DerSequenceWriter(OutputStream out) throws IOException {
        super(out);
        writeBERHeader(0x30);
    }

    public DerSequenceWriter(OutputStream out, int length, boolean longForm) throws IOException {
        super(out, length, longForm);
        writeBERHeader(0x30);
    }

    public void writeObject(Asn1Encodable next) throws IOException {
        next.toAsn1Object().encodeTo(_out);
    }

    public void endSequence() throws IOException {
        writeBEREnd();
    }
}
