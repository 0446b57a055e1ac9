package com.valvirix.buffer;

import com.app.bytes.ByteString;

import java.nio.charset.StandardCharsets;

/**
 * Reads the header and data field of a command APDU (CLA INS P1 P2 Lc data): what kind of
 * command it is, P1 and P2, Lc and the data field, and whether a selected name is the PPSE.
 */
public final class RecordReader {

    // Name of the Proximity Payment System Environment that a terminal selects first.
    private static final ByteString PPSE = new ByteString("2PAY.SYS.DDF01".getBytes(StandardCharsets.US_ASCII));

    /**
     * The branch is the sum of the first two keys; the third does not change it. args[0] is the
     * command APDU, or for a sum of 1 the selected name.
     */
    public static Object read(Object[] args, int first, int second, int third) {
        switch (first + second) {
            case 1:
                return PPSE.equals(args[0]);
            case 2:
                return lengthOf((byte[]) args[0]);
            case 3: {
                // P1 in the high byte, P2 in the low one: 0x0400 for SELECT by name.
                byte[] command = (byte[]) args[0];
                return ((command[2] & 0xff) << 8) | (command[3] & 0xff);
            }
            case 4: {
                byte[] command = (byte[]) args[0];
                int length = lengthOf(command);
                // No data field, or fewer bytes than Lc announces, gives null.
                if (length == 0 || command.length < 5 + length) {
                    return null;
                }
                return new ByteString(command, 5, length);
            }
            default:
                return kindOf((byte[]) args[0]);
        }
    }

    /**
     * 1 SELECT, 2 GET PROCESSING OPTIONS, 3 READ RECORD, 4 GENERATE AC, 0 any other instruction.
     */
    private static int kindOf(byte[] command) {
        switch (command[1] & 0xff) {
            case 0xA4:
                return 1;
            case 0xA8:
                return 2;
            case 0xB2:
                return 3;
            case 0xAE:
                return 4;
            default:
                return 0;
        }
    }

    // Lc, or 0 when the command ends at the header.
    private static int lengthOf(byte[] command) {
        return command.length > 4 ? command[4] & 0xff : 0;
    }
}
