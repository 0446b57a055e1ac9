package com.valvirix.codec;

import com.github.io.PackedBytes;

/**
 * Field layout of a fixed-size byte record: field i starts at offsets[i] and is sizes[i] bytes
 * wide, each field a big-endian number. Keyed static calls (the case is the sum of the first two
 * keys) read and write the fields of a buffer, optionally past a leading header of base bytes.
 * TableCipher builds one for its segments; ProtoMessage builds one per data object list.
 */
public final class Invoker {

    private static final int COMMAND_HEADER = 5;

    final int[] offsets;
    final int[] sizes;

    public Invoker(int[] offsets, int[] sizes) {
        this.offsets = offsets;
        this.sizes = sizes;
    }

    public static Object invoke(Object[] args, int key, int salt, int hash) {
        return dispatch(args, key, salt, hash);
    }

    /**
     * args[0] is the layout, args[1] the buffer. 1: read field args[3] after a header of args[2]
     * bytes; 4: write args[4] into field args[3] after a header of args[2] bytes; 3: total size.
     * 0 and 2 treat the buffer as a command (a 5-byte header before the data) and the field as
     * packed BCD: 0 writes the decimal args[3] into field args[2], 2 reads field args[2] as a decimal.
     */
    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        Invoker layout = (Invoker) args[0];
        switch (key + salt) {
            case 0:
                layout.write((byte[]) args[1], COMMAND_HEADER, num(args[2]),
                        Long.parseLong(Long.toString(((Number) args[3]).longValue()), 16));
                return null;
            case 1:
                return layout.read((byte[]) args[1], num(args[2]), num(args[3]));
            case 2:
                return Long.parseLong(Long.toHexString(layout.read((byte[]) args[1], COMMAND_HEADER, num(args[2]))));
            case 3: {
                int size = 0;
                for (int s : layout.sizes) {
                    size += s;
                }
                return size;
            }
            default:
                layout.write((byte[]) args[1], num(args[2]), num(args[3]), ((Number) args[4]).longValue());
                return null;
        }
    }

    private Long read(byte[] data, int base, int field) {
        return (Long) PackedBytes.dispatch(new Object[] { data, base + offsets[field], sizes[field] }, -820224221,
                820224237, base + offsets[field]);
    }

    private void write(byte[] data, int base, int field, long value) {
        PackedBytes.dispatch(new Object[] { data, base + offsets[field], value, sizes[field] }, -1639725967,
                1639725984, base + offsets[field]);
    }

    private static int num(Object value) {
        return ((Number) value).intValue();
    }
}
