/*
 * Wraps one ChunkBuffer and exposes writing, reading, framing and two numeric settings on it, each
 * forwarded to ChunkBuffer.dispatch with its own integer tag. A static dispatch routes generic
 * calls by the sum of two ints, and close hands the buffer to BufferWiper.
 */
package com.valvirix.codec;

import com.github.io.BufferWiper;
import com.github.io.ClosableResource;
import com.valvirix.buffer.ChunkBuffer;

final class ChannelSession implements ClosableResource {

    /**
     * Single buffer shared by every operation; no method here reassigns it, so calls made after
     * close still reach the same object.
     */
    private ChunkBuffer channel = new ChunkBuffer(0xBF60);

    /**
     * Routes a call to one of the session operations, selected by the sum of the
     * first two integer arguments; the third one does not take part in the choice.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // args[0] must be a ChannelSession and args[1] must match the chosen case's type, or a
        // ClassCastException is thrown; the int sum may wrap on overflow.
        ChannelSession session = (ChannelSession) args[0];
        // Example: first=3, second=2 gives 5, so readData's bytes are returned; any sum outside 1
        // to 7, such as 0, falls to default and closes the session.
        switch (first + second) {
            case 1:
                session.setLevel(((Number) args[1]).intValue());
                return null;
            case 2:
                session.pushFrame((TableCipher) args[1]);
                return null;
            case 3:
                session.writeData((byte[]) args[1]);
                return null;
            case 4:
                return session.toString();
            case 5:
                return session.readData();
            case 6:
                session.sendMessage((ByteBlock) args[1]);
                return null;
            case 7:
                session.setIndex(((Number) args[1]).intValue());
                return null;
            default:
                session.close();
                return null;
        }
    }

    @Override
    public final void close() {
        // The third argument is the current time in milliseconds truncated to int.
        BufferWiper.dispatch(new Object[]{this.channel}, -2081069510, 2081069513, (int) System.currentTimeMillis());
    }

    final void sendMessage(ByteBlock message) {
        ChunkBuffer chunkBuffer = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{this.channel, Integer.valueOf(40816), message.data}, 993952442, -993952441, 40816);
    }

    final byte[] readData() {
        return (byte[]) ChunkBuffer.dispatch(new Object[]{this.channel, Integer.valueOf(0x9000)}, 1721516881, -1721516870, 0x9000);
    }

    final void writeData(byte[] data) {
        // A null array is ignored, leaving the buffer untouched.
        if (data != null) {
            ChunkBuffer chunkBuffer = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{this.channel, Integer.valueOf(0xDF68), data}, 993952442, -993952441, 0xDF68);
        }
    }

    final void pushFrame(TableCipher frame) {
        ChunkBuffer chunkBuffer = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{this.channel, Integer.valueOf(40817), frame.buffer}, 993952442, -993952441, 40817);
    }

    final void setLevel(int level) {
        // The level is widened to long and sent with a trailing value of 3, where setIndex sends
        // 1.
        ChunkBuffer chunkBuffer = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{this.channel, Integer.valueOf(0xDF69), Long.valueOf((long) level), Integer.valueOf(3)}, 913874700, -913874681, 0xDF69);
    }

    final void setIndex(int index) {
        ChunkBuffer chunkBuffer = (ChunkBuffer) ChunkBuffer.dispatch(new Object[]{this.channel, Integer.valueOf(0xDF6B), Long.valueOf((long) index), Integer.valueOf(1)}, 913874700, -913874681, 0xDF6B);
    }

    @Override
    public final String toString() {
        // Text comes wholly from the buffer, so case 4 of dispatch returns this same string.
        return this.channel.toString();
    }
}
