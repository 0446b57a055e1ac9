/*
 * Walks a stream of ASN.1 elements in order, one element per call, through a single lookahead
 * slot. The constructor reads the first element as the version. Each read method fills pending
 * from the parser if it is empty; when the element fits, the method clears the slot and returns it
 * converted. An element that does not fit stays pending for the next call, so callers must invoke
 * the methods in the order the structure lays out.
 */
package com.github.io;

import java.io.IOException;

public class Asn1StreamReader
{

    private org.bouncycastle.asn1.j version;
    private AsnStreamParser parser;
    /**
     * Element already read but not yet handed out; null means the next read pulls a fresh element
     * from the parser.
     */
    private Asn1Encodable pending;
    /**
     * Set once readOptionalTag has run, so readRemainder runs that check only when the caller
     * skipped it.
     */
    private boolean consumedOptional;

    public Asn1StreamReader(AsnStreamParser parser) throws IOException {
        this.parser = parser;
        // The first element is read eagerly, so construction consumes it before any read method
        // runs.
        version = org.bouncycastle.asn1.j.y(parser.readObject());
    }

    public Asn1SetParser readTaggedSet() throws IOException {
        if (pending == null) {
            pending = parser.readObject();
        }
        // Only an IndexedSource is consumed here; anything else stays pending and null is
        // returned.
        if (pending instanceof IndexedSource) {
            Asn1Encodable value = pending;
            pending = null;
            // 17 is the SET tag
            return (Asn1SetParser) ((IndexedSource) value).openSegment(17, false);
        }
        return null;
    }

    public AlgorithmIdentifier readTaggedExtensions() throws IOException {
        if (pending == null) {
            pending = parser.readObject();
        }
        if (pending instanceof IndexedSource) {
            AlgorithmIdentifier algorithm = AlgorithmIdentifier.getInstance((org.bouncycastle.asn1.s) pending.toAsn1Object(), false);
            pending = null;
            return algorithm;
        }
        return null;
    }

    public ContentInfoParser readSequenceObject() throws IOException {

        if (pending == null) {
            pending = parser.readObject();
        }
        if (pending != null) {
            // The pending element is expected to be an AsnStreamParser, which is wrapped directly.
            AsnStreamParser value = (AsnStreamParser) pending;
            pending = null;
            return new ContentInfoParser(value);
        }
        return null;
    }

    public org.bouncycastle.asn1.m readOctetStringObject() throws IOException {
        if (pending == null) {
            pending = parser.readObject();
        }
        // Unlike the other readers, no type check is made, so whatever element is next is
        // converted.
        Asn1Encodable value = pending;
        pending = null;
        return org.bouncycastle.asn1.m.y(value.toAsn1Object());
    }

    public AlgorithmIdentifier readTaggedValue() throws IOException {
        if (pending == null) {
            pending = parser.readObject();
        }
        if (pending != null) {
            Asn1Encodable value = (AsnStreamParser) pending;
            pending = null;
            return AlgorithmIdentifier.getInstance(value.toAsn1Object());
        }
        return null;
    }

    public OriginatorInfo readOptionalTag() throws IOException {
        consumedOptional = true;
        if (pending == null) {
            pending = parser.readObject();
        }
        // Matches only an IndexedSource whose getCount is 0; otherwise the element stays pending,
        // for example for readRemainder to return.
        if (pending instanceof IndexedSource && ((IndexedSource) pending).getCount() == 0) {
            // 16 is the SEQUENCE tag
            Asn1Encodable value = (AsnStreamParser) ((IndexedSource) pending).openSegment(16, false);
            pending = null;
            return OriginatorInfo.getInstance(value.toAsn1Object());
        }
        return null;
    }

    public Asn1SetParser readRemainder() throws IOException {
        // Running readOptionalTag first consumes a matching optional element at this position
        // before the set is taken.
        if (!consumedOptional) {
            readOptionalTag();
        }
        if (pending == null) {
            pending = parser.readObject();
        }
        Asn1SetParser value = (Asn1SetParser) pending;
        pending = null;
        return value;
    }


    public Asn1SetParser readTaggedSetObject() throws IOException {

        if (pending == null) {
            pending = parser.readObject();
        }
        if (pending != null) {
            Asn1Encodable value = pending;
            pending = null;
            return (Asn1SetParser) ((IndexedSource) value).openSegment(17, false);
        }

        return null;
    }

    public org.bouncycastle.asn1.j getVersion()
    {
        return version;
    }
}
