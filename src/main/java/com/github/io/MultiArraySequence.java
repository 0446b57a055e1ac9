/*
 * Holds four arrays of entries (attributes, requests, contents and messages), built either from a
 * four-element sequence or from caller-supplied arrays. It writes them back out as a nested
 * sequence in the same positional order. The public constructor copies its input arrays and each
 * getter returns a copy, so the internal arrays are never handed out.
 */
package com.github.io;

import org.bouncycastle.asn1.b0;
import org.bouncycastle.asn1.o;
import org.bouncycastle.asn1.p;

public class MultiArraySequence
        extends Asn1Base {

    /**
     * The order of these four fields matches element positions 0 to 3 of the encoded sequence,
     * both when parsing and when writing.
     */
    private final AttributeEntry[] attributes;
    private final RequestEntry[] requests;
    private final ContentEntry[] contents;
    private final MessageEntry[] messages;

    private MultiArraySequence(
            p sequence) {
        // Any other element count is rejected before parsing starts; each element must itself be
        // of type p, or the cast throws ClassCastException.
        if (sequence.size() != 4) {
            throw new IllegalArgumentException("Sequence not 4 elements.");
        } else {
            p sq;

            sq = (p) sequence.A(0);
            attributes = new AttributeEntry[sq.size()];
            for (int i = 0; i < attributes.length; i++) {
                // Each inner element is passed to the entry type's getInstance; an empty inner
                // sequence gives a zero-length array.
                attributes[i] = AttributeEntry.getInstance(sq.A(i));
            }

            sq = (p) sequence.A(1);
            requests = new RequestEntry[sq.size()];
            for (int i = 0; i < requests.length; i++) {
                requests[i] = RequestEntry.getInstance(sq.A(i));
            }

            sq = (p) sequence.A(2);
            contents = new ContentEntry[sq.size()];
            for (int i = 0; i < contents.length; i++) {
                contents[i] = ContentEntry.getInstance(sq.A(i));
            }

            sq = (p) sequence.A(3);
            messages = new MessageEntry[sq.size()];
            for (int i = 0; i < messages.length; i++) {
                messages[i] = MessageEntry.getInstance(sq.A(i));
            }
        }
    }

    private MessageEntry[] copyMessages(MessageEntry[] source) {
        MessageEntry[] rv = new MessageEntry[source.length];

        // This is a shallow copy: the array is new but the entries are shared, so callers cannot
        // reorder or replace this object's entries. A null source throws NullPointerException at
        // source.length.
        System.arraycopy(source, 0, rv, 0, rv.length);
        source = rv;
        return source;
    }

    private AttributeEntry[] copyAttributes(AttributeEntry[] source) {
        AttributeEntry[] rv = new AttributeEntry[source.length];

        System.arraycopy(source, 0, rv, 0, rv.length);

        source = rv;
        return source;
    }

    private ContentEntry[] copyContents(ContentEntry[] source) {
        ContentEntry[] rv = new ContentEntry[source.length];

        System.arraycopy(source, 0, rv, 0, rv.length);
        source = rv;
        return source;
    }

    private RequestEntry[] copyRequests(RequestEntry[] source) {
        RequestEntry[] rv = new RequestEntry[source.length];

        System.arraycopy(source, 0, rv, 0, rv.length);
        source = rv;
        return source;
    }

    public static MultiArraySequence getInstance(
            Object obj) {
        // An existing instance is returned unchanged and null gives null; anything else goes
        // through p.y and then the size-checked private constructor.
        if (obj instanceof MultiArraySequence) {
            return (MultiArraySequence) obj;
        } else if (obj != null) {
            return new MultiArraySequence(p.y(obj));
        }

        return null;
    }

    public ContentEntry[] getContents() {
        return copyContents(contents);
    }

    /**
     * Produce an object suitable for an ASN1OutputStream.
     */
    @Override
    public o toASN1Primitive() {
        // Inner sequences are written in the order the private constructor reads them: attributes,
        // requests, contents, messages.
        return new b0(new b0[]{
                new b0(attributes),
                new b0(requests),
                new b0(contents),
                new b0(messages)
        });
    }

    public AttributeEntry[] getAttributes() {
        return copyAttributes(attributes);
    }

    public MessageEntry[] getMessages() {
        return copyMessages(messages);
    }

    public RequestEntry[] getRequests() {
        return copyRequests(requests);
    }

    public MultiArraySequence(AttributeEntry[] attributes, RequestEntry[] requests, ContentEntry[] contents, MessageEntry[] messages) {
        // Inputs are copied so that later changes to the caller's arrays do not affect this
        // object.
        this.attributes = copyAttributes(attributes);
        this.requests = copyRequests(requests);
        this.contents = copyContents(contents);
        this.messages = copyMessages(messages);
    }
}
