/*
 * Wraps a CipherHost in a cursor: the public constructor builds a Handle around it, and hasNext,
 * isOpen, createStream and close are forwarded through the StreamSource field to that Handle.
 * Whether the wrapped stream contains a fixed key drives both hasNext and toString.
 */
package com.app.core.data.stream;

import com.e.stream.CipherHost;
import com.e.stream.StringDecoder;
import com.github.io.ClosableResource;

import java.util.Objects;

public final class StreamSession extends AbstractCursor {
    private static final String TEXT_WITHOUT_NEXT;
    private static final String TEXT_WITH_NEXT;
    private StreamSource source;

    static {
        // Both labels are decoded once, at class load, and never change afterwards; toString only
        // chooses between them.
        TEXT_WITHOUT_NEXT = (String) StringDecoder.decode(new Object[]{new byte[]{120, -6, -80, -10}}, -1541665610,
                1541665611, (int) System.currentTimeMillis());
        TEXT_WITH_NEXT = (String) StringDecoder.decode(new Object[]{new byte[]{62, -27, -104, -90}}, -1541665610,
                1541665611, (int) System.currentTimeMillis());
    }

    /**
     * Keyed entry (keys summing to 3): hasNext of the session in args[0].
     */
    static Object dispatch(Object[] args, int first, int second, int third) {
        // args[0] is cast without a check, so anything other than a StreamSession there throws
        // ClassCastException; the three int arguments are not read.
        return ((StreamSession) args[0]).hasNext();
    }

    public final boolean hasNext() {
        // Delegates to isEmpty, which for a Handle is true only when the wrapped stream contains
        // the fixed key.
        return this.source.isEmpty();
    }

    @Override
    public final void accept(CardCounter.StageListener events) {
        // The listener receives this session itself.
        events.onResult(this);
    }

    @Override
    public final int count() {
        return super.count();
    }

    @Deprecated
    @Override
    public final void close() {
        // For a Handle this call does nothing, so the wrapped stream stays usable.
        this.source.close();
    }

    public StreamSession(CipherHost q) {
        this(q, (byte) 0);
    }

    @Override
    final boolean isOpen() {
        // Handle.hasNext returns true unconditionally, so a session built by these constructors
        // always reports itself open.
        return this.source.hasNext();
    }

    @Override
    final CipherHost createStream() {
        return this.source.openStream();
    }

    @Override
    public final String toString() {
        return hasNext() ? TEXT_WITH_NEXT : TEXT_WITHOUT_NEXT;
    }

    private StreamSession(CipherHost q, byte ignored) {
        super(0);
        // Every public construction ends here, so source is always a Handle.
        this.source = new Handle(q, (byte) 0);
    }

    static final class Handle implements StreamSource {
        private CipherHost stream;

        Handle(CipherHost q, byte ignored) {
            this(q);
        }

        @Override
        public final CipherHost openStream() {
            return stream;
        }

        @Override
        public final boolean hasNext() {
            return true;
        }

        @Override
        public final void close() {
            // Nothing is released here.
        }

        @Override
        public final boolean isEmpty() {
            return this.stream.contains(-1963706364);
        }

        private Handle(CipherHost q) {
            // Rejecting null here keeps isEmpty and openStream from ever meeting a null stream.
            this.stream = Objects.requireNonNull(q);
        }
    }

    interface StreamSource extends ClosableResource {
        CipherHost openStream();

        boolean hasNext();

        boolean isEmpty();
    }
}
