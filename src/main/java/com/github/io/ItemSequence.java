/*
 * Holds a fixed array of Item values. getInstance reuses an existing ItemSequence, returns null
 * for null, and otherwise builds the array element by element with Item.getInstance. toPrimitive
 * wraps the array in a b0.
 */
package com.github.io;

public class ItemSequence extends Asn1Base {
    private final Item[] items;

    public ItemSequence(Item item) {
        this.items = new Item[]{item};
    }

    public static ItemSequence getInstance(Object obj) {
        if (obj instanceof ItemSequence) {
            return (ItemSequence) obj;
        }
        if (obj != null) {
            return new ItemSequence(org.bouncycastle.asn1.p.y(obj));
        }
        return null;
    }

    public static ItemSequence getInstance(org.bouncycastle.asn1.s tagged, boolean explicit) {
        return ItemSequence.getInstance(org.bouncycastle.asn1.p.z(tagged, explicit));
    }

    @Override
    public org.bouncycastle.asn1.o toPrimitive() {
        return new org.bouncycastle.asn1.b0(this.items);
    }

    /**
     * Returns the result of ArrayCopyUtil.copyArray, the same call the array constructor applies
     * to its input.
     */
    public Item[] getItems() {
        return ArrayCopyUtil.copyArray(items);
    }

    public int size() {
        return this.items.length;
    }

    private ItemSequence(org.bouncycastle.asn1.p sequence) {
        this.items = new Item[sequence.size()];
        // Makes one Item per element, with i running from 0 to size()-1, so three elements give a
        // three-slot array.
        for (int i = 0; i != sequence.size(); ++i) {
            this.items[i] = Item.getInstance(sequence.A(i));
        }
    }

    public ItemSequence(Item[] itemArray) {
        this.items = ArrayCopyUtil.copyArray(itemArray);
    }
}
