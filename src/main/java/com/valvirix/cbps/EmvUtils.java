package com.valvirix.cbps;

import com.app.bytes.ByteString;
import com.e.stream.PacketBuffer;
import com.github.io.PackedBytes;
import com.valvirix.buffer.RecordReader;
import com.valvirix.card.tlv.TagFinder;

/**
 * Classifies EMV command and response APDUs and reads their status word and transaction outcome.
 */
public class EmvUtils {

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_SELECT  = 1;
    public static final int TYPE_GET_PROCESSING_OPTIONS = 2;
    public static final int TYPE_READ_RECORD = 3;
    public static final int TYPE_GENERATE_AC = 4;
    public static final int TYPE_QR_PAYLOAD = 5;
    public static final int TYPE_RP_REQUEST = 6;
    public static final int TYPE_RP_RESPONSE = 7;

    public static final int TR_UNKNOWN = 0;
    public static final int TR_ACCEPTED = 1;
    public static final int TR_DECLINED = 2;
    public static final int TR_CV_REQUIRED = 3;

    public static final int SW_NO_ERROR = 0x9000;
    public static final int SW_CONDITIONS_NOT_SATISFIED = 0x6985;

    public static int typeOf(byte[] apdu) {
        if (apdu == null) return TYPE_UNKNOWN;

        // Five bytes cover the CLA, INS, P1 and P2 header plus one more byte; shorter input is
        // always TYPE_UNKNOWN.
        if (apdu.length >= (2 + 3)) {

            // Masking with 0xFF makes the signed byte positive, so the case labels above 0x7F can
            // match.
            int cmd = apdu[1] & 0xFF;

            switch (cmd) {
                case 0xA4:
                    return TYPE_SELECT;
                case 0xA8:
                    return TYPE_GET_PROCESSING_OPTIONS;
                case 0xAE:
                    if (apdu.length > 4) {
                        // A value of 0x19 at index 4 marks an RP request; any other value there is
                        // an ordinary GENERATE AC.
                        final byte p2 = apdu[4];
                        if (p2 == 0x19) {
                            return TYPE_RP_REQUEST;
                        }
                        return TYPE_GENERATE_AC;
                    }
                    break;
                case 0xB2:
                    return TYPE_READ_RECORD;
                default:
                    break;
            }

            // not identified by the instruction byte, look at the leading tag
            switch (apdu[0] & 0xFF) {
                // The instruction byte is checked first, so input whose second byte is one of
                // those instructions never gets here.
                case 0x6F:
                    return TYPE_SELECT;
                case 0x70:
                    return TYPE_READ_RECORD;
                case 0x77: {
                    final PacketBuffer.LimitedBuffer buffer = new PacketBuffer.LimitedBuffer(apdu);
                    if (((Integer) TagFinder.find(new Object[]{buffer, Integer.valueOf(130)}, -890890325,
                            890890328, 130)).intValue() > 0) {
                        return TYPE_GET_PROCESSING_OPTIONS;
                    }
                    if (((Integer) TagFinder.find(new Object[]{buffer, Integer.valueOf(40743)}, -890890325,
                            890890328, 40743)).intValue() > 0) {
                        return TYPE_GENERATE_AC;
                    }
                    break;
                }
                case 0x85:
                    return TYPE_QR_PAYLOAD;
                // 0xBF opens a two-byte tag; only 0xBF60 counts as an RP response.
                case 0xBF:
                    switch (apdu[1] & 0xFF) {
                        case 0x60:
                            return TYPE_RP_RESPONSE;
                        default:
                            break;
                    }
                    break;
            }
        }

        return TYPE_UNKNOWN;
    }

    /**
     * Returns null when the fetch finds nothing in the response.
     */
    public static byte[] getApplicationIdentifier(byte[] selectAidResponse) {
        byte[] result = null;
        final ByteString bs = (ByteString) RecordReader.read(new Object[]{selectAidResponse}, -1619385787, 1619385791,
                (int) System.currentTimeMillis());
        if (bs != null) {
            result = (byte[]) ByteString.dispatch(new Object[]{bs}, 1720193887, -1720193870,
                    System.identityHashCode(bs));
        }

        return result;
    }

