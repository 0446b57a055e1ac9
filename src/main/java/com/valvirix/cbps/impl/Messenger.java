/*
 * Runs one encrypted request/response exchange at a time for an SDK protocol. A send method builds
 * a header frame from the request's device and app identity, and beginRequest tags the request
 * with a trace that holds its action and a fresh sequence number. It then serializes and encrypts
 * the request through the given Source and records a RequestInfo under the lock. handleResponse
 * must come after a send: it takes that pending record, decrypts the reply with the same frame and
 * header, checks the action and sequence against it, and hands the result to the matching
 * ResponseHandler callback. Buffers holding plaintext or key material are wiped in finally blocks.
 */
package com.valvirix.cbps.impl;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.app.bytes.ByteString;
import com.app.bytes.MessageCodec2;
import com.app.bytes.Invoker;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;
import com.app.bytes.ResourceTable;
import com.e.stream.CipherHost;
import com.e.stream.DecryptingStream;
import com.app.core.data.stream.AbstractCursor;
import com.app.core.data.stream.ByteSlice;
import com.app.core.data.stream.ChannelSource;
import com.app.core.data.stream.CipherStream;
import com.app.core.data.stream.StreamSession;
import com.app.core.data.stream.CardCounter;
import com.app.core.data.stream.CardCounter.DelegatingStream;
import com.app.core.data.stream.CardCounter.Source;
import com.github.io.BufferWiper;
import com.github.io.CharDecoder;
import com.github.io.HexCodec2;
import com.valvirix.cbps.CbpsException;
import com.valvirix.cbps.InvalidResponseException;
import com.valvirix.cbps.NoActiveSessionException;
import com.valvirix.cbps.UpgradeRequiredException;
import com.valvirix.cbps.impl.protocol.Trace;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkAction;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkRequest;
import com.valvirix.cbps.impl.protocol.hce.sdk.CbpsSdkResponse;
import com.valvirix.cbps.impl.types.basic.DeviceAppId;

import java.util.Objects;

import java.nio.CharBuffer;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantLock;

class Messenger {

    /**
     * Handed to every CipherHost created by createSession.
     */
    private DecryptingStream          connection;
    /**
     * Guards pendingRequest. In handleResponse it is also held while the handler callbacks run.
     */
    private ReentrantLock             lock           = new ReentrantLock();
    /**
     * Holds at most one outstanding request. Each send replaces it, and handleResponse sets it
     * back to null, so a second response to the same request fails with NoActiveSessionException.
     */
    private RequestInfo               pendingRequest;

    // Counters stepped along the request flow.
    private static int phase;
    private static int opIndex = 1;

    /**
     * Called from the static initializer, so both fields are set before phase is first derived.
     */
    static void initStatics() {
        tagSalt = -1384376936;
        mixSeed = -3590265318621165318L;
    }
    static {
        initStatics();
        phase = (opIndex + 7) % 128;
    }

    /**
     * Receives a checked response. handleResponse calls exactly one of these methods, chosen by
     * the request's action.
     */
    interface ResponseHandler {
        void init(byte[] initKey, CbpsSdkResponse resp) throws UpgradeRequiredException;

        void refresh(CbpsSdkResponse resp) throws UpgradeRequiredException;

        void enrollApp(CharSequence appToken, CbpsSdkResponse resp);
    }

    /**
     * Snapshot of a sent request that handleResponse needs in order to decrypt and validate the
     * matching reply.
     */
    static class RequestInfo {
        /**
         * Holds the value from the nonce counter that was also written into the request trace, not
         * a clock reading, despite the constructor parameter name.
         */
        final long            sequence;
        final CbpsSdkAction   action;
        /**
         * The channel or session used to encrypt the request. The reply is decrypted through the
         * same object.
         */
        final Source          frame;
        /**
         * Taken from the request's CipherStream reader, and reused to build the decrypting stream
         * for the reply.
         */
        final DelegatingStream header;
        final ResponseHandler handler;

