/*
 * Holds a choice between two tagged values. The private constructor fills tagZeroValue for tag 0
 * or tagOneValue for tag 1, and toAsn1Primitive writes the held value back with the matching tag.
 * The public constructor and getInstance both go through that constructor's tag switch.
 */
package com.github.io;

public class TaggedChoice3 extends Asn1Base implements Marker2 {
    public static final int TAG_ZERO = 0;
    public static final int TAG_ONE = 1;
    private b40 tagZeroValue;
    private b40 tagOneValue;

    public TaggedChoice3(int tagNo, b40 name) {
        this(new org.bouncycastle.asn1.h0(tagNo, name));
    }

    /**
     * Returns null for null and a TaggedChoice3 unchanged, wraps an s, and throws
     * IllegalArgumentException for anything else.
     */
    public static TaggedChoice3 getInstance(Object obj) {
        if (obj != null && !(obj instanceof TaggedChoice3)) {
            if (obj instanceof org.bouncycastle.asn1.s) {
                return new TaggedChoice3((org.bouncycastle.asn1.s) obj);
            } else {
                throw new IllegalArgumentException("unknown object in factory: " + obj.getClass());
            }
        }
        return (TaggedChoice3) obj;
    }

    @Override
    public org.bouncycastle.asn1.o toAsn1Primitive() {
        // Tag 0 wins whenever tagZeroValue is set; otherwise tag 1 is written with tagOneValue.
        if (tagZeroValue != null) {
            return new org.bouncycastle.asn1.h0(true, 0, tagZeroValue);
        } else {
            return new org.bouncycastle.asn1.h0(true, 1, tagOneValue);
        }
    }

    public b40 getTagOneValue() {
        return tagOneValue;
    }

    public b40 getTagZeroValue() {
        return tagZeroValue;
    }

    /**
     * Any switch value other than 0 or 1 throws IllegalArgumentException, so a built instance
     * holds one side.
     */
    private TaggedChoice3(org.bouncycastle.asn1.s obj) {
        switch (obj.e()) {
            case 0:
                tagZeroValue = b40.q(obj, true);
                break;
            case 1:
                tagOneValue = b40.q(obj, true);
                break;
            default:
                throw new IllegalArgumentException("unknown tag: " + obj.e());
        }
    }
}