    /**
     * Null, shorter than two bytes, or a trailing word outside 0x6xxx and 0x9xxx all give 0; for
     * example 0x6985 is returned as is.
     */
    public static int statusWordOf(byte[] response) {
        int sw = 0;
        do {
            if (response == null) break;
            int take = response.length;
            if (take >= 2) {
                // the status word occupies the last two bytes
                int off = take - 2;
                sw = ((Integer) PackedBytes.dispatch(new Object[]{response, off, 2}, -2077011104, 2077011128, off))
                        .intValue();
                switch (sw & 0xF000) {
                    case 0x6000:
                    case 0x9000:
                        break;
                    default:
                        sw = 0;
                }
            }
        } while (false);
        return sw;
    }

    public static int getTransactionStatus(byte[] apdu) {
        int result = TR_UNKNOWN;
        if (apdu != null && apdu.length >= 4) {
            final byte tag = apdu[0];
            // The casts are needed because Java bytes are signed; without them 0x85 and 0xBF could
            // never match.
            if (tag != 0x77 && tag != (byte) 0x85 && tag != (byte) 0xBF) {
                return TR_UNKNOWN;
            }

            // all lookups below run on the same buffer
            final PacketBuffer.LimitedBuffer bb = new PacketBuffer.LimitedBuffer(apdu);
            // Only the first tag found decides the result, tried in the order 197, 40743, 57195.
            if (((Integer) TagFinder.find(new Object[]{bb, Integer.valueOf(197)}, -890890325, 890890328, 197))
                    .intValue() == 1) {
                final int value = ((Integer) PacketBuffer.dispatch(new Object[]{bb}, 487004211, -487004204,
                        System.identityHashCode(bb))).intValue();
                // For example, 0x40 is accepted, 0x04 and 0x0C need CV, and 0x05 is declined.
                if ((value & 0xC0) != 0) {
                    result = TR_ACCEPTED;
                } else if ((value & 0xC7) == 4) {
                    result = TR_CV_REQUIRED;
                } else {
                    result = TR_DECLINED;
                }
            } else if (((Integer) TagFinder.find(new Object[]{bb, Integer.valueOf(40743)}, -890890325, 890890328,
                    40743)).intValue() == 1) {
                final int value = ((Integer) PacketBuffer.dispatch(new Object[]{bb}, 487004211, -487004204,
                        System.identityHashCode(bb))).intValue();
                if ((value & 0xC0) != 0) {
                    result = TR_ACCEPTED;
                } else {
                    // Rewind so the search for tag 119 starts at the first byte, not where the
                    // previous lookup stopped.
                    bb.position = 0;
                    final int length = ((Integer) TagFinder.find(new Object[]{bb, Integer.valueOf(119)}, -890890325,
                            890890328, 119)).intValue();
                    // A length of 10 needs at least 13 bytes remaining.
                    if (length > 0 && bb.remaining() > length + 2) {
                        result = TR_CV_REQUIRED;
                    } else {
                        result = TR_DECLINED;
                    }
                }
            } else if (((Integer) TagFinder.find(new Object[]{bb, Integer.valueOf(57195)}, -890890325, 890890328,
                    57195)).intValue() == 1) {
                final int value = ((Integer) PacketBuffer.dispatch(new Object[]{bb}, 487004211, -487004204,
                        System.identityHashCode(bb))).intValue();
                // For example, 0x81 is accepted, 0x01 needs CV, 0x03 is declined, and 0x43 is
                // unknown.
                switch (value & 0xC0) {
                    case 0x00: {
                        final int low = value & 0x07;
                        result = (low == 1 || low == 2) ? TR_CV_REQUIRED : TR_DECLINED;
                        break;
                    }
                    case 0x80:
                        result = TR_ACCEPTED;
                        break;
                    default:
                        result = TR_UNKNOWN;
                }
            }
        }
        return result;
    }
}
