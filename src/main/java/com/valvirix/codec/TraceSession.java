package com.valvirix.codec;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.github.io.SM1;
import com.github.io.ClosableResource;

import java.lang.reflect.Method;

import unnamed.MethodCache;

final class TraceSession implements ClosableResource {

    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int callCounter = 1;
    private static int charKey;

    private static char[] charTable;

    private static final int[] primaryKinds;
    private static final int[] secondaryKinds;

    private static int callParity;

    private int activeMask;
    private int kind;
    private int mask;
    private int escapeMask;
    private int outFlags;
    private int depth;
    private int inFlags;
    private int inShifted;
    private int maxDepth;

    static {
        initTables();
        primaryKinds = new int[]{};
        secondaryKinds = new int[]{};
        int next = callCounter + 67;
        callParity = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    TraceSession(int outFlags, int mask, int inFlags, int escapeMask) {
        this.inFlags = outFlags >> 8;
        this.mask = mask;
        this.inShifted = inFlags >> 8;
        this.escapeMask = escapeMask;
        maxDepth = 32;
    }

    static void initTables() {
        charKey = -1384376852;
        charTable = new char[]{};
    }

    private static Object checkModeKind(Object[] args) {
        TraceSession session = (TraceSession) args[0];
        int counter = callParity;
        int next = counter + 81;
        callCounter = next % 128;
        int parity = next % 2;
        int currentKind = session.kind;
        if (parity == 0 ? currentKind == 88 : currentKind == 64) {
            counter += 29;
            callCounter = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    // Decodes a string by offsetting, mapping, rotating and optionally reversing its characters.
    private static void decodeChars(int length, String source, int shift, int base, boolean reverse, Object[] out) {
        try {
            int counter = decodeCounter;
            int next = counter + 17;
            decodeParity = next % 128;
            Object chars;
            if (next % 2 == 0) {
                int fault = 13 / 0;
                if (source == null) {
                    chars = source;
                } else {
                    counter += 119;
                    decodeParity = counter % 128;
                    chars = source.toCharArray();
                }
            } else if (source == null) {
                chars = source;
            } else {
                counter += 119;
                decodeParity = counter % 128;
                chars = source.toCharArray();
            }
            char[] input = (char[]) chars;
            com.common.state.CharDecodeState state = new com.common.state.CharDecodeState();
            char[] result = new char[length];
            state.index = 0;
            Throwable error;
            outer: while (true) {
                int index = state.index;
                if (index >= length) {
                    if (shift > 0) {
                        decodeParity = (decodeCounter + 103) % 128;
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int rotation = state.shift;
                        System.arraycopy(copy, 0, result, length - rotation, rotation);
                        int rotationAgain = state.shift;
                        System.arraycopy(copy, rotationAgain, result, 0, length - rotationAgain);
                    }
                    if (reverse) {
                        int step = decodeCounter + 69;
                        decodeParity = step % 128;
                        char[] reversed;
                        if (step % 2 == 0) {
                            reversed = new char[length];
                            state.index = 1;
                        } else {
                            reversed = new char[length];
                            state.index = 0;
                        }
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            int branch = decodeParity + 73;
                            decodeCounter = branch % 128;
                            if (branch % 2 != 0) {
                                reversed[position] = result[length >>> position];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = MethodCache.get(1249907059);
                                    if (method == null) {
                                        method = MethodCache.resolve(View.combineMeasuredStates(0, 0),
                                                (char) (TextUtils.lastIndexOf("", '0') + 14168),
                                                16 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), 755512942,
                                                false, "", new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break outer;
                                }
                            } else {
                                reversed[position] = result[length - position - 1];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = state;
                                    callArgs[0] = state;
                                    Object method = MethodCache.get(1249907059);
                                    if (method == null) {
                                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        method = MethodCache.resolve(1 - (keyTimeout < 0L ? -1
                                                : keyTimeout == 0L ? 0 : 1),
                                                (char) (14167 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                                                16 - Color.blue(0), 755512942, false, "",
                                                new Class[]{Object.class, Object.class});
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break outer;
                                }
                            }
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                char decoded = result[index] = (char) (base + (state.current = input[index]));
                int key = charKey;
                char transformed;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = key;
                    callArgs[0] = (int) decoded;
                    Object method = MethodCache.get(-1121759055);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int firstArg = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1;
                        char secondArg = (char) (14166 - (byte) KeyEvent.getModifierMetaStateMask());
                        int thirdArg = ExpandableListView.getPackedPositionChild(0L) + 17;
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = MethodCache.resolve(firstArg, secondArg, thirdArg, -626296916, false, "", types);
                    }
                    transformed = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                result[index] = transformed;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object method = MethodCache.get(1249907059);
                    if (method == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        method = MethodCache.resolve(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                (char) (TextUtils.lastIndexOf("", '0') + 14168),
                                16 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), 755512942, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, callArgs);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a string from the shared character table using the given start, length, delta and rotation.
    private static void decodeTable(boolean reverse, int[] params, String flags, Object[] out) {
        try {
            Object raw = flags;
            if (flags != null) {
                decodeCounter = (decodeParity + 17) % 128;
                raw = flags.getBytes("");
            }
            byte[] flagBytes = (byte[]) raw;
            com.common.state.ByteDecodeState state = new com.common.state.ByteDecodeState();
            int start = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Class<Integer> intType = int.class;
            Throwable error;
            outer: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char entry = table[i];
                        char mappedChar;
                        try {
                            Object[] callArgs = {(int) entry};
                            Object method = MethodCache.get(1549794255);
                            if (method == null) {
                                method = MethodCache.resolve(ViewConfiguration.getPressedStateDuration() >> 16,
                                        (char) (TextUtils.lastIndexOf("", '0') + 14168), Color.argb(0, 0, 0, 0) + 16,
                                        1004002514, false, "", new Class[]{intType});
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break outer;
                        }
                        mapped[i] = mappedChar;
                    }
                    table = mapped;
                }
                char[] result = new char[length];
                System.arraycopy(table, start, result, 0, length);
                if (flagBytes != null) {
                    char[] combined = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = state.index;
                        if (index >= length) {
                            result = combined;
                            break;
                        }
                        if (flagBytes[index] == 1) {
                            char current = result[index];
                            char combinedChar;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = MethodCache.get(115240898);
                                if (method == null) {
                                    int group = ExpandableListView.getPackedPositionGroup(0L);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = MethodCache.resolve(group,
                                            (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 14167),
                                            KeyEvent.keyCodeFromString("") + 16, 1633044703, false, "",
                                            new Class[]{intType, intType});
                                }
                                combinedChar = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break outer;
                            }
                            combined[index] = combinedChar;
                        } else {
                            char current = result[index];
                            char combinedChar;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = MethodCache.get(1002744579);
                                if (method == null) {
                                    method = MethodCache.resolve(View.MeasureSpec.getSize(0),
                                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 14167),
                                            ImageFormat.getBitsPerPixel(0) + 17, 1548520478, false, "",
                                            new Class[]{intType, intType});
                                }
                                combinedChar = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break outer;
                            }
                            combined[index] = combinedChar;
                        }
                        previous = combined[state.index];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = MethodCache.get(-751326399);
                            if (method == null) {
                                method = MethodCache.resolve(-1 - TextUtils.indexOf("", '0'),
                                        (char) (14167 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                                        16 - KeyEvent.normalizeMetaState(0), -1262515108, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable caught) {
                            error = caught;
                            break outer;
                        }
                    }
                }
                int position;
                if (rotation > 0) {
                    char[] copy = new char[length];
                    position = 0;
                    System.arraycopy(result, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                } else {
                    position = 0;
                }
                if (reverse) {
                    decodeCounter = (decodeParity + 87) % 128;
                    char[] reversed = new char[length];
                    while (true) {
                        state.index = position;
                        position = state.index;
                        if (position >= length) {
                            break;
                        }
                        reversed[position] = result[length - position - 1];
                        position++;
                    }
                    decodeCounter = (decodeParity + 81) % 128;
                    result = reversed;
                }
                if (delta > 0) {
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= length) {
                            break;
                        }
                        result[index] -= params[2];
                        index++;
                        state.index = index;
                    }
                }
                out[0] = new String(result);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Selects one of the static helpers from the mixed integer arguments.
    public static Object dispatch(Object[] args, int selector, int salt, int hash) {
        int notHash = ~hash;
        int mixed = notHash | selector;
        int notSalt = ~salt;
        int notSelector = ~selector;
        int target = selector * -51 + salt * 53 + ~(mixed | salt) * 52
                + (~mixed | (~(notSalt | selector) | ~(notSalt | notHash))) * -52
                + (~(notSelector | salt) | ~(notHash | notSelector)) * 52;
        if (target != 1) {
            if (target != 2) {
                return resetState(args);
            }
            return computeExtendedFlags(args);
        }
        return checkModeKind(args);
    }

    private static Object resetState(Object[] args) {
        TraceSession session = (TraceSession) args[0];
        callCounter = (callParity + 9) % 128;
        session.reset();
        session.depth = 0;
        int next = callCounter + 1;
        callParity = next % 128;
        if (next % 2 != 0) {
            int fault = 23 / 0;
        }
        return null;
    }

    final int kindCode() {
        int counter = (callParity + 7) % 128;
        callCounter = counter;
        int currentKind = kind;
        if (currentKind != 4) {
            if (currentKind != 64) {
                if (currentKind != 128) {
                    return 0;
                }
                counter += 105;
                callParity = counter % 128;
                return 5;
            }
            return 6;
        }
        return 2;
    }

    final boolean isKindTwo() {
        int next = callParity + 13;
        int counter = next % 128;
        callCounter = counter;
        if (next % 2 == 0 ? kind == 2 : kind == 2) {
            counter += 33;
            callParity = counter % 128;
            return counter % 2 == 0;
        }
        return false;
    }

    final int computeFlags() {
        int flags = 0;
        callCounter = (callParity + 63) % 128;
        int currentKind = kind;
        if (currentKind != 1) {
            if (currentKind != 2) {
                if (currentKind != 64) {
                    if (currentKind != 128) {
                        if (currentKind == 67108864) {
                            flags = 67108864;
                        }
                    } else {
                        flags = 6291456;
                    }
                } else {
                    int currentDepth = this.depth;
                    flags = ((Integer) BitMasks.dispatch(new Object[]{currentDepth}, -382315176, 382315176,
                            currentDepth)).intValue();
                    callParity = (callCounter + 37) % 128;
                }
            } else {
                flags = 2097152;
            }
        } else {
            flags = 4194304;
        }
        int combined = flags | outFlags;
        callParity = (callCounter + 101) % 128;
        return combined;
    }

    final boolean reportState() {
        callCounter = (callParity + 101) % 128;
        if ((maxDepth & (mask | escapeMask) & 0x20) != 0) {
            if ((depth & 0x40) != 0) {
                kind = 64;
                int tagLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2;
                float pointLength = PointF.length(0.0F, 0.0F);
                int tagShift = 2 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                long packed = ExpandableListView.getPackedPositionForChild(0, 0);
                int tagBase = 272 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
                Object[] tagOut = new Object[1];
                decodeChars(tagLength, "", tagShift, tagBase, false, tagOut);
                String tag = ((String) tagOut[0]).intern();
                int[] params = {};
                Object[] msgOut = new Object[1];
                decodeTable(false, params,
                        "",
                        msgOut);
                SM1.logTwo(tag, ((String) msgOut[0]).intern());
                int next = callCounter + 69;
                callParity = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return true;
            }
            long uptime = SystemClock.uptimeMillis();
            int tagLength = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 1;
            int tagShift = 2 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            long cpuTime = android.os.Process.getElapsedCpuTime();
            int tagBase = 274 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
            Object[] tagOut = new Object[1];
            decodeChars(tagLength, "", tagShift, tagBase, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int msgLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 36;
            long packed = ExpandableListView.getPackedPositionForChild(0, 0);
            int msgShift = 16 - (packed < 0L ? -1 : packed == 0L ? 0 : 1);
            int msgBase = 280 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] msgOut = new Object[1];
            decodeChars(msgLength, "",
                    msgShift, msgBase, false, msgOut);
            SM1.logTwo(tag, ((String) msgOut[0]).intern());
        } else {
            int tagLength = 2 - View.MeasureSpec.makeMeasureSpec(0, 0);
            int tagShift = (ViewConfiguration.getTouchSlop() >> 8) + 2;
            int tagBase = View.combineMeasuredStates(0, 0) + 273;
            Object[] tagOut = new Object[1];
            decodeChars(tagLength, "", tagShift, tagBase, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int msgLength = (byte) KeyEvent.getModifierMetaStateMask() + 38;
            int msgShift = TextUtils.indexOf("", '0') + 29;
            int msgBase = AndroidCharacter.getMirror('0') + 233;
            Object[] msgOut = new Object[1];
            decodeChars(msgLength, "",
                    msgShift, msgBase, false, msgOut);
            SM1.logTwo(tag, ((String) msgOut[0]).intern());
        }
        return false;
    }

    final int kindIndex() {
        int currentKind = kind;
        int index = 1;
        if (currentKind != 1) {
            index = 2;
            if (currentKind != 2) {
                index = 4;
                if (currentKind != 4) {
                    index = currentKind != 64 && currentKind != 128 ? 0 : 5;
                }
            }
        } else {
            callParity = (callCounter + 27) % 128;
        }
        callParity = (callCounter + 119) % 128;
        return index;
    }

    final boolean handleLongEvent(long eventFlags) {
        int tagLength = KeyEvent.keyCodeFromString("") + 2;
        int tagShift = 2 - Color.alpha(0);
        float friction = ViewConfiguration.getScrollFriction();
        int tagBase = (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) + 272;
        Object[] tagOut = new Object[1];
        decodeChars(tagLength, "", tagShift, tagBase, false, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int active = activeMask;
        if (active == 0) {
            return true;
        }
        int[] params = {};
        Object[] msgOut = new Object[1];
        decodeTable(false, params,
                "",
                msgOut);
        SM1.logTwo(tag, ((String) msgOut[0]).intern());
        int[] kinds;
        if ((active & 1) != 0) {
            kinds = primaryKinds;
        } else {
            kinds = secondaryKinds;
        }
        int count = kinds.length;
        callParity = (callCounter + 49) % 128;
        for (int i = 0; i < count; i++) {
            int candidate = kinds[i];
            if (candidate != 1) {
                if (candidate != 2) {
                    if (candidate == 4 && ((eventFlags & 0x400000L) != 0L || (eventFlags & 0x40000000L) == 0L)
                            && (maxDepth & active) != 0) {
                        if (depth != 0) {
                            kind = 64;
                            int[] detailParams = {};
                            Object[] detailOut = new Object[1];
                            decodeTable(true, detailParams,
                                    "",
                                    detailOut);
                            SM1.logTwo(tag, ((String) detailOut[0]).intern());
                            callParity = (callCounter + 35) % 128;
                        } else {
                            kind = 4;
                            int detailLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 70;
                            int detailShift = 43 - View.getDefaultSize(0, 0);
                            int detailBase = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 283;
                            Object[] detailOut = new Object[1];
                            decodeChars(detailLength, "",
                                    detailShift, detailBase, false, detailOut);
                            SM1.logTwo(tag, ((String) detailOut[0]).intern());
                        }
                        return true;
                    }
                } else if ((eventFlags & 0x400000000L) != 0L) {
                    callParity = (callCounter + 83) % 128;
                    if ((active & 4) != 0) {
                        kind = 2;
                        int[] detailParams = {};
                        Object[] detailOut = new Object[1];
                        decodeTable(true, detailParams,
                                "",
                                detailOut);
                        SM1.logTwo(tag, ((String) detailOut[0]).intern());
                        return true;
                    }
                }
            } else if ((eventFlags & 0x200000000L) != 0L) {
                int next = callCounter + 35;
                callParity = next % 128;
                if (next % 2 != 0 ? (active & 0x41) != 0 : (active & 8) != 0) {
                    kind = 1;
                    int detailLength = 30 - (android.os.Process.myPid() >> 22);
                    long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int detailShift = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 5;
                    int detailBase = 287 - Color.blue(0);
                    Object[] detailOut = new Object[1];
                    decodeChars(detailLength, "",
                            detailShift, detailBase, true, detailOut);
                    SM1.logTwo(tag, ((String) detailOut[0]).intern());
                    return true;
                }
            }
        }
        kind = 67108864;
        int detailLength = 24 - android.os.Process.getGidForName("");
        int detailShift = View.getDefaultSize(0, 0) + 15;
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int detailBase = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 277;
        Object[] detailOut = new Object[1];
        decodeChars(detailLength, "",
                detailShift, detailBase, false, detailOut);
        SM1.logTwo(tag, ((String) detailOut[0]).intern());
        return false;
    }

    @Override
    public final void close() {
        callCounter = (callParity + 13) % 128;
        dispatch(new Object[]{this}, 1830440088, -1830440088, System.identityHashCode(this));
        inFlags = 0;
        mask = 0;
        inShifted = 0;
        escapeMask = 0;
        maxDepth = 0;
        callCounter = (callParity + 49) % 128;
    }

    final int extendedFlags() {
        return ((Integer) dispatch(new Object[]{this}, -1335215045, 1335215047, System.identityHashCode(this)))
                .intValue();
    }

    final boolean handleTouch() {
        callParity = (callCounter + 71) % 128;
        int tagLength = 2 - ExpandableListView.getPackedPositionGroup(0L);
        int tagShift = 1 - TextUtils.indexOf("", '0');
        int tagBase = (android.os.Process.myTid() >> 22) + 273;
        Object[] tagOut = new Object[1];
        decodeChars(tagLength, "", tagShift, tagBase, false, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int[] params = {};
        Object[] msgOut = new Object[1];
        decodeTable(false, params,
                "",
                msgOut);
        SM1.logTwo(tag, ((String) msgOut[0]).intern());
        if ((maxDepth & activeMask) != 0) {
            if (depth != 0) {
                kind = 64;
                int stateTagLength = 2 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int stateTagShift = 2 - TextUtils.indexOf("", "", 0, 0);
                long threadTime = SystemClock.currentThreadTimeMillis();
                int stateTagBase = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 272;
                Object[] stateTagOut = new Object[1];
                decodeChars(stateTagLength, "", stateTagShift, stateTagBase, false, stateTagOut);
                String stateTag = ((String) stateTagOut[0]).intern();
                int detailLength = KeyEvent.normalizeMetaState(0) + 26;
                int detailShift = (android.os.Process.myPid() >> 22) + 20;
                int detailBase = 279 - Color.red(0);
                Object[] detailOut = new Object[1];
                decodeChars(detailLength, "",
                        detailShift, detailBase, true, detailOut);
                SM1.logTwo(stateTag, ((String) detailOut[0]).intern());
                callCounter = (callParity + 53) % 128;
            } else {
                kind = 4;
                int stateTagLength = 2 - Color.green(0);
                int stateTagShift = KeyEvent.normalizeMetaState(0) + 2;
                int stateTagBase = 272 - TextUtils.lastIndexOf("", '0', 0);
                Object[] stateTagOut = new Object[1];
                decodeChars(stateTagLength, "", stateTagShift, stateTagBase, false, stateTagOut);
                String stateTag = ((String) stateTagOut[0]).intern();
                float minVolume = AudioTrack.getMinVolume();
                int detailLength = 26 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                int detailShift = 21 - TextUtils.getOffsetAfter("", 0);
                int detailBase = 280 - View.MeasureSpec.getSize(0);
                Object[] detailOut = new Object[1];
                decodeChars(detailLength, "",
                        detailShift, detailBase, true, detailOut);
                SM1.logTwo(stateTag, ((String) detailOut[0]).intern());
            }
            int next = callParity + 57;
            callCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return true;
        }
        int stateTagLength = (ViewConfiguration.getTouchSlop() >> 8) + 2;
        float maxVolume = AudioTrack.getMaxVolume();
        int stateTagShift = 3 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        long threadTime = SystemClock.currentThreadTimeMillis();
        int stateTagBase = 274 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] stateTagOut = new Object[1];
        decodeChars(stateTagLength, "", stateTagShift, stateTagBase, false, stateTagOut);
        String stateTag = ((String) stateTagOut[0]).intern();
        int[] stateParams = {};
        Object[] detailOut = new Object[1];
        decodeTable(false, stateParams,
                "",
                detailOut);
        SM1.logTwo(stateTag, ((String) detailOut[0]).intern());
        return false;
    }

    final void reset() {
        int next = callCounter + 103;
        int counter = next % 128;
        callParity = counter;
        if (next % 2 != 0) {
            kind = 0;
            outFlags = 1;
        } else {
            kind = 0;
            outFlags = 0;
        }
        activeMask = 0;
        counter += 35;
        callCounter = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
    }

    final void notifyChanged() {
        dispatch(new Object[]{this}, 1830440088, -1830440088, System.identityHashCode(this));
    }

    final void applyKind(int flags) {
        int newDepth = 0;
        callParity = (callCounter + 1) % 128;
        int mode = flags & 0xc0;
        if (mode != 0) {
            if (mode != 64) {
                if (mode != 128) {
                    int tagLength = AndroidCharacter.getMirror('0') - 46;
                    int tagShift = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2;
                    int tagBase = (KeyEvent.getMaxKeyCode() >> 16) + 273;
                    Object[] tagOut = new Object[1];
                    decodeChars(tagLength, "", tagShift, tagBase, false, tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    int[] params = {};
                    Object[] msgOut = new Object[1];
                    decodeTable(false, params,
                            "",
                            msgOut);
                    SM1.dispatch(new Object[]{tag, ((String) msgOut[0]).intern(), flags}, -390657552, 390657553,
                            (int) System.currentTimeMillis());
                } else {
                    int tagLength = 2 - (ViewConfiguration.getTapTimeout() >> 16);
                    int tagShift = 2 - ExpandableListView.getPackedPositionType(0L);
                    int tagBase = TextUtils.indexOf("", "", 0) + 273;
                    Object[] tagOut = new Object[1];
                    decodeChars(tagLength, "", tagShift, tagBase, false, tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    int msgLength = 23 - android.os.Process.getGidForName("");
                    int msgShift = KeyEvent.keyCodeFromString("") + 18;
                    int msgBase = 280 - View.combineMeasuredStates(0, 0);
                    Object[] msgOut = new Object[1];
                    decodeChars(msgLength, "",
                            msgShift, msgBase, true, msgOut);
                    SM1.logTwo(tag, ((String) msgOut[0]).intern());
                    newDepth = 128;
                }
            } else {
                int tagLength = 2 - Color.blue(0);
                int tagShift = 2 - (ViewConfiguration.getScrollBarSize() >> 8);
                int tagBase = TextUtils.indexOf("", '0') + 274;
                Object[] tagOut = new Object[1];
                decodeChars(tagLength, "", tagShift, tagBase, false, tagOut);
                String tag = ((String) tagOut[0]).intern();
                int[] params = {};
                Object[] msgOut = new Object[1];
                decodeTable(false, params,
                        "",
                        msgOut);
                SM1.logTwo(tag, ((String) msgOut[0]).intern());
                newDepth = flags & 0x47;
            }
        } else {
            int tagLength = 2 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int tagShift = 2 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            int tagBase = Color.rgb(0, 0, 0) + 16777489;
            Object[] tagOut = new Object[1];
            decodeChars(tagLength, "", tagShift, tagBase, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int msgLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 20;
            int msgShift = 56 - AndroidCharacter.getMirror('0');
            int msgBase = 273 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            Object[] msgOut = new Object[1];
            decodeChars(msgLength, "", msgShift,
                    msgBase, false, msgOut);
            SM1.logTwo(tag, ((String) msgOut[0]).intern());
        }
        depth = newDepth;
        int next = callParity + 59;
        callCounter = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    final int getDepth() {
        int counter = callCounter;
        int currentDepth = this.depth;
        callParity = (counter + 123) % 128;
        return currentDepth;
    }

    final boolean applyOutFlags(int flags) {
        outFlags = flags;
        if ((inShifted & flags) != 0) {
            int tagLength = (ViewConfiguration.getTapTimeout() >> 16) + 2;
            int tagShift = 2 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            long realtime = SystemClock.elapsedRealtimeNanos();
            int tagBase = 274 - (realtime < 0L ? -1 : realtime == 0L ? 0 : 1);
            Object[] tagOut = new Object[1];
            decodeChars(tagLength, "", tagShift, tagBase, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int msgLength = 36 - TextUtils.lastIndexOf("", '0', 0);
            int msgShift = 23 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            int msgBase = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 282;
            Object[] msgOut = new Object[1];
            decodeChars(msgLength, "",
                    msgShift, msgBase, true, msgOut);
            SM1.logTwo(tag, ((String) msgOut[0]).intern());
            activeMask = escapeMask;
            int next = callCounter + 103;
            callParity = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return true;
        }
        if ((flags & inFlags) != 0) {
            callCounter = (callParity + 65) % 128;
            int tagLength = ExpandableListView.getPackedPositionType(0L) + 2;
            int tagShift = ExpandableListView.getPackedPositionChild(0L) + 3;
            int tagBase = 273 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] tagOut = new Object[1];
            decodeChars(tagLength, "", tagShift, tagBase, false, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int[] params = {};
            Object[] msgOut = new Object[1];
            decodeTable(true, params,
                    "",
                    msgOut);
            SM1.logTwo(tag, ((String) msgOut[0]).intern());
            activeMask = mask;
            callParity = (callCounter + 117) % 128;
            return true;
        }
        int tagLength = 1 - TextUtils.indexOf("", '0', 0);
        long uptime = SystemClock.uptimeMillis();
        int tagShift = 3 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1);
        int tagBase = ExpandableListView.getPackedPositionChild(0L) + 274;
        Object[] tagOut = new Object[1];
        decodeChars(tagLength, "", tagShift, tagBase, false, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int[] params = {};
        Object[] msgOut = new Object[1];
        decodeTable(false, params,
                "",
                msgOut);
        SM1.logTwo(tag, ((String) msgOut[0]).intern());
        activeMask = 0;
        return false;
    }

    private static Object computeExtendedFlags(Object[] args) {
        int flags = 0;
        TraceSession session = (TraceSession) args[0];
        int next = callParity + 75;
        callCounter = next % 128;
        if (next % 2 == 0) {
            int currentKind = session.kind;
            throw null;
        }
        int currentKind = session.kind;
        if (currentKind != 64) {
            if (currentKind == 128) {
                flags = 8;
            }
        } else {
            int currentDepth = session.depth;
            flags = ((Integer) ConnectionHolder.dispatch(new Object[]{currentDepth}, -1114458096, 1114458096, currentDepth))
                    .intValue() | 0x10;
            callCounter = (callParity + 17) % 128;
        }
        return flags;
    }

    final boolean isKindFour() {
        int counter = callParity;
        callCounter = (counter + 69) % 128;
        if (kind == 4) {
            counter += 85;
            callCounter = counter % 128;
            return true;
        }
        return false;
    }

    final boolean handleEvent(int event) {
        long realtime = SystemClock.elapsedRealtimeNanos();
        int tagLength = (realtime < 0L ? -1 : realtime == 0L ? 0 : 1) + 1;
        int tagShift = 2 - TextUtils.getCapsMode("", 0, 0);
        float minVolume = AudioTrack.getMinVolume();
        int tagBase = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 273;
        Object[] tagOut = new Object[1];
        decodeChars(tagLength, "", tagShift, tagBase, false, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int[] params = {};
        Object[] msgOut = new Object[1];
        decodeTable(false, params,
                "",
                msgOut);
        SM1.logTwo(tag, ((String) msgOut[0]).intern());
        if ((outFlags & 0x8000) == 0) {
            int next = callParity + 113;
            callCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            if (event == 65536 || event == 262144 || event == 2359296) {
                int detailLength = TextUtils.getTrimmedLength("") + 36;
                int detailShift = TextUtils.indexOf("", "", 0, 0) + 35;
                int detailBase = 284 - View.MeasureSpec.getMode(0);
                Object[] detailOut = new Object[1];
                decodeChars(detailLength, "",
                        detailShift, detailBase, false, detailOut);
                SM1.logTwo(tag, ((String) detailOut[0]).intern());
                applyOutFlags(outFlags | 0x8000);
            }
        }
        if ((this.maxDepth & activeMask) != 0) {
            if (depth != 0) {
                callCounter = (callParity + 47) % 128;
                kind = 64;
                int[] detailParams = {};
                Object[] detailOut = new Object[1];
                decodeTable(true, detailParams,
                        "",
                        detailOut);
                SM1.logTwo(tag, ((String) detailOut[0]).intern());
            } else {
                kind = 4;
                int detailLength = 70 - (ViewConfiguration.getEdgeSlop() >> 16);
                int detailShift = 43 - View.MeasureSpec.getSize(0);
                int detailBase = 282 - TextUtils.lastIndexOf("", '0', 0);
                Object[] detailOut = new Object[1];
                decodeChars(detailLength, "",
                        detailShift, detailBase, false, detailOut);
                SM1.logTwo(tag, ((String) detailOut[0]).intern());
            }
            return true;
        }
        if (event != 131072) {
            if (event != 1966080) {
                int next = callCounter + 9;
                callParity = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return false;
            }
            kind = 1;
            outFlags |= 0x8000;
            float friction = ViewConfiguration.getScrollFriction();
            int detailLength = 31 - (friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1);
            int detailShift = 5 - TextUtils.indexOf("", '0', 0);
            int detailBase = 287 - TextUtils.indexOf("", "");
            Object[] detailOut = new Object[1];
            decodeChars(detailLength, "",
                    detailShift, detailBase, true, detailOut);
            SM1.logTwo(tag, ((String) detailOut[0]).intern());
            return true;
        }
        kind = 2;
        outFlags |= 0x8000;
        int[] detailParams = {};
        Object[] detailOut = new Object[1];
        decodeTable(true, detailParams,
                "",
                detailOut);
        SM1.logTwo(tag, ((String) detailOut[0]).intern());
        callCounter = (callParity + 109) % 128;
        return true;
    }

    final boolean isModeKind() {
        return (Boolean) dispatch(new Object[]{this}, 1616478331, -1616478330, System.identityHashCode(this));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
