package com.e.stream;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.stream.DecodeState2;

import java.lang.reflect.Method;

import unnamed.MethodCache;

public final class StringDecryptionError extends IllegalArgumentException {
    private static int decodeCounter = 1;
    private static int formatCounter;
    private static int formatShadow = 1;
    private static int decodeShadow;
    private static char[] keyTable = {'\u4fa3', '\u7a18', '\u7a02', '\u4fa0'};
    private static char tableWidth = '\u4fa0';
    private final int code;

    public StringDecryptionError(int code) {
        this.code = code;
    }

    // Decodes the character pairs of encoded with the key table and stores the result in out[0].
    private static void decode(byte offset, String encoded, int length, Object[] out) {
        try {
            Class intType = int.class;
            int flow = decodeCounter + 45;
            decodeShadow = flow % 128;
            Object chars;
            if (flow % 2 != 0) {
                int trap = 51 / 0;
                if (encoded == null) {
                    chars = encoded;
                } else {
                    chars = encoded.toCharArray();
                }
            } else if (encoded == null) {
                chars = encoded;
            } else {
                chars = encoded.toCharArray();
            }
            char[] input = (char[]) chars;
            DecodeState2 state = new DecodeState2();
            char[] table = StringDecryptionError.keyTable;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char entry = table[i];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Object method = MethodCache.find(1548304705);
                            if (method == null) {
                                int skip = -1 - ExpandableListView.getPackedPositionChild(0L);
                                char seedChar = (char) (14167 - TextUtils.getOffsetBefore("", 0));
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = MethodCache.load(skip, seedChar,
                                        (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                        + 15, 1002530396, false, "D", new Class[]{intType});
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                        decodedTable[i] = decodedEntry;
                    }
                    table = decodedTable;
                }
                char encodedWidth = StringDecryptionError.tableWidth;
                char width;
                try {
                    Object[] args = {(int) encodedWidth};
                    Object method = MethodCache.find(1548304705);
                    width = (Character) ((Method) (method == null
                            ? MethodCache.load(Color.alpha(0),
                            (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 14167),
                            16 - TextUtils.indexOf("", "", 0), 1002530396, false, "D", new Class[]{intType}) : method))
                            .invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                char[] output = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    int parity = decodeCounter + 45;
                    decodeShadow = parity % 128;
                    if (parity % 2 != 0) {
                        pairLength = length + 39;
                        output[pairLength] = (char) (input[pairLength] >> offset);
                    } else {
                        pairLength = length - 1;
                        output[pairLength] = (char) (input[pairLength] - offset);
                    }
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    int parity = decodeShadow + 31;
                    decodeCounter = parity % 128;
                    if (parity % 2 == 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (true) {
                        int index = state.index;
                        if (index >= pairLength) {
                            break;
                        }
                        char first = input[index];
                        state.firstChar = first;
                        char second = input[index + 1];
                        state.secondChar = second;
                        if (first == second) {
                            int branch = decodeCounter + 43;
                            decodeShadow = branch % 128;
                            if (branch % 2 != 0) {
                                output[index] = (char) (first - offset);
                                output[index >> 1] = (char) (second / offset);
                            } else {
                                output[index] = (char) (first - offset);
                                index++;
                                output[index] = (char) (second - offset);
                            }
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = MethodCache.find(-2048091702);
                                if (method == null) {
                                    method = MethodCache.load(-1 - TextUtils.lastIndexOf("", '0', 0),
                                            (char) (ExpandableListView.getPackedPositionChild(0L) + 14168),
                                            16 - View.resolveSize(0, 0), -496714025, false, "z",
                                            new Class[]{Object.class, Object.class, intType, Object.class,
                                            Object.class, intType, Object.class, Object.class, intType, Object.class,
                                            Object.class, intType, Object.class});
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            int secondColumn = state.secondColumn;
                            if (column == secondColumn) {
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = MethodCache.find(-72748578);
                                    if (method == null) {
                                        method = MethodCache.load(ViewConfiguration.getEdgeSlop() >> 16,
                                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 14167),
                                                16 - (ViewConfiguration.getTouchSlop() >> 8), -1675503933, false, "G",
                                                new Class[]{Object.class, Object.class, intType, intType,
                                                Object.class, Object.class, intType, intType, Object.class, intType,
                                                Object.class});
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decoding;
                                }
                                int nextIndex = state.secondRow * width + state.secondColumn;
                                int position = state.index;
                                output[position] = table[shiftedIndex];
                                output[position + 1] = table[nextIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if (firstRow == secondRow) {
                                    decodeShadow = (decodeCounter + 45) % 128;
                                    int firstColumn = state.firstColumn = (state.firstColumn + width - 1) % width;
                                    int shiftedColumn = state.secondColumn = (secondColumn + width - 1) % width;
                                    int position = state.index;
                                    output[position] = table[firstRow * width + firstColumn];
                                    output[position + 1] = table[secondRow * width + shiftedColumn];
                                } else {
                                    int swapped = secondRow * width + state.firstColumn;
                                    int position = state.index;
                                    output[position] = table[firstRow * width + secondColumn];
                                    output[position + 1] = table[swapped];
                                }
                            }
                        }
                        state.index += 2;
                    }
                }
                int position = 0;
                while (position < length) {
                    int flowStep = decodeShadow + 73;
                    decodeCounter = flowStep % 128;
                    if (flowStep % 2 == 0) {
                        output[position] ^= 0x52c4;
                        position += 106;
                        continue;
                    }
                    output[position] ^= 0x359a;
                    position++;
                }
                out[0] = new String(output);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String toString() {
        int flow = StringDecryptionError.formatCounter + 37;
        formatShadow = flow % 128;
        if (flow % 2 == 0) {
            throw null;
        }
        String name = StringDecryptionError.class.getName();
        if (code != 0) {
            StringBuilder builder = new StringBuilder().append(name);
            byte offset = (byte) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 26);
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int length = 3 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] out = new Object[1];
            decode(offset, "\u0003\0", length, out);
            String text = builder.append(((String) out[0]).intern()).append(Integer.toHexString(code)).toString();
            int next = StringDecryptionError.formatCounter + 23;
            formatShadow = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return text;
        }
        return name;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
