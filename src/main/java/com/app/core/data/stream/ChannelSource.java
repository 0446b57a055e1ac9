package com.app.core.data.stream;

import com.e.stream.CipherHost;

/**
 * Source over a key store held for one exchange (Messenger.sendWithSequence): always open, its
 * stream is the given host; closing releases nothing.
 */
public class ChannelSource extends AbstractCursor {
    private final CipherHost host;

    public ChannelSource(CipherHost host) {
        this.host = host;
    }

    @Override
    public void accept(CardCounter.StageListener listener) {
        listener.onStart();
    }

    @Override
    final boolean isOpen() {
        return true;
    }

    @Override
    final CipherHost createStream() {
        return host;
    }

    @Override
    public void close() {
    }
}
