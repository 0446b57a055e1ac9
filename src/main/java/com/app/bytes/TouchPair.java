package com.app.bytes;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.cipher.stream.DecodeState2;

import java.util.Objects;

import java.lang.reflect.Method;

import unnamed.MethodCache;

public final class TouchPair {
    private static int stateA;
    private static int stateB;
    private static int stateC;
    private static int stateD;
    final int hash;
    final ByteString key;
    final JsonValue value;

    static {
        stateB = 1;
        stateD = 1;
    }

    public TouchPair(ByteString key, JsonValue value) {
        this.hash = key.hashCode();
        this.key = key;
        this.value = value;
    }

    // Decodes an encoded string with the pair table cipher and stores it in out[0]
    private static void decode(byte offset, String encoded, int length, Object[] out) {
        char[] chars;
        if (encoded != null) {
            int step = stateC + 81;
            stateD = step % 128;
            if (step % 2 == 0) {
                encoded.toCharArray();
                throw null;
            }
            chars = encoded.toCharArray();
            stateC = (stateD + 63) % 128;
        } else {
            chars = null;
        }
        DecodeState2 state = new DecodeState2();
        char[] table = charTable;
        if (table != null) {
            int tableLength = table.length;
            char[] decodedTable = new char[tableLength];
            for (int index = 0; index < tableLength; index++) {
                char tableChar;
                try {
                    Object[] args = {(int) table[index]};
                    Object method = MethodCache.get(1548304705);
                    if (method == null) {
                        method = MethodCache.create(TextUtils.indexOf("", ""),
                                (char) (14167 - TextUtils.indexOf("", "", 0, 0)),
                                TextUtils.indexOf("", '0') + 17, 1002530396, false, "D", new Class[]{int.class});
                    }
                    tableChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    throw rethrow(cause != null ? cause : thrown);
                }
                decodedTable[index] = tableChar;
            }
            table = decodedTable;
        }
        char charValue;
        try {
            Object[] args = {(int) keyChar};
            Object method = MethodCache.get(1548304705);
            charValue = (Character) ((Method) (method == null
                    ? MethodCache.create(Drawable.resolveOpacity(0, 0),
                    (char) (14167 - TextUtils.indexOf("", "", 0, 0)), TextUtils.lastIndexOf("", '0') + 17,
                    1002530396, false, "D", new Class[]{int.class}) : method)).invoke(null, args);
        } catch (Throwable thrown) {
            Throwable cause = thrown.getCause();
            throw rethrow(cause != null ? cause : thrown);
        }
        char[] decoded = new char[length];
        int pairLength;
        if (length % 2 != 0) {
            stateC = (stateD + 29) % 128;
            pairLength = length - 1;
            decoded[pairLength] = (char) (chars[pairLength] - offset);
        } else {
            pairLength = length;
        }
        if (pairLength > 1) {
            int step = stateC + 15;
            stateD = step % 128;
            if (step % 2 == 0) {
                state.pos = 1;
            } else {
                state.pos = 0;
            }
            while (state.pos < pairLength) {
                int pos = state.pos;
                int round = stateD + 57;
                stateC = round % 128;
                if (round % 2 != 0) {
                    state.cur = chars[pos];
                    state.other = chars[pos >> 1];
                } else {
                    state.cur = chars[pos];
                    state.other = chars[pos + 1];
                }
                if (state.cur == state.other) {
                    decoded[pos] = (char) (state.cur - offset);
                    decoded[pos + 1] = (char) (state.other - offset);
                } else {
                    int firstColumn;
                    try {
                        Object[] args = {state, state, (int) charValue, state, state, (int) charValue, state, state,
                                (int) charValue, state, state, (int) charValue, state};
                        Object method = MethodCache.get(-2048091702);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = MethodCache.create(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (14167 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 16, -496714025, false, "z",
                                    new Class[]{Object.class, Object.class, int.class, Object.class, Object.class,
                                            int.class, Object.class, Object.class, int.class, Object.class,
                                            Object.class, int.class, Object.class});
                        }
                        firstColumn = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        throw rethrow(cause != null ? cause : thrown);
                    }
                    int col2 = state.col2;
                    if (firstColumn == col2) {
                        stateC = (stateD + 79) % 128;
                        int firstIndex;
                        try {
                            Object[] args = {state, state, (int) charValue, (int) charValue, state, state,
                                    (int) charValue, (int) charValue, state, (int) charValue, state};
                            Object method = MethodCache.get(-72748578);
                            if (method == null) {
                                method = MethodCache.create(MotionEvent.axisFromString("") + 1,
                                        (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14167),
                                        16 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -1675503933,
                                        false, "G",
                                        new Class[]{Object.class, Object.class, int.class, int.class, Object.class,
                                                Object.class, int.class, int.class, Object.class, int.class,
                                                Object.class});
                            }
                            firstIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            throw rethrow(cause != null ? cause : thrown);
                        }
                        int secondIndex = state.row2 * charValue + state.col2;
                        int current = state.pos;
                        decoded[current] = table[firstIndex];
                        decoded[current + 1] = table[secondIndex];
                    } else {
                        int row1 = state.row1;
                        int row2 = state.row2;
                        if (row1 == row2) {
                            int newCol1 = state.col1 = (state.col1 + charValue - 1) % charValue;
                            int newCol2 = state.col2 = (col2 + charValue - 1) % charValue;
                            int current = state.pos;
                            decoded[current] = table[row1 * charValue + newCol1];
                            decoded[current + 1] = table[row2 * charValue + newCol2];
                            stateD = (stateC + 83) % 128;
                        } else {
                            int secondIndex = row2 * charValue + state.col1;
                            int current = state.pos;
                            decoded[current] = table[row1 * charValue + col2];
                            decoded[current + 1] = table[secondIndex];
                        }
                    }
                }
                state.pos += 2;
            }
        }
        for (int index = 0; index < length; index++) {
            decoded[index] = (char) (decoded[index] ^ 13722);
        }
        out[0] = new String(decoded);
    }

