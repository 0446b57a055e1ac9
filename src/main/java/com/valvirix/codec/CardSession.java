package com.valvirix.codec;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.app.bytes.ByteString;
import com.e.stream.PacketBuffer;
import com.github.io.BufferWiper;
import com.github.io.ClosableResource;
import com.github.io.SM1;
import com.github.io.PackedBytes;
import com.github.io.ResourceScope;
import com.valvirix.card.session.mir.data.TlvWriter;
import com.valvirix.buffer.ByteArrays;
import com.valvirix.buffer.ChunkBuffer;
import com.valvirix.buffer.RecordReader;
import com.valvirix.cbps.PaymentNetwork;
import com.valvirix.cbps.impl.protocol.common.ProvisioningData;
import com.valvirix.codec.checksum.CryptoHelper;
import com.cipher.stream.DecodeState;

import contactless.emv.kernel.mir.ApduCodec;

import java.util.Objects;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;

import unnamed.MethodCache;

public final class CardSession implements ClosableResource {

    private final static int P = 128;
    private static int flowCounterB;
    private static int flowCounterA = 1;
    private static int flowCounter;
    private static char[] decodeTable;
    private static long seedValue;
    private static final byte[][] REJECTED_COMMANDS;
    private static int stateIndex;
    private ProtoMessage pendingRecord;
    private int stateFlags;
    private Builder currentRecord;
    private ProtoMessage fallbackRecord;
    private boolean initialized;
    private int phase;
    private byte[] outputBuffer;
    private SessionContext session;
    private TransactionLimitChecker cardState;
    private ApduCodec transport;
    private PaymentNetwork network;

    static {
        stateIndex = 1;
        initDecodeTable();
        ViewConfiguration.getScrollBarSize();
        AudioTrack.getMinVolume();
        AudioTrack.getMinVolume();
        REJECTED_COMMANDS = new byte[][]{(byte[]) PackedBytes.unpack(new Object[]{180319907102464L, 7}, 656115881, -656115846, 7),
                (byte[]) PackedBytes.unpack(new Object[]{3397347328L, 5}, 656115881, -656115846, 5)};
        int next = flowCounter + 73;
        stateIndex = next % P;
        if (next % 2 == 0) {
            int trap = 86 / 0;
        }
    }

    CardSession(@NonNull SessionContext params) {
        session = Objects.requireNonNull(params);
        cardState = new TransactionLimitChecker(session);
        resetState();
        transport = new ApduCodec(new TlvWriter(session, cardState));
    }

    CardSession(@NonNull SessionContext sessionContext, @NonNull PaymentNetwork paymentNetwork) {
        Objects.requireNonNull(sessionContext);
        Objects.requireNonNull(paymentNetwork);
        this.session = sessionContext;
        cardState = new TransactionLimitChecker(session);
        network = paymentNetwork;
        resetState();
        transport = new ApduCodec(new TlvWriter(session, cardState));
    }

