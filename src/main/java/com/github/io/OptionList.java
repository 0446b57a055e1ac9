/*
 * Wraps a collection of type/value pairs held in the sequence field and converts each element
 * through TypeValuePair.getInstance when it is read. getInstance returns an OptionList unchanged
 * and null for null, and otherwise wraps q.z(source). copyInto and matches look only at each
 * pair's type.
 */
package com.github.io;

public class OptionList extends Asn1Base {

    private org.bouncycastle.asn1.q sequence;

    public static OptionList getInstance(Object source) {
        if (source instanceof OptionList) {
            return (OptionList)source;
        } else {
            return source != null ? new OptionList(org.bouncycastle.asn1.q.z(source)) : null;
        }
    }

    @Override
    public org.bouncycastle.asn1.o toPrimitive() {
        return this.sequence;
    }

    /**
     * Writes the type of element i into target[offset + i] and returns the element count, so
     * target needs room for offset + size entries: three elements at offset 2 fill slots 2, 3 and
     * 4.
     */
    int copyInto(org.bouncycastle.asn1.l[] target, int offset) {
        int size = this.sequence.size();
        for(int i = 0; i < size; ++i) {
            target[offset + i] = TypeValuePair.getInstance(this.sequence.B(i)).getType();
        }
        return size;
    }

    /**
     * Returns true at the first element whose type satisfies s(type); returns false when none does
     * or the list is empty.
     */
    boolean matches(org.bouncycastle.asn1.l type) {
        int size = this.sequence.size();
        for(int i = 0; i < size; ++i) {
            if (TypeValuePair.getInstance(this.sequence.B(i)).getType().s(type)) {
                return true;
            }
        }
        return false;
    }

    public TypeValuePair getFirst() {
        // An empty list gives null here rather than an exception.
        return this.sequence.size() == 0 ? null : TypeValuePair.getInstance(this.sequence.B(0));
    }

    public TypeValuePair[] getItems() {
        TypeValuePair[] items = new TypeValuePair[this.sequence.size()];
        for(int i = 0; i != items.length; ++i) {
            items[i] = TypeValuePair.getInstance(this.sequence.B(i));
        }
        return items;
    }

    public int size() {
        return this.sequence.size();
    }

    public boolean hasMultiple() { return this.sequence.size() > 1; }

    public OptionList(org.bouncycastle.asn1.l type, EncodableValue value) {
        // Builds a two-element vector holding type and then value, wrapped first as b0 and then as
        // d0.
        org.bouncycastle.asn1.d_2 vector = new org.bouncycastle.asn1.d_2(2);
        vector.a(type);
        vector.a(value);
        this.sequence = new org.bouncycastle.asn1.d0(new org.bouncycastle.asn1.b0(vector));
    }

    private OptionList(org.bouncycastle.asn1.q sequence) {
        this.sequence = sequence;
    }

    public OptionList(TypeValuePair item) {
        this.sequence = new org.bouncycastle.asn1.d0(item);
    }

    public OptionList(TypeValuePair[] items) {
        this.sequence = new org.bouncycastle.asn1.d0(items);
    }

}
