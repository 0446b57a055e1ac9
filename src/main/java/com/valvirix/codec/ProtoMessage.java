package com.valvirix.codec;

import com.valvirix.core.tlv.TlvReader;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;

/**
 * A data object list (DOL): the terminal data objects, in order, that a command's data holds.
 * The card reads its PDOL from the FCI (tag 9F38; GET PROCESSING OPTIONS wraps the data in tag
 * 83) and its CDOL1 from a record (tag 8C; GENERATE AC carries the data plain); ConstantsHolder
 * builds the remote-payment list from bare tags. {@link #layout} places each object's value; the
 * values are read into a {@link Builder}: amount authorised to limit, amount other to position,
 * currency to count, terminal country to offset, terminal type to length, transaction type to
 * mode, date to active, unpredictable number to pendingCount, each as its raw big-endian bytes.
 */
public final class ProtoMessage {

    private static final int[] KNOWN_TAGS = { 0x9F02, 0x9F03, 0x5F2A, 0x9F1A, 0x9F35, 0x9C, 0x9A, 0x9F37 };
    private static final int[] KNOWN_SIZES = { 6, 6, 2, 2, 1, 1, 3, 4 };

    final int[] tags;
    final Invoker layout;
    /** Bytes before the list's data in a command: the 5-byte header, plus tag 83 and its length for a PDOL. */
    private final int header;
    private final int size;

    private ProtoMessage(int[] tags, int[] sizes, int header) {
        this.tags = tags;
        this.header = header;
        int[] offsets = new int[sizes.length];
        int total = 0;
        for (int i = 0; i < sizes.length; i++) {
            offsets[i] = total;
            total += sizes[i];
        }
        this.size = total;
        this.layout = new Invoker(offsets, sizes);
    }

    /** 2: a list of the bare tags args[1] (lengths from sizeOfTag); 3: the field index of tag args[1] in args[0], or -1. */
    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        if (key + salt == 2) {
            int[] tags = ((int[]) args[1]).clone();
            int[] sizes = new int[tags.length];
            for (int i = 0; i < tags.length; i++) {
                sizes[i] = sizeOfTag(tags[i]);
            }
            return new ProtoMessage(tags, sizes, 5);
        }
        return ((ProtoMessage) args[0]).indexOf(((Number) args[1]).intValue());
    }

    /** The PDOL of a SELECT response; an FCI without one gives the empty list (GPO data 83 00). */
    public static ProtoMessage parseFci(byte[] fci) {
        byte[] pdol = (byte[]) TlvReader.dispatch(new Object[] { fci, 0x9F38 }, 4, 4, 0x9F38);
        return parseList(pdol == null ? new byte[0] : pdol, 7);
    }

    /** The CDOL1 of a record, or null when the record holds none. */
    public static ProtoMessage parseWire(byte[] record) {
        byte[] cdol = (byte[]) TlvReader.dispatch(new Object[] { record, 0x8C }, 4, 4, 0x8C);
        return cdol == null ? null : parseList(cdol, 5);
    }

    private static ProtoMessage parseList(byte[] dol, int header) {
        int[] tags = new int[dol.length];
        int[] sizes = new int[dol.length];
        int n = 0;
        for (int pos = 0; pos < dol.length; n++) {
            int tag = dol[pos++] & 0xff;
            if ((tag & 0x1f) == 0x1f) {
                do {
                    tag = tag << 8 | dol[pos] & 0xff;
                } while ((dol[pos++] & 0x80) != 0);
            }
            tags[n] = tag;
            sizes[n] = dol[pos++] & 0xff;
        }
        return new ProtoMessage(Arrays.copyOf(tags, n), Arrays.copyOf(sizes, n), header);
    }

    static int sizeOfTag(int tag) {
        for (int i = 0; i < KNOWN_TAGS.length; i++) {
            if (KNOWN_TAGS[i] == tag) {
                return KNOWN_SIZES[i];
            }
        }
        return 0;
    }

    private int indexOf(int tag) {
        for (int i = 0; i < tags.length; i++) {
            if (tags[i] == tag) {
                return i;
            }
        }
        return -1;
    }

    /** True when the command's data is exactly this list (wrapped in tag 83 for a PDOL). */
    boolean isValid(byte[] command) {
        return command != null && command.length >= header + size && (command[4] & 0xff) == header - 5 + size
                && (header == 5 || command[5] == (byte) 0x83 && (command[6] & 0xff) == size);
    }

    byte[] extractFields(byte[] command) {
        return Arrays.copyOfRange(command, header, header + size);
    }

    int computeSize(byte[] command) {
        return (command[4] & 0xff) - (header - 5);
    }

    public long value(byte[] command, int tag) {
        int field = indexOf(tag);
        return field < 0 ? 0L : (Long) Invoker.dispatch(new Object[] { layout, command, header, field }, 0, 1, field);
    }

    Builder decode(byte[] command) {
        Builder record = new Builder();
        record.limit = value(command, 0x9F02);
        record.position = value(command, 0x9F03);
        record.count = (int) value(command, 0x5F2A);
        record.offset = (int) value(command, 0x9F1A);
        record.length = (int) value(command, 0x9F35);
        record.mode = (int) value(command, 0x9C);
        record.active = (int) value(command, 0x9A);
        record.pendingCount = (int) value(command, 0x9F37);
        return record;
    }

    /** Amount, currency, country, date and transaction type into the transaction record's slots 0, 2, 3, 4 and 5. */
    void encryptFields(byte[] command, ByteBlock block) {
        int[] slotTags = { 0x9F02, 0, 0x5F2A, 0x9F1A, 0x9A, 0x9C };
        for (int slot = 0; slot < slotTags.length; slot++) {
            if (slotTags[slot] != 0 && indexOf(slotTags[slot]) >= 0) {
                ByteBlock.dispatch(new Object[] { block, slot, value(command, slotTags[slot]) }, -780738595, 780738595,
                        slot);
            }
        }
    }

    /** The record's values as BER-TLV data objects, in the remote-payment list's order. */
    static byte[] serialize(Builder record) {
        long[] values = { record.limit, record.position, record.count, record.offset, record.length, record.mode,
                record.active, record.pendingCount & 0xffffffffL };
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < KNOWN_TAGS.length; i++) {
            if (KNOWN_TAGS[i] > 0xff) {
                out.write(KNOWN_TAGS[i] >> 8);
            }
            out.write(KNOWN_TAGS[i]);
            out.write(KNOWN_SIZES[i]);
            for (int b = KNOWN_SIZES[i] - 1; b >= 0; b--) {
                out.write((int) (values[i] >>> (8 * b)));
            }
        }
        return out.toByteArray();
    }
}