    private void resetState() {
        stateIndex = (flowCounter + 59) % P;
        int tagLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 2;
        int tagOffset = ViewConfiguration.getFadingEdgeLength() >> 16;
        char tagKey = (char) (-1 - TextUtils.indexOf("", '0'));
        Object[] tagOut = new Object[1];
        decodeString(tagLength, tagOffset, tagKey, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int msgLength = Drawable.resolveOpacity(0, 0) + 12;
        int msgOffset = 2 - TextUtils.getCapsMode("", 0, 0);
        char msgKey = (char) (30253 - TextUtils.indexOf("", "", 0, 0));
        Object[] msgOut = new Object[1];
        decodeString(msgLength, msgOffset, msgKey, msgOut);
        SM1.logTwo(tag, ((String) msgOut[0]).intern());
        phase = 0;
        cardState.releaseResources();
        pendingRecord = null;
        fallbackRecord = null;
        stateFlags = 0;
        BufferWiper.wipe(new Object[]{currentRecord}, -2081069510, 2081069513, (int) System.currentTimeMillis());
        currentRecord = null;
        int next = stateIndex + 121;
        flowCounter = next % P;
        if (next % 2 != 0) {
            int trap = 59 / 0;
        }
    }

    // Decodes length characters of the string table, starting at offset, into out[0].
    private static void decodeString(int length, int offset, char prefix, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            long[] decodedChars = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index < length) {
                    flowCounterA = (flowCounterB + 31) % P;
                    char encodedChar = decodeTable[offset + index];
                    Object[] shiftArgs;
                    Object shiftMethod;
                    try {
                        shiftArgs = new Object[]{(int) encodedChar};
                        shiftMethod = MethodCache.lookup(1549198435);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    Class<Integer> intType = int.class;
                    Long shifted;
                    try {
                        if (shiftMethod == null) {
                            shiftMethod = MethodCache.resolveMethod(ViewConfiguration.getWindowTouchSlop() >> 8,
                                    (char) (14167 - (ViewConfiguration.getTapTimeout() >> 16)),
                                    16 - (ViewConfiguration.getTouchSlop() >> 8), 1004454782, false, "",
                                    new Class[]{intType});
                        }
                        shifted = (Long) ((Method) shiftMethod).invoke(null, shiftArgs);
                        shifted.longValue();
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    long position = state.index;
                    long seed = CardSession.seedValue;
                    long mixed;
                    try {
                        Object[] mixArgs = new Object[4];
                        mixArgs[3] = (int) prefix;
                        mixArgs[2] = seed;
                        mixArgs[1] = position;
                        mixArgs[0] = shifted;
                        Object mixMethod = MethodCache.lookup(-2048335130);
                        if (mixMethod == null) {
                            int defaultSize = View.getDefaultSize(0, 0);
                            char methodKey = (char) (14167 - (android.os.Process.myPid() >> 22));
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int methodLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 15;
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = intType;
                            mixMethod = MethodCache.resolveMethod(defaultSize, methodKey, methodLength, -496974341, false,
                                    "", types);
                        }
                        mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    decodedChars[index] = mixed;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advanceMethod = MethodCache.lookup(-2139266717);
                        if (advanceMethod == null) {
                            int methodOffset = TextUtils.indexOf("", '0', 0) + 1;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            advanceMethod = MethodCache.resolveMethod(methodOffset,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 14166), (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 16, -403356034,
                                    false, "", new Class[]{Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
                    flowCounterB = (flowCounterA + 57) % P;
                    continue;
                }
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    int position = state.index;
                    if (position >= length) {
                        out[0] = new String(chars);
                        return;
                    }
                    chars[position] = (char) (int) decodedChars[position];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        Object advanceMethod = MethodCache.lookup(-2139266717);
                        if (advanceMethod == null) {
                            advanceMethod = MethodCache.resolveMethod(Color.alpha(0),
                                    (char) (14167 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)),
                                    15 - TextUtils.indexOf("", '0'), -403356034, false, "",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                    } catch (Throwable t) {
                        error = t;
                        break;
                    }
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

    private byte[] handleApdu(@NonNull byte[] command) {
        try {
            flowCounter = (stateIndex + 71) % P;
            int tagLength = 2 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int tagOffset = TextUtils.getOffsetBefore("", 0);
            char tagKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
            Object[] tagOut = new Object[1];
            decodeString(tagLength, tagOffset, tagKey, tagOut);
            String tag = ((String) tagOut[0]).intern();
            long nanos = System.nanoTime();
            if (phase != 2) {
                phase = 0;
                int msgLength = (ViewConfiguration.getTouchSlop() >> 8) + 60;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                int msgOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 716;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char msgKey = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                Object[] msgOut = new Object[1];
                decodeString(msgLength, msgOffset, msgKey, msgOut);
                SM1.logTimedPair(tag, nanos, ((String) msgOut[0]).intern());
                return (byte[]) ByteArrays.dispatch(new Object[]{27013}, -860563443, 860563443, 27013);
            }
            int invoked = ((Integer) RecordReader.read(new Object[]{command}, 158185168, -158185165,
                    (int) System.currentTimeMillis())).intValue();
            byte[] recordData = null;
            if ((0xff00 & invoked) != 0 && (invoked & 7) == 4) {
                int readPlace = invoked >> 8;
                int inversePosition = (invoked & 0xf8) >> 3;
                Throwable error;
                recordMissing: {
                    notFirstRecord: {
                        firstRecord: {
                            byte[] response;
                            try {
                                if (SessionContext.isFlagSet(inversePosition)) {
                                    int labelLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 23;
                                    int labelOffset = 822 - TextUtils.lastIndexOf("", '0');
                                    char labelKey = (char) TextUtils.getTrimmedLength("");
                                    Object[] labelOut = new Object[1];
                                    decodeString(labelLength, labelOffset, labelKey, labelOut);
                                    SM1.dispatch(new Object[]{tag, ((String) labelOut[0]).intern(), inversePosition},
                                            -390657552, 390657553, (int) System.currentTimeMillis());
                                    recordData = session.readRecord(readPlace);
                                    if (recordData == null) {
                                        break recordMissing;
                                    }
                                    int nameLength = 28 - TextUtils.indexOf("", '0');
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    int nameOffset = 847 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                    char nameKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                    Object[] nameOut = new Object[1];
                                    decodeString(nameLength, nameOffset, nameKey, nameOut);
                                    String name = ((String) nameOut[0]).intern();
                                    Integer recordNumber = readPlace;
                                    int suffixLength = 2 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                    int suffixOffset = TextUtils.indexOf("", "") + 896;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    char suffixKey = (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    Object[] suffixOut = new Object[1];
                                    decodeString(suffixLength, suffixOffset, suffixKey, suffixOut);
                                    SM1.logQuad(tag, name, recordNumber, ((String) suffixOut[0]).intern(), recordData);
                                    if (readPlace == 1) {
                                        break firstRecord;
                                    }
                                    break notFirstRecord;
                                }
                                int labelLength = TextUtils.indexOf("", "", 0, 0) + 23;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int labelOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 822;
                                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                char labelKey = (char) (convertQuartSecToDecDegrees > 0.0 ? 1
                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                                Object[] labelOut = new Object[1];
                                decodeString(labelLength, labelOffset, labelKey, labelOut);
                                String label = ((String) labelOut[0]).intern();
                                Integer sfi = inversePosition;
                                float maxVolume = AudioTrack.getMaxVolume();
                                int suffixLength = 29 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                                int suffixOffset = 898 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char suffixKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        - 1);
                                Object[] suffixOut = new Object[1];
                                decodeString(suffixLength, suffixOffset, suffixKey, suffixOut);
                                SM1.logTimedTriple(tag, nanos, label, sfi, ((String) suffixOut[0]).intern());
                                response = (byte[]) ByteArrays.dispatch(new Object[]{27266}, -860563443,
                                        860563443, 27266);
                            } catch (Throwable t) {
                                error = t;
                                BufferWiper.wipe(new Object[]{recordData}, -1821864722, 1821864723,
                                        (int) System.currentTimeMillis());
                                throw error;
                            }
                            BufferWiper.wipe(new Object[]{null}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                            return response;
                        }
                        flowCounter = (stateIndex + 105) % P;
                        try {
                            fallbackRecord = ProtoMessage.parseWire(recordData);
                        } catch (Throwable t) {
                            error = t;
                            BufferWiper.wipe(new Object[]{recordData}, -1821864722, 1821864723,
                                    (int) System.currentTimeMillis());
                            throw error;
                        }
                    }
                    byte[] response;
                    try {
                        response = (byte[]) ChunkBuffer.dispatch(new Object[]{recordData}, 1040098652, -1040098642,
                                (int) System.currentTimeMillis());
                    } catch (Throwable t) {
                        error = t;
                        BufferWiper.wipe(new Object[]{recordData}, -1821864722, 1821864723,
                                (int) System.currentTimeMillis());
                        throw error;
                    }
                    BufferWiper.wipe(new Object[]{recordData}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                    return response;
                }
                flowCounter = (stateIndex + 75) % P;
                byte[] response;
                try {
                    int labelLength = (KeyEvent.getMaxKeyCode() >> 16) + 29;
                    int labelOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 846;
                    char labelKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    Object[] labelOut = new Object[1];
                    decodeString(labelLength, labelOffset, labelKey, labelOut);
                    String label = ((String) labelOut[0]).intern();
                    Integer recordNumber = readPlace;
                    int suffixLength = 21 - ExpandableListView.getPackedPositionGroup(0L);
                    int suffixOffset = KeyEvent.keyCodeFromString("") + 875;
                    char suffixKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 47128);
                    Object[] suffixOut = new Object[1];
                    decodeString(suffixLength, suffixOffset, suffixKey, suffixOut);
                    SM1.logTimedTriple(tag, nanos, label, recordNumber, ((String) suffixOut[0]).intern());
                    response = (byte[]) ByteArrays.dispatch(new Object[]{27267}, -860563443, 860563443, 27267);
                } catch (Throwable t) {
                    error = t;
                    BufferWiper.wipe(new Object[]{recordData}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                    throw error;
                }
                BufferWiper.wipe(new Object[]{recordData}, -1821864722, 1821864723, (int) System.currentTimeMillis());
                return response;
            }
            int msgLength = 46 - Color.green(0);
            int msgOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 777;
            char msgKey = (char) (51530 - TextUtils.getOffsetAfter("", 0));
            Object[] msgOut = new Object[1];
            decodeString(msgLength, msgOffset, msgKey, msgOut);
            SM1.logTimedPair(tag, nanos, ((String) msgOut[0]).intern());
            byte[] response = (byte[]) ByteArrays.dispatch(new Object[]{27392}, -860563443, 860563443, 27392);
            int next = stateIndex + 17;
            flowCounter = next % P;
            if (next % 2 != 0) {
                throw null;
            }
            return response;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static Object dispatchCall(Object[] args, int constant, int salt, int mask) {
        int invertedSalt = ~salt;
        int invertedMask = ~mask;
        if (constant * -405 + salt * 407 + (~(invertedSalt | mask) | ~(invertedMask | constant | salt)) * -406
                + ~(invertedSalt | invertedMask | constant) * -406
                + (~(~constant | mask) | ~(salt | invertedMask)) * 406 != 1) {
            return routeToNetwork(args);
        }
        Builder oldRecord = (Builder) args[0];
        Builder newRecord = (Builder) args[1];
        if (oldRecord.limit != newRecord.limit) {
            flowCounter = (stateIndex + 93) % P;
            return false;
        }
        if (oldRecord.count != newRecord.count) {
            int next = stateIndex + 63;
            flowCounter = next % P;
            if (next % 2 != 0) {
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        if (oldRecord.offset != newRecord.offset) {
            stateIndex = ((flowCounter = (stateIndex + 77) % P) + 125) % P;
            return false;
        }
        if (oldRecord.length != newRecord.length) {
            int next = flowCounter + 3;
            stateIndex = next % P;
            if (next % 2 == 0) {
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        if (oldRecord.mode == newRecord.mode) {
            flowCounter = (stateIndex + 41) % P;
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    private static Object routeToNetwork(Object[] args) {
        CardSession self = (CardSession) args[0];
        byte[] inputBuffer = (byte[]) args[1];
        CvmResetWindow limitInfo = (CvmResetWindow) args[2];
        int next = stateIndex + 9;
        flowCounter = next % P;
        if (next % 2 != 0) {
            self.network.equals(PaymentNetwork.SHETAB);
            throw null;
        }
        if (self.network.equals(PaymentNetwork.SHETAB)) {
            return self.processResponse(inputBuffer, limitInfo);
        }
        if (!self.network.equals(PaymentNetwork.MIR)) {
            throw new UnsupportedOperationException();
        }
        if (self.session.hasNoSingleUseKeys()) {
            stateIndex = (flowCounter + 49) % P;
            byte[] response = (byte[]) ByteArrays.dispatch(new Object[]{27013}, -860563443, 860563443, 27013);
            int after = stateIndex + 81;
            flowCounter = after % P;
            if (after % 2 != 0) {
                throw null;
            }
            return response;
        }
        if (!self.initialized) {
            flowCounter = (stateIndex + 79) % P;
            self.initialized = true;
            int tagLength = 1 - TextUtils.indexOf("", '0', 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int tagOffset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            char tagKey = (char) View.resolveSizeAndState(0, 0, 0);
            Object[] tagOut = new Object[1];
            decodeString(tagLength, tagOffset, tagKey, tagOut);
            String tag = ((String) tagOut[0]).intern();
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int msgLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 20;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int msgOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 46;
            char msgKey = (char) (23627 - TextUtils.getOffsetBefore("", 0));
            Object[] msgOut = new Object[1];
            decodeString(msgLength, msgOffset, msgKey, msgOut);
            SM1.logTwo(tag, ((String) msgOut[0]).intern());
            if (self.cardState.getLimitState() == 0 && limitInfo != null) {
                int branch = stateIndex + 55;
                flowCounter = branch % P;
                TransactionLimitChecker machine;
                int limitState;
                if (branch % 2 != 0) {
                    machine = self.cardState;
                    limitState = limitInfo.slot | 0x79;
                } else {
                    machine = self.cardState;
                    limitState = limitInfo.slot | 0x40;
                }
                machine.setLimitState(limitState);
            }
        }
        return self.transport.process(inputBuffer);
    }

    final long getSequence() {
        int index = CardSession.stateIndex;
        int next = index + 117;
        flowCounter = next % P;
        if (next % 2 != 0) {
            long sequence = cardState.counter.deadline;
            throw null;
        }
        long sequence = cardState.counter.deadline;
        index += 29;
        flowCounter = index % P;
        return sequence;
    }

    @Override
    public final void close() {
        int next = flowCounter + 13;
        stateIndex = next % P;
        if (next % 2 != 0) {
            resetState();
            cardState.close();
            session.close();
            BufferWiper.wipe(new Object[]{outputBuffer}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            flowCounter = (stateIndex + 79) % P;
            return;
        }
        resetState();
        cardState.close();
        session.close();
        BufferWiper.wipe(new Object[]{outputBuffer}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        throw null;
    }

    private static boolean isRejectedCommand(byte[] command) {
        int next = stateIndex + 3;
        flowCounter = next % P;
        byte[][] rejected;
        int count;
        if (next % 2 != 0) {
            rejected = REJECTED_COMMANDS;
            count = rejected.length;
        } else {
            rejected = REJECTED_COMMANDS;
            count = rejected.length;
        }
        for (int index = 0; index < count; index++) {
            if (!!Arrays.equals(command, rejected[index])) {
                flowCounter = (stateIndex + 125) % P;
                return true;
            }
        }
        return false;
    }

    private byte[] prepareSession(byte[] command) {
        stateIndex = (flowCounter + 125) % P;
        int tagLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 2;
        int tagOffset = android.os.Process.getThreadPriority(0) + 20 >> 6;
        char tagKey = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] tagOut = new Object[1];
        decodeString(tagLength, tagOffset, tagKey, tagOut);
        String tag = ((String) tagOut[0]).intern();
        long nanos = System.nanoTime();
        SessionContext context = session;
        ProvisioningData provisioningData = context.provisioningData;
        int flags = context.getTokenFlags();
        if (phase != 1) {
            phase = 0;
            int msgLength = 35 - TextUtils.getCapsMode("", 0, 0);
            int msgOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 370;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            char msgKey = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
            Object[] msgOut = new Object[1];
            decodeString(msgLength, msgOffset, msgKey, msgOut);
            SM1.logTimedPair(tag, nanos, ((String) msgOut[0]).intern());
            return (byte[]) ByteArrays.dispatch(new Object[]{27013}, -860563443, 860563443, 27013);
        }
        int commandTag = ((Integer) RecordReader.read(new Object[]{command}, 158185168, -158185165,
                (int) System.currentTimeMillis())).intValue();
        if (commandTag != 0) {
            stateIndex = (flowCounter + 33) % P;
            int labelLength = android.os.Process.getGidForName("") + 29;
            int labelOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 405;
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char labelKey = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
            Object[] labelOut = new Object[1];
            decodeString(labelLength, labelOffset, labelKey, labelOut);
            String label = ((String) labelOut[0]).intern();
            Integer previousTag = commandTag;
            int suffixLength = 11 - (ViewConfiguration.getPressedStateDuration() >> 16);
            int suffixOffset = 359 - View.combineMeasuredStates(0, 0);
            char suffixKey = (char) (Color.blue(0) + 57604);
            Object[] suffixOut = new Object[1];
            decodeString(suffixLength, suffixOffset, suffixKey, suffixOut);
            SM1.logTimedTriple(tag, nanos, label, previousTag, ((String) suffixOut[0]).intern());
            return (byte[]) ByteArrays.dispatch(new Object[]{27392}, -860563443, 860563443, 27392);
        }
        int labelLength = 35 - TextUtils.lastIndexOf("", '0');
        int labelOffset = TextUtils.indexOf("", "") + 433;
        char labelKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 15759);
        Object[] labelOut = new Object[1];
        decodeString(labelLength, labelOffset, labelKey, labelOut);
        String label = ((String) labelOut[0]).intern();
        Integer flagsValue = flags;
        int suffixLength = 4 - KeyEvent.getDeadChar(0, 0);
        int suffixOffset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 469;
        char suffixKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
        Object[] suffixOut = new Object[1];
        decodeString(suffixLength, suffixOffset, suffixKey, suffixOut);
        SM1.logThree(tag, label, flagsValue, ((String) suffixOut[0]).intern());
        PacketBuffer reader = new PacketBuffer(command);
        reader.position = 7;
        int dataLength = ((Integer) RecordReader.read(new Object[]{command}, -325164512, 325164514,
                (int) System.currentTimeMillis())).intValue();
        int cdcvmFlag = flags & 0x400000;
        long cdcvmCounter;
        if (cdcvmFlag != 0) {
            int noticeLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 29;
            int noticeOffset = 473 - Drawable.resolveOpacity(0, 0);
            char noticeKey = (char) (12137 - (ViewConfiguration.getTouchSlop() >> 8));
            Object[] noticeOut = new Object[1];
            decodeString(noticeLength, noticeOffset, noticeKey, noticeOut);
            SM1.logTwo(tag, ((String) noticeOut[0]).intern());
            if (dataLength != 19) {
                int errorLength = 35 - KeyEvent.getDeadChar(0, 0);
                int errorOffset = 502 - (ViewConfiguration.getTouchSlop() >> 8);
                char errorKey = (char) TextUtils.indexOf("", "", 0, 0);
                Object[] errorOut = new Object[1];
                decodeString(errorLength, errorOffset, errorKey, errorOut);
                SM1.logTimedPair(tag, nanos, ((String) errorOut[0]).intern());
                return (byte[]) ByteArrays.dispatch(new Object[]{26368}, -860563443, 860563443, 26368);
            }
            cdcvmCounter = ((Long) PacketBuffer.dispatch(new Object[]{reader, 5}, 7890433, -7890433, 5)).longValue();
            if (cdcvmCounter == 0L) {
                int next = flowCounter + 115;
                stateIndex = next % P;
                Object decoded;
                if (next % 2 == 0) {
                    int textLength = 6 << KeyEvent.normalizeMetaState(1);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int textOffset = (maxVolume > 1.0F ? 1 : maxVolume == 1.0F ? 0 : -1) + 5179;
                    char textKey = (char) Drawable.resolveOpacity(1, 0);
                    Object[] textOut = new Object[1];
                    decodeString(textLength, textOffset, textKey, textOut);
                    decoded = textOut[0];
                } else {
                    int textLength = 38 - KeyEvent.normalizeMetaState(0);
                    float maxVolume = AudioTrack.getMaxVolume();
                    int textOffset = 538 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                    char textKey = (char) Drawable.resolveOpacity(0, 0);
                    Object[] textOut = new Object[1];
                    decodeString(textLength, textOffset, textKey, textOut);
                    decoded = textOut[0];
                }
                SM1.logTwo(tag, ((String) decoded).intern());
                cdcvmCounter = context.readDttpi();
            }
        } else {
            if (dataLength != 14) {
                int errorLength = 35 - Color.argb(0, 0, 0, 0);
                int errorOffset = (KeyEvent.getMaxKeyCode() >> 16) + 575;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char errorKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 12333);
                Object[] errorOut = new Object[1];
                decodeString(errorLength, errorOffset, errorKey, errorOut);
                SM1.logTimedPair(tag, nanos, ((String) errorOut[0]).intern());
                return (byte[]) ByteArrays.dispatch(new Object[]{26368}, -860563443, 860563443, 26368);
            }
            cdcvmCounter = 0L;
        }
        ProtoMessage template = pendingRecord;
        if (template != null && template.isValid(command)) {
            Builder record = currentRecord = template.decode(command);
            if (!cardState.authorize(cdcvmCounter, record)) {
                int next = stateIndex + 91;
                flowCounter = next % P;
                int parity = next % 2;
                stateFlags = 0;
            }
            byte[] outerHeader = provisioningData.getAfl();
            byte[] response;
            try {
                ChunkBuffer tlv = new ChunkBuffer(119);
                withCdcvm: {
                    byte[] plainResponse;
                    try {
                        long nextAip = context.readAip();
                        ChunkBuffer aipEntry = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{tlv,
                                Integer.valueOf(130), Long.valueOf(nextAip), Integer.valueOf(2)}, 913874700, -913874681, 130);
                        ChunkBuffer aflEntry = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{tlv,
                                Integer.valueOf(148), outerHeader}, 993952442, -993952441, 148);
                        phase = 2;
                        if (cdcvmFlag != 0) {
                            byte collectionFlags = (byte) (stateFlags | cardState.getGuardA());
                            ChunkBuffer flagsEntry = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{tlv,
                                    Integer.valueOf(197), Byte.valueOf(collectionFlags)}, 1640689126, -1640689121, 197);
                            response = (byte[]) ChunkBuffer.dispatch(new Object[]{tlv, Integer.valueOf(36864)},
                                    1721516881, -1721516870, 36864);
                            int headLength = 30 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int headOffset = 652 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                            char headKey = (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 21106);
                            Object[] headOut = new Object[1];
                            decodeString(headLength, headOffset, headKey, headOut);
                            String head = ((String) headOut[0]).intern();
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int markLength = 1 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int markOffset = 682 - TextUtils.indexOf("", "", 0);
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            char markKey = (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 14425);
                            Object[] markOut = new Object[1];
                            decodeString(markLength, markOffset, markKey, markOut);
                            String mark = ((String) markOut[0]).intern();
                            int tailLength = 11 - ExpandableListView.getPackedPositionType(0L);
                            int tailOffset = 359 - (ViewConfiguration.getScrollBarSize() >> 8);
                            char tailKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 57604);
                            Object[] tailOut = new Object[1];
                            decodeString(tailLength, tailOffset, tailKey, tailOut);
                            SM1.logTimedQuint(tag, nanos, head, response, mark, tlv, ((String) tailOut[0]).intern());
                            break withCdcvm;
                        }
                        plainResponse = (byte[]) ChunkBuffer.dispatch(new Object[]{tlv, Integer.valueOf(36864)},
                                1721516881, -1721516870, 36864);
                        int headLength = 34 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int headOffset = View.MeasureSpec.getMode(0) + 683;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char headKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        Object[] headOut = new Object[1];
                        decodeString(headLength, headOffset, headKey, headOut);
                        String head = ((String) headOut[0]).intern();
                        int markLength = 1 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int markOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 682;
                        char markKey = (char) (14425 - KeyEvent.getDeadChar(0, 0));
                        Object[] markOut = new Object[1];
                        decodeString(markLength, markOffset, markKey, markOut);
                        String mark = ((String) markOut[0]).intern();
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        int tailLength = 11
                                - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int tailOffset = 360 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        char tailKey = (char) (57604 - View.MeasureSpec.getSize(0));
                        Object[] tailOut = new Object[1];
                        decodeString(tailLength, tailOffset, tailKey, tailOut);
                        SM1.logTimedQuint(tag, nanos, head, plainResponse, mark, tlv, ((String) tailOut[0]).intern());
                    } catch (Throwable t) {
                        try {
                            ChunkBuffer.dispatch(new Object[]{tlv}, 1057389694, -1057389690,
                                    System.identityHashCode(tlv));
                        } catch (Throwable suppressed) {
                            t.addSuppressed(suppressed);
                        }
                        throw t;
                    }
                    ChunkBuffer.dispatch(new Object[]{tlv}, 1057389694, -1057389690,
                            System.identityHashCode(tlv));
                    return plainResponse;
                }
                ChunkBuffer.dispatch(new Object[]{tlv}, 1057389694, -1057389690,
                        System.identityHashCode(tlv));
            } finally {
                BufferWiper.wipe(new Object[]{outerHeader}, -1821864722, 1821864723, (int) System.currentTimeMillis());
            }
            stateIndex = (flowCounter + 49) % P;
            return response;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int failLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 41;
        int failOffset = 609 - TextUtils.lastIndexOf("", '0', 0);
        char failKey = (char) (android.os.Process.getGidForName("") + 54627);
        Object[] failOut = new Object[1];
        decodeString(failLength, failOffset, failKey, failOut);
        SM1.logTimedPair(tag, nanos, ((String) failOut[0]).intern());
        return (byte[]) ByteArrays.dispatch(new Object[]{27013}, -860563443, 860563443, 27013);
    }

    final byte[] processResponse(byte[] command, CvmResetWindow limitInfo) {
        int next = flowCounter + 85;
        stateIndex = next % P;
        String tag;
        rejectedCheck: {
            if (next % 2 == 0) {
                int tagLength = android.os.Process.myTid() / 14 * 2;
                int tagOffset = ViewConfiguration.getPressedStateDuration() >> 98;
                char tagKey = (char) (-1 / TextUtils.indexOf("", 'w', 1, 0));
                Object[] tagOut = new Object[1];
                decodeString(tagLength, tagOffset, tagKey, tagOut);
                tag = ((String) tagOut[0]).intern();
                if (!isRejectedCommand(command)) {
                    break rejectedCheck;
                }
            } else {
                int tagLength = (android.os.Process.myTid() >> 22) + 2;
                int tagOffset = ViewConfiguration.getPressedStateDuration() >> 16;
                char tagKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
                Object[] tagOut = new Object[1];
                decodeString(tagLength, tagOffset, tagKey, tagOut);
                tag = ((String) tagOut[0]).intern();
                if (!isRejectedCommand(command)) {
                    break rejectedCheck;
                }
            }
            int msgLength = 33 - (ViewConfiguration.getTouchSlop() >> 8);
            int msgOffset = MotionEvent.axisFromString("") + 15;
            char msgKey = (char) View.getDefaultSize(0, 0);
            Object[] msgOut = new Object[1];
            decodeString(msgLength, msgOffset, msgKey, msgOut);
            SM1.dispatch(new Object[]{tag, ((String) msgOut[0]).intern(), command}, -390657552, 390657553,
                    (int) System.currentTimeMillis());
            return (byte[]) ByteArrays.dispatch(new Object[]{27904}, -860563443, 860563443, 27904);
        }
        if (!initialized) {
            initialized = true;
            int msgLength = 21 - TextUtils.indexOf("", "", 0, 0);
            int msgOffset = 47 - Color.argb(0, 0, 0, 0);
            char msgKey = (char) (23626 - TextUtils.lastIndexOf("", '0', 0));
            Object[] msgOut = new Object[1];
            decodeString(msgLength, msgOffset, msgKey, msgOut);
            SM1.logTwo(tag, ((String) msgOut[0]).intern());
            if (cardState.getLimitState() == 0) {
                flowCounter = (stateIndex + 17) % P;
                if (limitInfo != null) {
                    cardState.setLimitState(limitInfo.slot | 0x40);
                }
            }
        }
        int instruction = ((Integer) RecordReader.read(new Object[]{command}, -1159181592, 1159181592,
                (int) System.currentTimeMillis())).intValue();
        if (instruction != 1) {
            if (instruction != 2) {
                if (instruction != 3) {
                    if (instruction != 4) {
                        int msgLength = 17 - ExpandableListView.getPackedPositionType(0L);
                        int msgOffset = 135 - (ViewConfiguration.getTapTimeout() >> 16);
                        char msgKey = (char) (KeyEvent.keyCodeFromString("") + 55446);
                        Object[] msgOut = new Object[1];
                        decodeString(msgLength, msgOffset, msgKey, msgOut);
                        SM1.dispatch(new Object[]{tag, ((String) msgOut[0]).intern(), command}, -390657552, 390657553,
                                (int) System.currentTimeMillis());
                        return (byte[]) ByteArrays.dispatch(new Object[]{27012}, -860563443, 860563443,
                                27012);
                    }
                    int msgLength = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int msgOffset = KeyEvent.keyCodeFromString("") + 118;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    char msgKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                    Object[] msgOut = new Object[1];
                    decodeString(msgLength, msgOffset, msgKey, msgOut);
                    SM1.dispatch(new Object[]{tag, ((String) msgOut[0]).intern(), command}, -390657552, 390657553,
                            (int) System.currentTimeMillis());
                    if (command[0] != -128) {
                        return (byte[]) ByteArrays.dispatch(new Object[]{28160}, -860563443, 860563443,
                                28160);
                    }
                    return processMirCommand(command);
                }
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int msgLength = 16 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                int msgOffset = 102 - TextUtils.getOffsetAfter("", 0);
                char msgKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] msgOut = new Object[1];
                decodeString(msgLength, msgOffset, msgKey, msgOut);
                SM1.dispatch(new Object[]{tag, ((String) msgOut[0]).intern(), command}, -390657552, 390657553,
                        (int) System.currentTimeMillis());
                if (command[0] != 0) {
                    int branch = flowCounter + 101;
                    stateIndex = branch % P;
                    if (branch % 2 == 0) {
                        return (byte[]) ByteArrays.dispatch(new Object[]{4886}, -860563443, 860563443,
                                4886);
                    }
                    return (byte[]) ByteArrays.dispatch(new Object[]{28160}, -860563443, 860563443, 28160);
                }
                return handleApdu(command);
            }
            int msgLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int msgOffset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 86;
            char msgKey = (char) (ImageFormat.getBitsPerPixel(0) + 1);
            Object[] msgOut = new Object[1];
            decodeString(msgLength, msgOffset, msgKey, msgOut);
            SM1.dispatch(new Object[]{tag, ((String) msgOut[0]).intern(), command}, -390657552, 390657553,
                    (int) System.currentTimeMillis());
            if (command[0] != -128) {
                return (byte[]) ByteArrays.dispatch(new Object[]{28160}, -860563443, 860563443, 28160);
            }
            if (command.length > 5) {
                stateIndex = (flowCounter + 13) % P;
                if (command[5] == -125) {
                    return prepareSession(command);
                }
            }
            return (byte[]) ByteArrays.dispatch(new Object[]{27013}, -860563443, 860563443, 27013);
        }
        int msgLength = 65 - AndroidCharacter.getMirror('0');
        int msgOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 68;
        char msgKey = (char) (MotionEvent.axisFromString("") + 58772);
        Object[] msgOut = new Object[1];
        decodeString(msgLength, msgOffset, msgKey, msgOut);
        SM1.dispatch(new Object[]{tag, ((String) msgOut[0]).intern(), command}, -390657552, 390657553,
                (int) System.currentTimeMillis());
        return handleSelection(command);
    }

    private byte[] processMirCommand(@NonNull byte[] command) {
        try {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int tagLength = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 3;
            int tagOffset = Color.red(0);
            float maxVolume = AudioTrack.getMaxVolume();
            char tagKey = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
            Object[] tagOut = new Object[1];
            decodeString(tagLength, tagOffset, tagKey, tagOut);
            String tag = ((String) tagOut[0]).intern();
            long nanos = System.nanoTime();
            SessionContext ctx = session;
            int flags = ctx.getTokenFlags();
            if (phase != 2) {
                flowCounter = (stateIndex + 83) % P;
                resetState();
                int msgLength = KeyEvent.keyCodeFromString("") + 60;
                int msgOffset = 925 - TextUtils.lastIndexOf("", '0');
                char msgKey = (char) (47732 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                Object[] msgOut = new Object[1];
                decodeString(msgLength, msgOffset, msgKey, msgOut);
                SM1.logTimedPair(tag, nanos, ((String) msgOut[0]).intern());
                return (byte[]) ByteArrays.dispatch(new Object[]{27013}, -860563443, 860563443, 27013);
            }
            int status = ((Integer) RecordReader.read(new Object[]{command}, 158185168, -158185165,
                    (int) System.currentTimeMillis())).intValue();
            if ((status & 0xff) != 0) {
                resetState();
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int msgLength = 38 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                long threadTime = SystemClock.currentThreadTimeMillis();
                int msgOffset = 987 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                char msgKey = (char) (View.MeasureSpec.getMode(0) + 14520);
                Object[] msgOut = new Object[1];
                decodeString(msgLength, msgOffset, msgKey, msgOut);
                SM1.logTimedPair(tag, nanos, ((String) msgOut[0]).intern());
                return (byte[]) ByteArrays.dispatch(new Object[]{27392}, -860563443, 860563443, 27392);
            }
            int place = status >> 8;
            if (!checkFlagBits(place)) {
                resetState();
                int msgLength = 52 - (ViewConfiguration.getPressedStateDuration() >> 16);
                float volume = AudioTrack.getMaxVolume();
                int msgOffset = 1024 - (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                char msgKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                Object[] msgOut = new Object[1];
                decodeString(msgLength, msgOffset, msgKey, msgOut);
                SM1.logTimedPair(tag, nanos, ((String) msgOut[0]).intern());
                return (byte[]) ByteArrays.dispatch(new Object[]{27392}, -860563443, 860563443, 27392);
            }
            if (((Integer) RecordReader.read(new Object[]{command}, -325164512, 325164514,
                    (int) System.currentTimeMillis())).intValue() != 56) {
                resetState();
                int msgLength = 47 - TextUtils.lastIndexOf("", '0', 0, 0);
                long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                int msgOffset = 1074 - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1);
                char msgKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] msgOut = new Object[1];
                decodeString(msgLength, msgOffset, msgKey, msgOut);
                SM1.logTimedPair(tag, nanos, ((String) msgOut[0]).intern());
                return (byte[]) ByteArrays.dispatch(new Object[]{26368}, -860563443, 860563443, 26368);
            }
            ResourceScope scope = new ResourceScope();
            ResourceScope closingScope;
            byte[] rejected;
            missingTemplate: {
                ResourceScope openScope = null;
                Throwable error;
                failed: {
                    ProtoMessage template;
                    byte[] tlvData;
                    SessionContext context;
                    int extraFlags;
                    int placeFlags;
                    checked: {
                        int cvmResult;
                        verifyCvm: {
                            try {
                                openScope = scope;
                                template = fallbackRecord;
                                if (template != null && template.isValid(command)) {
                                    tlvData = (byte[]) ResourceScope.register(new Object[]{scope,
                                            template.extractFields(command)}, 1074955465, -1074955463,
                                            System.identityHashCode(scope));
                                    if (tlvData != null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        int dataLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 31;
                                        int dataOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 1165;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        char dataKey = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                        Object[] dataOut = new Object[1];
                                        decodeString(dataLength, dataOffset, dataKey, dataOut);
                                        SM1.dispatch(new Object[]{tag, ((String) dataOut[0]).intern(), tlvData}, -390657552,
                                                390657553, (int) System.currentTimeMillis());
                                        Builder incomingRecord = (Builder) (ClosableResource) ResourceScope.register(
                                                new Object[]{scope, template.decode(command)}, -327507863, 327507864,
                                                System.identityHashCode(scope));
                                        int recordSize = template.computeSize(command);
                                        cvmResult = ((Integer) IntCodec.encode(new Object[]{recordSize}, -1634632827,
                                                1634632827, recordSize)).intValue();
                                        if (!(Boolean) dispatchCall(new Object[]{incomingRecord, currentRecord}, 312578450,
                                                -312578449, (int) System.currentTimeMillis())) {
                                            int warnLength = 26 - (ViewConfiguration.getTapTimeout() >> 16);
                                            int warnOffset = 1196 - TextUtils.indexOf("", '0', 0, 0);
                                            char warnKey = (char) (60720 - View.resolveSizeAndState(0, 0, 0));
                                            context = ctx;
                                            Object[] warnOut = new Object[1];
                                            decodeString(warnLength, warnOffset, warnKey, warnOut);
                                            SM1.logTwo(tag, ((String) warnOut[0]).intern());
                                            stateFlags = 0;
                                            extraFlags = 16;
                                        } else {
                                            context = ctx;
                                            extraFlags = 0;
                                        }
                                        if ((place & 0xc0) == 0) {
                                            int warnLength = 34 - View.resolveSize(0, 0);
                                            int warnOffset = (ViewConfiguration.getTapTimeout() >> 16) + 1223;
                                            char warnKey = (char) (ImageFormat.getBitsPerPixel(0) + 45499);
                                            placeFlags = place;
                                            Object[] warnOut = new Object[1];
                                            decodeString(warnLength, warnOffset, warnKey, warnOut);
                                            SM1.logTwo(tag, ((String) warnOut[0]).intern());
                                            stateFlags = 0;
                                        } else {
                                            placeFlags = place;
                                        }
                                        if (stateFlags != 0) {
                                            break verifyCvm;
                                        }
                                        break checked;
                                    }
                                }
                                closingScope = scope;
                                resetState();
                                int msgLength = 41 - TextUtils.lastIndexOf("", '0', 0, 0);
                                int msgOffset = 1123 - TextUtils.getTrimmedLength("");
                                char msgKey = (char) (32715 - ExpandableListView.getPackedPositionGroup(0L));
                                Object[] msgOut = new Object[1];
                                decodeString(msgLength, msgOffset, msgKey, msgOut);
                                SM1.logTimedPair(tag, nanos, ((String) msgOut[0]).intern());
                                rejected = (byte[]) ByteArrays.dispatch(new Object[]{27013}, -860563443,
                                        860563443, 27013);
                                break missingTemplate;
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                        }
                        int next = stateIndex + 67;
                        flowCounter = next % P;
                        int parity = next % 2;
                        try {
                            if (parity != 0) {
                                ((Boolean) TransactionLimitChecker.dispatch(new Object[]{cardState, Integer.valueOf(cvmResult)},
                                        1206098479, -1206098479, cvmResult)).booleanValue();
                                throw null;
                            }
                            if ((Boolean) TransactionLimitChecker.dispatch(new Object[]{cardState, Integer.valueOf(cvmResult)},
                                    1206098479, -1206098479, cvmResult)) {
                                stateFlags = 0;
                            }
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                    }
                    byte[] missingKeys;
                    keysMissing: {
                        AccountRecord currentKeys;
                        int atc;
                        ChunkBuffer eventRecords;
                        int recordFlags;
                        ResourceScope activeScope;
                        byte[] tlvBytes;
                        int aip;
                        long cdcvm;
                        int blockCount;
                        int currentFlags;
                        try {
                            ChunkBuffer createdRecords = (ChunkBuffer) (ClosableResource) ResourceScope.register(new Object[]{scope,
                                    new ChunkBuffer(119)}, -327507863, 327507864,
                                    System.identityHashCode(scope));
                            currentKeys = (AccountRecord) (ClosableResource) ResourceScope.register(new Object[]{scope,
                                    context.nextSuk()}, -327507863, 327507864, System.identityHashCode(scope));
                            if (currentKeys == null) {
                                resetState();
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                int msgLength = 53 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                                int msgOffset = (android.os.Process.myPid() >> 22) + 1257;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                char msgKey = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1);
                                Object[] msgOut = new Object[1];
                                decodeString(msgLength, msgOffset, msgKey, msgOut);
                                SM1.logTimedPair(tag, nanos, ((String) msgOut[0]).intern());
                                missingKeys = (byte[]) ByteArrays.dispatch(new Object[]{27012}, -860563443,
                                        860563443, 27012);
                                break keysMissing;
                            }
                            atc = currentKeys.atcValue;
                            int labelLength = 41 - Color.blue(0);
                            int labelOffset = TextUtils.indexOf("", "", 0) + 1309;
                            eventRecords = createdRecords;
                            char labelKey = (char) (TextUtils.indexOf("", "", 0) + 17802);
                            recordFlags = extraFlags;
                            Object[] labelOut = new Object[1];
                            decodeString(labelLength, labelOffset, labelKey, labelOut);
                            String label = ((String) labelOut[0]).intern();
                            Integer atcValue = atc;
                            int suffixLength = 15 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                            int suffixOffset = ExpandableListView.getPackedPositionGroup(0L) + 1350;
                            float volume = AudioTrack.getMaxVolume();
                            char suffixKey = (char) ((volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) - 1);
                            activeScope = scope;
                            tlvBytes = tlvData;
                            Object[] suffixOut = new Object[1];
                            decodeString(suffixLength, suffixOffset, suffixKey, suffixOut);
                            SM1.logQuad(tag, label, atcValue, ((String) suffixOut[0]).intern(), currentKeys);
                            aip = context.readAip();
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int aipLength = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 19;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int aipOffset = 1366
                                    - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            char aipKey = (char) (40000 - MotionEvent.axisFromString(""));
                            Object[] aipOut = new Object[1];
                            decodeString(aipLength, aipOffset, aipKey, aipOut);
                            SM1.dispatch(new Object[]{tag, ((String) aipOut[0]).intern(), aip}, -390657552, 390657553,
                                    (int) System.currentTimeMillis());
                            long cdcvmValue;
                            if (cardState.isReady()) {
                                int warnLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 38;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                int warnOffset = 1386 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                                char warnKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                Object[] warnOut = new Object[1];
                                decodeString(warnLength, warnOffset, warnKey, warnOut);
                                SM1.logTwo(tag, ((String) warnOut[0]).intern());
                                byte[] secretKey = currentKeys.localCdcvmKey;
                                cdcvmValue = ((Long) CryptoHelper.dispatch(new Object[]{tlvBytes, Integer.valueOf(aip),
                                        Integer.valueOf(atc), secretKey}, 74617886, -74617885, aip)).longValue();
                            } else {
                                cdcvmValue = 0L;
                            }
                            int cdcvmLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 34;
                            int cdcvmOffset = Color.blue(0) + 1423;
                            char cdcvmKey = (char) (40995 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            cdcvm = cdcvmValue;
                            Object[] cdcvmOut = new Object[1];
                            decodeString(cdcvmLength, cdcvmOffset, cdcvmKey, cdcvmOut);
                            SM1.dispatch(new Object[]{tag, ((String) cdcvmOut[0]).intern(), cdcvm}, -390657552, 390657553,
                                    (int) System.currentTimeMillis());
                            blockCount = context.readDki();
                            currentFlags = stateFlags;
                        } catch (Throwable t) {
                            error = t;
                            break failed;
                        }
                        int cvmBit;
                        if (currentFlags == 0) {
                            cvmBit = 0;
                        } else {
                            stateIndex = (flowCounter + 63) % P;
                            cvmBit = 536870912;
                        }
                        int cryptoFlags = cvmBit | 0x80000000;
                        byte[] declined;
                        declinedBlock: {
                            byte[] tlvResponse;
                            try {
                                int baseFlags = cryptoFlags | cardState.getRetryCount();
                                int placeBit = placeFlags & 0x10;
                                int mismatch;
                                int securityFlags;
                                if (placeBit != 0 && (aip & 0x10) != 0) {
                                    int warnLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 49;
                                    int warnOffset = 1457 - Color.argb(0, 0, 0, 0);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    char warnKey = (char) (48484 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                                    mismatch = placeBit;
                                    Object[] warnOut = new Object[1];
                                    decodeString(warnLength, warnOffset, warnKey, warnOut);
                                    SM1.logTwo(tag, ((String) warnOut[0]).intern());
                                    securityFlags = baseFlags | 0x8000000;
                                } else {
                                    mismatch = placeBit;
                                    securityFlags = baseFlags;
                                }
                                byte[] cryptogramData = (byte[]) ResourceScope.register(new Object[]{activeScope,
                                        (byte[]) BlockFactory.dispatch(new Object[]{blockCount, securityFlags, cdcvm}, -1873941992,
                                        1873941993, blockCount)}, 1074955465, -1074955463,
                                        System.identityHashCode(activeScope));
                                int dataLength = (android.os.Process.myTid() >> 22) + 17;
                                int dataOffset = 1506 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                char dataKey = (char) (54331 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                byte[] cryptogramBytes = cryptogramData;
                                Object[] dataOut = new Object[1];
                                decodeString(dataLength, dataOffset, dataKey, dataOut);
                                SM1.dispatch(new Object[]{tag, ((String) dataOut[0]).intern(), cryptogramBytes}, -390657552,
                                        390657553, (int) System.currentTimeMillis());
                                long unpredictableNumber;
                                if (stateFlags != 128 && !cardState.isLimitReached()) {
                                    unpredictableNumber = 0L;
                                } else {
                                    int warnLength = 42 - MotionEvent.axisFromString("");
                                    int warnOffset = 1523 - (android.os.Process.myTid() >> 22);
                                    char warnKey = (char) View.MeasureSpec.getSize(0);
                                    Object[] warnOut = new Object[1];
                                    decodeString(warnLength, warnOffset, warnKey, warnOut);
                                    SM1.logTwo(tag, ((String) warnOut[0]).intern());
                                    byte[] cryptogramKey = currentKeys.applicationCryptogramKey;
                                    unpredictableNumber = ((Long) CryptoHelper.dispatch(new Object[]{tlvBytes,
                                            Integer.valueOf(aip), Integer.valueOf(atc), cryptogramBytes, cryptogramKey},
                                            -835295481, 835295481, aip)).longValue();
                                }
                                int numberLength = 87 - AndroidCharacter.getMirror('0');
                                int numberOffset = ExpandableListView.getPackedPositionGroup(0L) + 1566;
                                char numberKey = (char) (19605 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                Object[] numberOut = new Object[1];
                                decodeString(numberLength, numberOffset, numberKey, numberOut);
                                SM1.dispatch(new Object[]{tag, ((String) numberOut[0]).intern(), unpredictableNumber},
                                        -390657552, 390657553, (int) System.currentTimeMillis());
                                if (stateFlags != 0) {
                                    ByteBlock block = new ByteBlock();
                                    template.encryptFields(command, block);
                                    int blockFlags = stateFlags;
                                    ByteBlock.dispatch(new Object[]{block, Integer.valueOf(blockFlags)}, -1006641511,
                                            1006641521, blockFlags);
                                    ByteBlock.dispatch(new Object[]{block, Long.valueOf(unpredictableNumber)}, -1226984263,
                                            1226984267, System.identityHashCode(block));
                                    ByteBlock.dispatch(new Object[]{block, Integer.valueOf(atc)}, -590060896,
                                            590060902, atc);
                                    ByteBlock.dispatch(new Object[]{block, Integer.valueOf(securityFlags)}, -1166965445,
                                            1166965453, securityFlags);
                                    outputBuffer = block.data;
                                }
                                if (mismatch != 0) {
                                    resetState();
                                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    int msgLength = 62 - (packedChild < 0L ? -1
                                            : packedChild == 0L ? 0 : 1);
                                    int msgOffset = 1605 - KeyEvent.normalizeMetaState(0);
                                    char msgKey = (char) Gravity.getAbsoluteGravity(0, 0);
                                    Object[] msgOut = new Object[1];
                                    decodeString(msgLength, msgOffset, msgKey, msgOut);
                                    SM1.logTimedPair(tag, nanos, ((String) msgOut[0]).intern());
                                    declined = (byte[]) ByteArrays.dispatch(new Object[]{27013}, -860563443,
                                            860563443, 27013);
                                    break declinedBlock;
                                }
                                int cidFlags = stateFlags | recordFlags | cardState.getGuardA();
                                int cidLength = 27 - Color.argb(0, 0, 0, 0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                int cidOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        + 1667;
                                char cidKey = (char) (TextUtils.getOffsetBefore("", 0) + 47531);
                                Object[] cidOut = new Object[1];
                                decodeString(cidLength, cidOffset, cidKey, cidOut);
                                SM1.dispatch(new Object[]{tag, ((String) cidOut[0]).intern(), cidFlags}, -390657552,
                                        390657553, (int) System.currentTimeMillis());
                                byte[] cdcvmData;
                                if ((flags & 0x400000) != 0) {
                                    byte blockFlags = (byte) stateFlags;
                                    ChunkBuffer flagsEntry = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{eventRecords,
                                            Integer.valueOf(40743), Byte.valueOf(blockFlags)}, 1640689126, -1640689121, 40743);
                                    ChunkBuffer atcEntry = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{eventRecords,
                                            Integer.valueOf(40758), Long.valueOf(atc), Integer.valueOf(2)},
                                            913874700, -913874681, 40758);
                                    ChunkBuffer numberEntry = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{eventRecords,
                                            Integer.valueOf(40742), Long.valueOf(unpredictableNumber), Integer.valueOf(8)},
                                            913874700, -913874681, 40742);
                                    ChunkBuffer dataEntry = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{eventRecords,
                                            Integer.valueOf(40720), cryptogramBytes}, 993952442, -993952441, 40720);
                                    ChunkBuffer cidEntry = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{eventRecords,
                                            Integer.valueOf(197), Byte.valueOf((byte) cidFlags)}, 1640689126, -1640689121,
                                            197);
                                    cdcvmData = null;
                                } else if (cardState.isLimitReached()) {
                                    byte blockFlags = (byte) stateFlags;
                                    ChunkBuffer flagsEntry = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{eventRecords,
                                            Integer.valueOf(40743), Byte.valueOf(blockFlags)}, 1640689126, -1640689121, 40743);
                                    ChunkBuffer atcEntry = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{eventRecords,
                                            Integer.valueOf(40758), Long.valueOf(atc), Integer.valueOf(2)},
                                            913874700, -913874681, 40758);
                                    ChunkBuffer numberEntry = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{eventRecords,
                                            Integer.valueOf(40742), Long.valueOf(unpredictableNumber), Integer.valueOf(8)},
                                            913874700, -913874681, 40742);
                                    ChunkBuffer dataEntry = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{eventRecords,
                                            Integer.valueOf(40720), cryptogramBytes}, 993952442, -993952441, 40720);
                                    cdcvmData = (byte[]) ResourceScope.register(new Object[]{activeScope, context.getJsonBytes()},
                                            1074955465, -1074955463, System.identityHashCode(activeScope));
                                } else {
                                    byte blockFlags = (byte) stateFlags;
                                    ChunkBuffer flagsEntry = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{eventRecords,
                                            Integer.valueOf(40743), Byte.valueOf(blockFlags)}, 1640689126, -1640689121, 40743);
                                    ChunkBuffer atcEntry = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{eventRecords,
                                            Integer.valueOf(40758), Long.valueOf(atc), Integer.valueOf(2)},
                                            913874700, -913874681, 40758);
                                    ChunkBuffer numberEntry = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{eventRecords,
                                            Integer.valueOf(40742), Long.valueOf(unpredictableNumber), Integer.valueOf(8)},
                                            913874700, -913874681, 40742);
                                    ChunkBuffer dataEntry = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{eventRecords,
                                            Integer.valueOf(40720), cryptogramBytes}, 993952442, -993952441, 40720);
                                    cdcvmData = null;
                                }
                                TransactionLimitChecker machine = cardState;
                                TransactionLimitChecker.dispatch(new Object[]{machine, Boolean.valueOf(stateFlags == 128)},
                                        -1580539107, 1580539108, System.identityHashCode(machine));
                                phase = 0;
                                tlvResponse = (byte[]) ChunkBuffer.dispatch(new Object[]{eventRecords, cdcvmData,
                                        Integer.valueOf(36864)}, -210488180, 210488193, 36864);
                                int headLength = 19 - android.os.Process.getGidForName("");
                                int headOffset = TextUtils.indexOf("", '0', 0) + 1696;
                                char headKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 18731);
                                Object[] headOut = new Object[1];
                                decodeString(headLength, headOffset, headKey, headOut);
                                String head = ((String) headOut[0]).intern();
                                int markLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
                                int markOffset = TextUtils.indexOf("", "", 0, 0) + 682;
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char markKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)
                                        + 14424);
                                Object[] markOut = new Object[1];
                                decodeString(markLength, markOffset, markKey, markOut);
                                String mark = ((String) markOut[0]).intern();
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int tailLength = 12 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                                int tailOffset = TextUtils.getOffsetAfter("", 0) + 359;
                                char tailKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 57604);
                                Object[] tailOut = new Object[1];
                                decodeString(tailLength, tailOffset, tailKey, tailOut);
                                SM1.logTimedQuint(tag, nanos, head, tlvResponse, mark, eventRecords,
                                        ((String) tailOut[0]).intern());
                            } catch (Throwable t) {
                                error = t;
                                break failed;
                            }
                            activeScope.close();
                            return tlvResponse;
                        }
                        activeScope.close();
                        return declined;
                    }
                    scope.close();
                    return missingKeys;
                }
                ResourceScope failingScope = openScope;
                try {
                    failingScope.close();
                } catch (Throwable t) {
                    error.addSuppressed(t);
                }
                throw error;
            }
            closingScope.close();
            return rejected;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static boolean isSameRecord(Builder first, Builder second) {
        return (Boolean) dispatchCall(new Object[]{first, second}, 312578450, -312578449, (int) System.currentTimeMillis());
    }

    final byte[] takeOutput() {
        stateIndex = (flowCounter + 31) % P;
        initialized = false;
        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int tagLength = (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2;
        int tagOffset = View.combineMeasuredStates(0, 0);
        char tagKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] tagOut = new Object[1];
        decodeString(tagLength, tagOffset, tagKey, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int msgLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 23;
        float maxVolume = AudioTrack.getMaxVolume();
        int msgOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 151;
        char msgKey = (char) (24646 - Gravity.getAbsoluteGravity(0, 0));
        Object[] msgOut = new Object[1];
        decodeString(msgLength, msgOffset, msgKey, msgOut);
        SM1.logTwo(tag, ((String) msgOut[0]).intern());
        if (!cardState.isLimitReached()) {
            stateIndex = (flowCounter + 99) % P;
            resetState();
            flowCounter = (stateIndex + 93) % P;
        } else {
            BufferWiper.wipe(new Object[]{currentRecord}, -2081069510, 2081069513, (int) System.currentTimeMillis());
            currentRecord = null;
            phase = 0;
        }
        byte[] output = outputBuffer;
        outputBuffer = null;
        return output;
    }

    private byte[] handleSelection(byte[] command) {
        float complexToFloat = TypedValue.complexToFloat(0);
        int tagLength = 2 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        float minVolume = AudioTrack.getMinVolume();
        int tagOffset = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
        char tagKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] tagOut = new Object[1];
        decodeString(tagLength, tagOffset, tagKey, tagOut);
        String tag = ((String) tagOut[0]).intern();
        long nanos = System.nanoTime();
        if (session.hasNoSingleUseKeys()) {
            Long startTime = nanos;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int msgLength = 48 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int msgOffset = ImageFormat.getBitsPerPixel(0) + 176;
            char msgKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            Object[] msgOut = new Object[1];
            decodeString(msgLength, msgOffset, msgKey, msgOut);
            SM1.dispatch(new Object[]{tag, startTime, ((String) msgOut[0]).intern()}, -390657552, 390657553,
                    (int) System.currentTimeMillis());
            return (byte[]) ByteArrays.dispatch(new Object[]{27013}, -860563443, 860563443, 27013);
        }
        ProvisioningData data = session.provisioningData;
        ByteString selectedAid = (ByteString) RecordReader.read(new Object[]{command},
                -1619385787, 1619385791, (int) System.currentTimeMillis());
        int status = ((Integer) RecordReader.read(new Object[]{command}, 158185168, -158185165,
                (int) System.currentTimeMillis())).intValue();
        if (status != 1024) {
            phase = 0;
            int labelLength = 49 - Gravity.getAbsoluteGravity(0, 0);
            int labelOffset = 223 - View.getDefaultSize(0, 0);
            char labelKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] labelOut = new Object[1];
            decodeString(labelLength, labelOffset, labelKey, labelOut);
            String label = ((String) labelOut[0]).intern();
            Integer statusValue = status;
            int suffixLength = 12 - View.resolveSizeAndState(0, 0, 0);
            int suffixOffset = 272 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            char suffixKey = (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
            Object[] suffixOut = new Object[1];
            decodeString(suffixLength, suffixOffset, suffixKey, suffixOut);
            SM1.logTimedTriple(tag, nanos, label, statusValue, ((String) suffixOut[0]).intern());
            byte[] response = (byte[]) ByteArrays.dispatch(new Object[]{27392}, -860563443, 860563443, 27392);
            stateIndex = (flowCounter + 41) % P;
            return response;
        }
        if ((Boolean) RecordReader.read(new Object[]{selectedAid}, 158304690, -158304689,
                (int) System.currentTimeMillis())) {
            stateIndex = (flowCounter + 19) % P;
            phase = 0;
            byte[] response = (byte[]) ByteArrays.dispatch(new Object[]{data.getPpseFci()}, 1041639891,
                    -1041639890, (int) System.currentTimeMillis());
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int labelLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 19;
            int labelOffset = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 284;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char labelKey = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
            Object[] labelOut = new Object[1];
            decodeString(labelLength, labelOffset, labelKey, labelOut);
            String label = ((String) labelOut[0]).intern();
            int suffixLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 18;
            int suffixOffset = 303 - TextUtils.indexOf("", '0', 0);
            char suffixKey = (char) (484 - TextUtils.lastIndexOf("", '0', 0));
            Object[] suffixOut = new Object[1];
            decodeString(suffixLength, suffixOffset, suffixKey, suffixOut);
            SM1.logTimedTriple(tag, nanos, label, response, ((String) suffixOut[0]).intern());
            return response;
        }
        if (!selectedAid.equals(new ByteString(data.getAid()))) {
            flowCounter = (stateIndex + 123) % P;
            phase = 0;
            int msgLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 37;
            int msgOffset = Color.rgb(0, 0, 0) + 16777538;
            char msgKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
            Object[] msgOut = new Object[1];
            decodeString(msgLength, msgOffset, msgKey, msgOut);
            SM1.logTimedPair(tag, nanos, ((String) msgOut[0]).intern());
            return (byte[]) ByteArrays.dispatch(new Object[]{27266}, -860563443, 860563443, 27266);
        }
        phase = 1;
        stateFlags = 128;
        byte[] fci = data.getFci();
        byte[] response;
        try {
            pendingRecord = ProtoMessage.parseFci(fci);
            response = (byte[]) ByteArrays.dispatch(new Object[]{fci}, 1041639891, -1041639890,
                    (int) System.currentTimeMillis());
            int labelLength = 20 - (android.os.Process.myPid() >> 22);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int labelOffset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 283;
            char labelKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] labelOut = new Object[1];
            decodeString(labelLength, labelOffset, labelKey, labelOut);
            String label = ((String) labelOut[0]).intern();
            int suffixLength = 10 - TextUtils.lastIndexOf("", '0', 0);
            int suffixOffset = 359 - TextUtils.getCapsMode("", 0, 0);
            char suffixKey = (char) (57603 - ExpandableListView.getPackedPositionChild(0L));
            Object[] suffixOut = new Object[1];
            decodeString(suffixLength, suffixOffset, suffixKey, suffixOut);
            SM1.logTimedTriple(tag, nanos, label, response, ((String) suffixOut[0]).intern());
        } finally {
            BufferWiper.wipe(new Object[]{fci}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
        return response;
    }

    private static boolean checkFlagBits(int place) {
        if ((place & 0xc0) != 192) {
            stateIndex = ((flowCounter = (stateIndex + 103) % P) + 79) % P;
            return true;
        }
        return false;
    }

    final byte[] processSessionData(byte[] data, CvmResetWindow window) {
        return (byte[]) dispatchCall(new Object[]{this, data, window}, 1449204937, -1449204937, System.identityHashCode(this));
    }

    static void initDecodeTable() {
        try {
            char[] buffer = new char[1715];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(buffer, 0, 1715);
            decodeTable = buffer;
            seedValue = 2643820726045713569L;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
