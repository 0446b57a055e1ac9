/*
 * Packs ASN.1 identifier octets into one int, first octet in the highest used byte, and reads tag
 * numbers back out. encodeIdentifier builds such an int from an a_2 value, using the one-octet
 * form for tag numbers up to 30 and the 0x1F-plus-base-128 form above that. getTagNumber, and
 * tagNumberFromIdentifier which only delegates to it, reverse that packing, so 0x5F8148 from
 * encodeIdentifier decodes back to 200. removeTagClassBits strips the leading octet from a packed
 * value. The named int constants are declared alongside and are not read by these methods.
 */
package com.github.io;

public class AsnTagUtil {

    public static final int TAG_UPPER_A = 34;
    public static final int TAG_UPPER_A_ALT = 7;
    public static final int TAG_UPPER_B = 35;
    public static final int TAG_UPPER_B_ALT = 8;
    public static final int TAG_UPPER_C = 36;
    public static final int TAG_UPPER_C_ALT = 10;
    public static final int TAG_UPPER_D = 37;
    public static final int TAG_UPPER_D_ALT = 11;
    public static final int TAG_UPPER_E = 38;
    public static final int TAG_UPPER_E_ALT = 12;
    public static final int TAG_UPPER_F = 39;
    public static final int TAG_UPPER_F_ALT = 13;
    public static final int TAG_UPPER_G = 40;
    public static final int TAG_UPPER_G_ALT = 14;
    public static final int TAG_UPPER_H = 41;
    public static final int TAG_UPPER_H_ALT = 15;
    public static final int TAG_UPPER_I = 42;
    public static final int TAG_UPPER_I_ALT = 19;
    public static final int TAG_UPPER_J = 43;
    public static final int TAG_UPPER_J_ALT = 24;
    public static final int TAG_UPPER_K = 44;
    public static final int TAG_UPPER_K_ALT = 25;
    public static final int TAG_UPPER_L = 45;
    public static final int TAG_UPPER_L_ALT = 26;
    public static final int TAG_UPPER_M = 46;
    public static final int TAG_UPPER_M_ALT = 27;
    public static final int TAG_UPPER_N = 47;
    public static final int TAG_UPPER_N_ALT = 28;
    public static final int TAG_UPPER_O = 48;
    public static final int TAG_UPPER_O_ALT = 29;
    public static final int TAG_UPPER_P = 50;
    public static final int TAG_UPPER_P_ALT = 30;
    public static final int TAG_UPPER_Q = 51;
    public static final int TAG_UPPER_Q_ALT = 32;
    public static final int TAG_UPPER_R = 52;
    public static final int TAG_UPPER_R_ALT = 33;
    public static final int TAG_UPPER_S = 53;
    public static final int TAG_UPPER_S_ALT = 33;
    public static final int TAG_UPPER_T = 54;
    public static final int TAG_UPPER_T_ALT = 34;
    public static final int TAG_UPPER_U = 55;
    public static final int TAG_UPPER_U_ALT = 35;
    public static final int TAG_UPPER_V = 55;
    public static final int TAG_UPPER_V_ALT = 46;
    public static final int TAG_UPPER_W = 56;
    public static final int TAG_UPPER_W_ALT = 61;
    public static final int TAG_UPPER_X = 57;
    public static final int TAG_UPPER_X_ALT = 72;
    public static final int TAG_UPPER_Y = 58;
    public static final int TAG_UPPER_Y_ALT = 73;
    public static final int TAG_UPPER_Z = 59;
    public static final int TAG_UPPER_Z_ALT = 76;

    public static final int TAG_LOWER_A = 1;
    public static final int TAG_LOWER_A_ALT = 60;
    public static final int TAG_LOWER_A_ONE = 78;
    public static final int TAG_LOWER_B = 2;
    public static final int TAG_LOWER_B_ALT = 64;
    public static final int TAG_LOWER_B_ONE = 78;
    public static final int TAG_LOWER_C = 3;
    public static final int TAG_LOWER_C_ALT = 65;
    public static final int TAG_LOWER_C_ONE = 0;
    public static final int TAG_LOWER_D = 4;
    public static final int TAG_LOWER_D_ALT = 66;
    public static final int TAG_LOWER_D_ONE = 1;
    public static final int TAG_LOWER_E = 5;
    public static final int TAG_LOWER_E_ALT = 67;
    public static final int TAG_LOWER_F = 6;
    public static final int TAG_LOWER_F_ALT = 68;
    public static final int TAG_LOWER_G = 7;
    public static final int TAG_LOWER_G_ALT = 69;
    public static final int TAG_LOWER_H = 8;
    public static final int TAG_LOWER_H_ALT = 70;
    public static final int TAG_LOWER_I = 13;
    public static final int TAG_LOWER_I_ALT = 71;
    public static final int TAG_LOWER_J = 15;
    public static final int TAG_LOWER_J_ALT = 72;
    public static final int TAG_LOWER_K = 16;
    public static final int TAG_LOWER_K_ALT = 73;
    public static final int TAG_LOWER_L = 17;
    public static final int TAG_LOWER_L_ALT = 74;
    public static final int TAG_LOWER_M = 18;
    public static final int TAG_LOWER_M_ALT = 75;
    public static final int TAG_LOWER_N = 19;
    public static final int TAG_LOWER_N_ALT = 76;
    public static final int TAG_LOWER_O = 20;
    public static final int TAG_LOWER_O_ALT = 77;
    public static final int TAG_LOWER_P = 22;
    public static final int TAG_LOWER_P_ALT = 78;
    public static final int TAG_LOWER_Q = 23;
    public static final int TAG_LOWER_Q_ALT = 80;
    public static final int TAG_LOWER_R = 24;
    public static final int TAG_LOWER_R_ALT = 81;
    public static final int TAG_LOWER_S = 25;
    public static final int TAG_LOWER_S_ALT = 82;
    public static final int TAG_LOWER_T = 26;
    public static final int TAG_LOWER_T_ALT = 61;
    public static final int TAG_LOWER_U = 27;
    public static final int TAG_LOWER_U_ALT = 1;
    public static final int TAG_LOWER_V = 28;
    public static final int TAG_LOWER_V_ALT = 2;
    public static final int TAG_LOWER_W = 29;
    public static final int TAG_LOWER_W_ALT = 3;
    public static final int TAG_LOWER_X = 30;
    public static final int TAG_LOWER_X_ALT = 4;
    public static final int TAG_LOWER_Y = 32;
    public static final int TAG_LOWER_Y_ALT = 5;
    public static final int TAG_LOWER_Z = 33;
    public static final int TAG_LOWER_Z_ALT = 6;