        RequestInfo(long elapsedRealtime, CbpsSdkAction action, Source frame, DelegatingStream header, ResponseHandler handler) {
            super();
            this.sequence = elapsedRealtime;
            this.action = action;
            this.frame = frame;
            this.header = header;
            this.handler = handler;
        }
    }

    /**
     * Every callback throws UnsupportedOperationException, so a subclass only overrides the
     * callback for the action it sends. Any other action fails loudly.
     */
    static class ResponseAdapter implements ResponseHandler {

        @Override
        public void init(byte[] initKey, CbpsSdkResponse resp) throws UpgradeRequiredException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void refresh(CbpsSdkResponse resp) throws UpgradeRequiredException {
            throw new UnsupportedOperationException();
        }

        @Override
        public void enrollApp(CharSequence resp, CbpsSdkResponse resp1) {
            throw new UnsupportedOperationException();
        }

    }

    Messenger(DecryptingStream connection) {
        this.connection = connection;
    }

    /**
     * Seeded from the wall clock modulo 100000000, so starting values differ between process runs.
     * It is shared by all instances.
     */
    private static final AtomicLong nonceCounter = new AtomicLong((System.currentTimeMillis() % 100_000_000));
    private static int tagSalt;
    private static long mixSeed;

    /**
     * Returns the same value a request would receive, and advances the shared counter.
     */
    private static long currentNonce() {
        return (Long) dispatchNonce(new Object[0], -425071496, 425071496, (int) System.currentTimeMillis());
    }

    public static Object dispatchNonce(Object[] args, int a, int b, int c) {
        return nextSequence(args);
    }

    // Sequence numbers stay below 100000000.
    private static Object nextSequence(Object[] q) {
        // getAndIncrement keeps concurrent callers from receiving the same raw counter value.
        int t = phase + 29;
        opIndex = t % 128;
        long sequence;
        if (t % 2 == 0) {
            sequence = nonceCounter.getAndIncrement();
            int zz = 99 / 0;
            if (sequence < 100_000_000)
            {
                opIndex = (phase + 15) % 128;
                return sequence;
            }
        } else {
            sequence = nonceCounter.getAndIncrement();
            if (sequence < 100_000_000)
            {
                opIndex = (phase + 15) % 128;
                return sequence;
            }
        }
        // Counter values at or above 100000000 are shifted down once. For example, a raw value of
        // 100000005 becomes 5.
        sequence = sequence - 100_000_000;
        t = opIndex + 111;
        phase = t % 128;
        if (t % 2 != 0) {
            throw null;
        }
        return sequence;
    }