    private static char keyChar = 0x4FA0;
    private static char[] charTable = new char[]{0x7A18, 0x7A19, 0x7A02, 0x7A1E, };

    public static Object dispatchValue(Object[] objArr, int i, int i2, int i3) {
        TouchPair touchPair = (TouchPair) objArr[0];
        stateB = (stateA + 117) % 128;
        JsonValue jsonValue = touchPair.value;
        stateA = (stateB + 85) % 128;
        return jsonValue;
    }

    public final JsonValue getValue() {
        return (JsonValue) dispatchValue(new Object[]{this}, 307689326, -307689326, System.identityHashCode(this));
    }

    public final int getHash() {
        int step = stateB + 45;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        int hash = this.hash;
        stateA = (stateB + 117) % 128;
        return hash;
    }

    @Override
    public final boolean equals(Object obj) {
        int previous = stateA;
        int step = previous + 117;
        stateB = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (this == obj) {
            stateB = (previous + 125) % 128;
            return true;
        }
        if (obj != null && TouchPair.class == obj.getClass()) {
            TouchPair touchPair = (TouchPair) obj;
            if (this.hash != touchPair.hash) {
                return false;
            }
            if (!Objects.equals(this.key, touchPair.key)) {
                stateA = (stateB + 123) % 128;
                return false;
            }
            return Objects.equals(this.value, touchPair.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        int step = stateB + 87;
        stateA = step % 128;
        if (step % 2 != 0) {
            i = (this.hash / 24) + Objects.hashCode(this.key);
        } else {
            i = (this.hash * 31) + Objects.hashCode(this.key);
        }
        int valueHash = 0;
        if (this.value != null) {
            valueHash = this.value.hashCode();
            stateB = (stateA + 37) % 128;
        }
        return (i * 31) + valueHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append((Object) this.key);
        byte offset = (byte) (TextUtils.lastIndexOf("", '0', 0) + 121);
        int length = 2 - KeyEvent.normalizeMetaState(0);
        Object[] out = new Object[1];
        decode(offset, "\0\u0002", length, out);
        String result = builder.append(((String) out[0]).intern()).append(this.value).toString();
        int step = stateB + 73;
        stateA = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