    /**
     * Returns the tag number of a packed identifier whose leading zero bytes are padding. Example:
     * 0x45 skips three zero bytes, then 0x45 & 0x1F gives 5.
     */
    public static int getTagNumber(int code) {
        int result = 0;
        boolean usesHighTag = false;

        // Walk the bytes from the most significant one; a low-tag byte of 0x1F switches to base-128 continuation bytes
        for (int shift = 24; shift >= 0; shift -= 8) {
            // Bytes are taken from bits 31 to 24 down to bits 7 to 0, masked to 0 to 255 so the
            // sign of the int does not leak in.
            int part = (code >> shift) & 0x0FF;
            // Zero bytes are skipped only before high-tag mode starts; after that a 0x00
            // continuation byte still shifts the result by 7 bits.
            if (part != 0 || usesHighTag) {
                if (usesHighTag) {
                    // Each later byte contributes its low 7 bits and its 0x80 flag is dropped.
                    // Example: for 0x5F8148, 0x81 makes the result 1, then 0x48 makes it (1 << 7)
                    // | 0x48 = 200.
                    result = (result << 7) | (part & 0x7F);
                } else {
                    int tagValue = part & 0x1F;
                    if (tagValue == 0x1F) {
                        usesHighTag = true;
                    } else {
                        // Low-tag form stops at the first non-zero byte, so any bytes after it are
                        // ignored.
                        return tagValue;
                    }
                }
            }
        }

        // Reached with 0 when the code is 0, or with the accumulated high-tag value after the last
        // byte.
        return result;
    }

    public static int encodeIdentifier(org.bouncycastle.asn1.a_2 ident) {
        // u() being true selects base 0x60, otherwise 0x40; the tag number goes into the bits
        // below this base.
        int baseTag = ident.u() ? 0x60 : 0x40;
        int tagNumber = ident.y();
        // Tag numbers 0 to 30 fit beside the base bits. Example: tag 5 with u() false gives 0x45.
        if (tagNumber < 31) {
            return tagNumber | baseTag;
        }

        // Larger numbers put 0x1F in the first octet, then append 7-bit groups starting from the
        // highest. Example: 200 gives 0x5F8148.
        int encoded = baseTag | 0x1F;
        int shift = 0;
        // Finds the shift of the highest non-empty 7-bit group. Example: 200 >> 7 is 1, which is
        // at most 0x7F, so shift stops at 7.
        while ((tagNumber >> shift) > 0x7F) {
            shift += 7;
        }
        // Appends groups from the highest down, moving the value left one byte each time, until
        // the group at shift 0 has been written.
        while (true) {
            int nextBits = (tagNumber >> shift) & 0x7F;
            encoded = (encoded << 8) | nextBits;
            shift -= 7;

            if (shift < 0) {
                break;
            }

            // Sets the 0x80 flag on the byte just appended, so every group except the last is
            // marked as followed by another. This is why 0x01 becomes 0x81 in the 200 example.
            encoded |= 0x80;
        }

        // The first octet and all groups must share 32 bits, so the result holds them all only
        // while the number needs at most three 7-bit groups, that is, it is below 2^21.
        return encoded;
    }

    public static int tagNumberFromIdentifier(int ident) {
        return getTagNumber(ident);
    }

    /**
     * Clears the whole highest non-zero byte of the value and returns the lower bytes. Example:
     * 0x5F8148 gives 0x8148, and a one-octet value such as 0x45 gives 0.
     */
    public static int removeTagClassBits(int ident) {
        for (int shift = 24; shift >= 0; shift -= 8) {
            // At shift 24 the mask is 0xFF000000, a negative int, and the & and ~ still act on
            // exactly those 8 bits.
            int keepMask = 0xFF << shift;
            if ((keepMask & ident) != 0) {
                return ident & (~keepMask);
            }
        }
        // Only an input of 0 gets here, because any non-zero value has a non-zero byte that one of
        // the masks matches.
        return 0;
    }
}