    /**
     * Builds a session whose CipherHost holds two entries. Slot 0 holds an envelope derived from
     * fresh random bytes with an InitialKekCipher. A second slot holds initKey with no cipher.
     * handleResponse later reads key material back out of this host when the init reply arrives.
     */
    final StreamSession createSession(final byte[] initKey) {
        // Fails fast with NullPointerException before any key material is created.
        Objects.requireNonNull(initKey);
        CipherHost ck = new CipherHost(connection);
        final byte[] envelope = (byte[]) InitialKekCipher.buildEnvelope(
                new Object[] { ck.random() }, -2065775394, 2065775394, (int) System.currentTimeMillis());
        ck.put(0, envelope, new InitialKekCipher());


        ck.put(-1408952976, initKey, null);
        StreamSession result = new StreamSession(ck);
        int t = opIndex + 87;
        phase = t % 128;
        if (t % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Returns the encrypted request bytes and records the pending request. The caller must pass
     * the returned bytes on and later call handleResponse with the reply.
     */
    private byte[] beginRequest(Source f, DelegatingStream header, CbpsSdkRequest q, ResponseHandler h) {
        byte[] plainBody = null;
        Objects.requireNonNull(h);
        try {
            CbpsSdkAction action = q.getAction();
            // This number is written into the trace and also stored in RequestInfo. handleResponse
            // rejects any reply whose trace carries a different number.
            long sequence = ((Long) dispatchNonce(new Object[] {}, -425071496, 425071496, (int) System.currentTimeMillis())).longValue();
            Trace trace = new Trace();
            PageCache json = trace.json();

            int name = action.name();
            // The trace JSON gets two keys, the action code and the sequence, under the same key
            // numbers that handleResponse later reads.
            JsonValue o1 = (JsonValue) PageCache.dispatch2(new Object[] { json, 913951781, (ByteString) ResourceTable.dispatch(
                    new Object[] { name }, 1745517819, -1745517818, name) }, 457508261, -457508246, 913951781);
            JsonValue o2 = (JsonValue) PageCache.dispatch2(new Object[] { json, -1737061407, Long
                    .valueOf(sequence) }, 711052233, -711052208, -1737061407);
            // Attaches the serialized trace to the request as lowercase hex text. The reply's
            // trace is later parsed back with hexToBytes.
            q.rawTrace(new ByteString(HexCodec2
                    .toLowerHexBytes((byte[]) MessageCodec2.dispatch(new Object[] {
                            trace
                    }, 30084472, -30084467, (int) System.currentTimeMillis()))));

            // Kept in a local declared outside the try, so the finally block can wipe the
            // plaintext even if encryption fails.
            plainBody = (byte[]) MessageCodec2.dispatch(new Object[] { q }, 30084472, -30084467, (int) System.currentTimeMillis());
            ExpandableListView.getPackedPositionGroup(0L);
            TextUtils.lastIndexOf("", '0', 0, 0);
            KeyEvent.getModifierMetaStateMask();
            ExpandableListView.getPackedPositionForGroup(0);
            AudioTrack.getMinVolume();
            PointF.length(0.0F, 0.0F);
            android.os.Process.getElapsedCpuTime();
            final ByteSlice body = new ByteSlice(header, plainBody);
            CipherStream stageHttp = new CipherStream(body);
            // The Source does the encryption here. This can be a ChannelSource or a StreamSession.
            byte[] result = (byte[]) CipherStream.dispatch(new Object[] { stageHttp, f }, -1246953527, 1246953534, System
                    .identityHashCode(stageHttp));

            // The record is stored only after encryption succeeds, so a failed send leaves the
            // previous pending request in place.
            lock.lock();

            try {
                this.pendingRequest = new RequestInfo(sequence, action, f, stageHttp.getReader(), h);
            } finally {
                lock.unlock();
            }

            int t = (phase = (opIndex + 7) % 128) + 121;
            opIndex = t % 128;
            if (t % 2 == 0) {
                throw null;
            }

            return result;
        } finally {
            BufferWiper.wipe(new Object[] { plainBody }, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
    }

    /**
     * Channel variant. It stamps programExchangeId into field 16 of the header before encrypting.
     */
    final byte[] sendWithSequence(ChannelSource channel, long programExchangeId, CbpsSdkRequest q, ResponseHandler h) {
        opIndex = (phase + 117) % 128;
        DelegatingStream header = buildDeviceFrame(q);
        DelegatingStream.dispatch(new Object[] { header, 16, programExchangeId }, 1748643223, -1748643221, 16);
        byte[] result = beginRequest(channel, header, q, h);

        opIndex = (phase + 115) % 128;
        return result;
    }

    /**
     * Session variant with no field 16. Only requests sent this way can use the init branch of
     * handleResponse, which casts the frame to StreamSession.
     */
    final byte[] sendWithSession(StreamSession session, CbpsSdkRequest q, ResponseHandler h) {
        opIndex = (phase + 45) % 128;
        DelegatingStream header = buildDeviceFrame(q);
        byte[] result = beginRequest(session, header, q, h);
        opIndex = (phase + 23) % 128;
        return result;
    }

    /**
     * Fills one header frame per request. Four fields get fixed numeric values, and fields 4, 9
     * and 12 come from the request's DeviceAppId.
     */
    private static CardCounter.DelegatingStream buildDeviceFrame(CbpsSdkRequest r) {
        DeviceAppId id = r.optDeviceAppId();
        // A request without a DeviceAppId cannot be sent and throws NullPointerException here.
        Objects.requireNonNull(id);
        CardCounter.DelegatingStream f = new CardCounter.DelegatingStream();

        DelegatingStream.dispatch(new Object[] { f, 14, 1 }, 1826819551, -1826819541, 14);
        DelegatingStream.dispatch(new Object[] { f, 2, 1 }, 1826819551, -1826819541, 2);
        DelegatingStream.dispatch(new Object[] { f, 11, 0 }, 1826819551, -1826819541, 11);
        DelegatingStream.dispatch(new Object[] { f, 4, id.getDeviceId().getId() }, -778368375, 778368384, 4);
        DelegatingStream.dispatch(new Object[] { f, 10, 30 }, 1826819551, -1826819541, 10);
        // Field 9 is the same field the enrollApp branch of handleResponse reads back from the
        // stored header.
        DelegatingStream.dispatch(new Object[] { f, 9, id.getAppId() }, -778368375, 778368384, 9);

        DelegatingStream.dispatch(new Object[] { f, 12, id.getAppType() }, 389542944, -389542933, 12);

        opIndex = (phase + 115) % 128;
        return f;
    }

    /**
     * Decrypts and checks a reply against the pending request. requestedAction is the caller's
     * view of what was sent, and it must equal the stored action.
     */
    final void handleResponse(CbpsSdkAction requestedAction, byte[] transportPayload) throws CbpsException {
        opIndex = (phase + 121) % 128;
        // A null payload returns without touching the pending request, so a later real reply can
        // still be matched.
        if (transportPayload == null) {
            return;
        }

        lock.lock();
        byte[] decrypted = null;
        CbpsSdkResponse resp = null;
        try {
            ByteSlice body = (ByteSlice) ByteSlice.dispatch(new Object[] { transportPayload }, 730512429, -730512429, (int) System
                    .currentTimeMillis());
            final RequestInfo in = pendingRequest;
            if (in == null) {
                throw new NoActiveSessionException();
            }
            // The record is cleared before decryption and checks. A corrupt or mismatched reply
            // still uses up the pending request, and a new send is needed.
            pendingRequest = null;
            // Built from the stored header with no body, so decryption uses the same header state
            // as the request.
            final CipherStream dispatch = new CipherStream(new ByteSlice(in.header, null));
            decrypted = (byte[]) CipherStream.dispatch(new Object[] { dispatch, in.frame, body }, 2072269260, -2072269254, System
                    .identityHashCode(dispatch));

            resp = (CbpsSdkResponse) MessageCodec2.dispatch(new Object[] { decrypted, new CbpsSdkResponse() }, -841510832, 841510854, (int) System
                    .currentTimeMillis());
            // The reply carries its trace as hex text, which is the same form beginRequest
            // produced.
            Trace p = (Trace) MessageCodec2.dispatch(new Object[] {
                    HexCodec2.hexToBytes(resp.optTrace()), new Trace()
            }, -841510832, 841510854, (int) System.currentTimeMillis());
            PageCache o = p.json();
            CbpsSdkAction.byName(((Integer) PageCache.dispatch2(new Object[] { o, 913951781 }, 1418429785, -1418429783, 913951781))
                    .intValue());
            final CbpsSdkAction requestedAction1 = in.action;
            Color.blue(0);
            TypedValue.complexToFloat(0);
            ExpandableListView.getPackedPositionGroup(0L);
            View.resolveSizeAndState(0, 0, 0);
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getMaximumDrawingCacheSize();
            Color.argb(0, 0, 0, 0);
            ViewConfiguration.getMaximumFlingVelocity();
            KeyEvent.getDeadChar(0, 0);
            ViewConfiguration.getKeyRepeatTimeout();
            ExpandableListView.getPackedPositionForGroup(0);
            long responseSequence = ((Long) PageCache.dispatch2(new Object[] { o, -1737061407, Long
                    .valueOf(0) }, 2078150134, -2078150097, -1737061407)).longValue();

            // Either mismatch rejects the reply with InvalidResponseException before any handler
            // sees it.
            if (requestedAction != requestedAction1) {
                TextUtils.getOffsetBefore("", 0);
                TextUtils.getOffsetBefore("", 0);
                AudioTrack.getMaxVolume();
                throw new InvalidResponseException();
            } else if (responseSequence != in.sequence) {
                TextUtils.getTrimmedLength("");
                throw new InvalidResponseException();
            }

            // The handler called below runs while the lock is held. It must not start another send
            // on this Messenger from another thread and then wait for that send.
            final ResponseHandler h = in.handler;
            int name = requestedAction1.name();
            // Chooses the callback by the stored action's numeric name. Codes that match none of
            // the three branches end in InvalidResponseException.
            if (name == -821093299) {
                final Source frame = in.frame;
                // Throws ClassCastException if this action was sent with sendWithSequence.
                StreamSession ms = (StreamSession) frame;
                CipherHost keys = (CipherHost) AbstractCursor.dispatchResolve(new Object[] {
                        ms
                }, 2103243022, -2103243022, System.identityHashCode(ms));
                byte[] ik = keys.getMaterial(-1963706364);
                byte[] initKey = null;

                try {
                    // Unwraps the key material kept in the session's CipherHost, using slot 0,
                    // which createSession filled. The plain key exists only for the duration of
                    // h.init and is wiped afterwards, even if init throws.
                    initKey = keys.decrypt(0, 0, null, ik);

                    h.init(initKey, resp);
                } finally {
                    BufferWiper.wipe(new Object[] { initKey }, -1821864722, 1821864723, (int) System.currentTimeMillis());
                    BufferWiper.wipe(new Object[] { ik }, -1821864722, 1821864723, (int) System.currentTimeMillis());
                }
            } else if (name == 1208617421) {
                byte[] tokenId = null;
                char[] appToken = null;
                try {
                    tokenId = (byte[]) DelegatingStream.dispatch(new Object[] {
                            in.header, 9
                    }, -83641338, 83641343, 9);
                    // Decodes every byte of field 9 into chars. The char array is wiped after
                    // enrollApp returns, so the handler must copy the CharSequence if it needs it
                    // later.
                    appToken = (char[]) CharDecoder.dispatch(new Object[] {
                            tokenId, 0, tokenId.length
                    }, -1399972611, 1399972614, 0);

                    h.enrollApp(CharBuffer.wrap(appToken), resp);
                } finally {
                    BufferWiper.wipe(new Object[] { appToken }, 1570732839, -1570732837, (int) System.currentTimeMillis());
                    BufferWiper.wipe(new Object[] { tokenId }, -1821864722, 1821864723, (int) System.currentTimeMillis());
                }
            } else if (name == 1308518649) {
                Source src = in.frame;
                if (src instanceof StreamSession) {
                    int t = opIndex + 123;
                    phase = t % 128;
                    StreamSession ms = (StreamSession) src;
                    byte[] tmp = ((CipherHost) AbstractCursor.dispatchResolve(new Object[] {
                            ms
                    }, 2103243022, -2103243022, System.identityHashCode(ms))).getMaterial(-1963706364);
                    BufferWiper.wipe(new Object[] { tmp }, -1821864722, 1821864723, (int) System.currentTimeMillis());
                    if (t % 2 != 0) {
                        throw null;
                    }
                }
                h.refresh(resp);
            } else {
                throw new InvalidResponseException();
            }
        } finally {
            // Unlock happens first. The decrypted bytes are then wiped and the response object
            // released whether the reply was accepted or rejected.
            lock.unlock();
            BufferWiper.wipe(new Object[] { decrypted }, -1821864722, 1821864723, (int) System.currentTimeMillis());
            Invoker.release(new Object[] { resp }, 729082430, -729082430, (int) System.currentTimeMillis());
        }
    }
}
