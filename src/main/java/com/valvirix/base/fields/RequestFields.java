package com.valvirix.base.fields;

import java.util.Arrays;

/**
 * Field layout of an RP request (RpRequest): the terminal data a card needs for a remote payment,
 * in the order of the EMV data objects Amount Authorised (9F02), Amount Other (9F03), Terminal
 * Country Code (9F1A), Transaction Currency Code (5F2A), Transaction Date (9A), Transaction Type
 * (9C), Unpredictable Number (9F37), Terminal Type (9F35). Each field constant is its offset
 * times 256 plus its length in bytes. Numeric fields are packed BCD; the raw form of a field is
 * its bytes read as one big-endian number.
 */
public final class RequestFields {

    public static final int AMOUNT_AUTHORIZED = 6;
    public static final int AMOUNT_OTHER = 6 << 8 | 6;
    public static final int TERMINAL_COUNTRY_CODE = 12 << 8 | 2;
    public static final int TRANSACTION_CURRENCY_CODE = 14 << 8 | 2;
    public static final int TRANSACTION_DATE = 16 << 8 | 3;
    public static final int TRANSACTION_TYPE = 19 << 8 | 1;
    public static final int UNPREDICTABLE_NUMBER = 20 << 8 | 4;
    public static final int TERMINAL_TYPE = 24 << 8 | 1;
    public static final int REQUEST_LENGTH = 25;

    private RequestFields() {
    }

    /**
     * Keyed entry; the sum of the two keys picks the operation on args[0], the request bytes,
     * and args[1], a field: 0 writes the decimal args[2] as BCD, 1 clears the request, 2 reads
     * the raw field, 3 reads the BCD field as a decimal, 4 writes args[2] raw.
     */
    public static Object invoke(Object[] args, int first, int second, int salt) {
        byte[] data = (byte[]) args[0];
        switch (first + second) {
            case 1:
                Arrays.fill(data, (byte) 0);
                return null;
            case 2:
                return readRaw(data, ((Number) args[1]).intValue());
            case 3:
                return Long.parseLong(Long.toHexString(readRaw(data, ((Number) args[1]).intValue())));
            case 4:
                writeRaw(data, ((Number) args[1]).intValue(), ((Number) args[2]).longValue());
                return null;
            default:
                writeRaw(data, ((Number) args[1]).intValue(), Long.parseLong(Long.toString(((Number) args[2]).longValue()), 16));
                return null;
        }
    }

    private static long readRaw(byte[] data, int field) {
        long value = 0;
        for (int i = field >> 8, end = i + (field & 0xff); i < end; i++) {
            value = value << 8 | (data[i] & 0xff);
        }
        return value;
    }

    private static void writeRaw(byte[] data, int field, long value) {
        for (int i = (field >> 8) + (field & 0xff) - 1; i >= field >> 8; i--, value >>>= 8) {
            data[i] = (byte) value;
        }
    }
}
