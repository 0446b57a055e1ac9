/*
 * Implements a padded block cipher over one shared working buffer. Encrypt fills a seed region
 * from cipher, writes a constant digest region, an 0x01 separator and the source at the buffer's
 * end, and mixes the seed and data regions with two ChunkWriter passes. It then converts the
 * buffer into integers in key, applies owner's NumberTransform and returns the converted result.
 * Decrypt runs the same steps in reverse and strips the padding. Because buffer, key and session
 * are instance fields that every call overwrites and wipes, calls on one instance must not
 * overlap.
 */
package com.e.stream;

import com.github.io.BufferWiper;
import com.github.io.ByteCipher;

import java.util.Arrays;

/**
 * 负载分组编码：
 *   加密时在缓冲区中写入种子区、常量摘要区、0x01 分隔符和数据，经 ChunkWriter 两次处理后做密钥变换；
 *   解密时先做密钥变换，逆向两次处理，校验常量摘要区，再取出 0x01 分隔符之后的数据。
 * 每次调用结束后都会清理 session、key 和 buffer。
 */
final class PayloadCipher implements ByteCipher {

    private final SecondaryConfig owner;
    private final int capacity;
    private final DecryptingStream cipher;
    /**
     * Working block reused by every call; its length fixes the block size, and it is wiped after
     * each call.
     */
    private final byte[] buffer;
    private final int minLength;
    private final ChunkWriter stream;
    private final int[] key;
    private final Sha1Engine session;

    PayloadCipher(SecondaryConfig owner, int capacity, DecryptingStream cipher,
                   byte[] buffer, int minLength, ChunkWriter stream,
                   int[] key, Sha1Engine session) {
        this.owner = owner;
        this.capacity = capacity;
        this.cipher = cipher;
        this.buffer = buffer;
        this.minLength = minLength;
        this.stream = stream;
        this.key = key;
        this.session = session;
    }

    @Override
    public final byte[] decrypt(byte[] src) {
        // Inputs shorter than minLength are rejected before the try block, so no shared state is
        // touched or wiped for them.
        if (src.length < minLength) {
            throw new DataLengthException2();
        }
        try {
            // 把输入转换为 key 中的整数形式，做密钥变换后写回 buffer
            Arrays.fill(key, 0);
            SecondaryConfig.invoke(new Object[]{src, key}, 1607620121, -1607620110,
                    (int) System.currentTimeMillis());
            SecondaryConfig.NumberTransform transform = (SecondaryConfig.NumberTransform) SecondaryConfig.invoke(
                    new Object[]{owner}, 848586045, -848586038, (int) System.currentTimeMillis());
            SecondaryConfig.invoke(new Object[]{transform.apply(key), buffer}, 542636105, -542636100,
                    (int) System.currentTimeMillis());
            // 校验 0x00 头
            if (buffer[0] != (byte) 0) {
                throw new StringDecryptionError(513);
            }
            int hashLength = ((byte[]) SecondaryConfig.invoke(new Object[0], 1054697728, -1054697722,
                    (int) System.currentTimeMillis())).length;
            // With hashLength 20 the seed region is bytes 1..20 and dataOffset is 21, so a
            // 128-byte buffer leaves dataLength 107.
            int dataOffset = hashLength + 1;
            int dataLength = buffer.length - dataOffset;
            // Undoes encrypt's passes in reverse order: it first restores the seed region from the
            // masked data region, then uses that seed to restore the data region.
            ChunkWriter.invoke(new Object[]{stream, buffer, dataOffset, dataLength, buffer, 1, hashLength},
                    -1033277823, 1033277823, dataOffset);
            ChunkWriter.invoke(new Object[]{stream, buffer, 1, hashLength, buffer, dataOffset, dataLength},
                    -1033277823, 1033277823, 1);
            // 校验常量摘要区
            for (int i = 0; i < ((byte[]) SecondaryConfig.invoke(new Object[0], 1054697728, -1054697722,
                    (int) System.currentTimeMillis())).length; i++) {
                if (((byte[]) SecondaryConfig.invoke(new Object[0], 1054697728, -1054697722,
                        (int) System.currentTimeMillis()))[i] != buffer[dataOffset + i]) {
                    throw new StringDecryptionError(513);
                }
            }
            // 跳过 0x00 填充，找到 0x01 分隔符 → payload 开始位置
            int index = dataOffset + hashLength;
            // With the figures above, the scan starts at 41. Any nonzero byte other than 0x01, or
            // reaching the end of the buffer without finding one, fails with the same error code.
            while (true) {
                byte b = buffer[index];
                if (b != (byte) 0) {
                    if (b != (byte) 1) {
                        throw new StringDecryptionError(513);
                    }
                    // A copy is returned because buffer is wiped in the finally block; an 0x01 in
                    // the last byte yields an empty array.
                    return Arrays.copyOfRange(buffer, index + 1, buffer.length);
                }
                index++;
                if (index >= buffer.length) {
                    throw new StringDecryptionError(513);
                }
            }
        } finally {
            // Runs after success and after every failure inside the try, resetting session and
            // wiping key and buffer.
            Sha1Engine.invoke(new Object[]{session}, 560666207, -560666202, System.identityHashCode(session));
            BufferWiper.invoke(new Object[]{key}, -779100846, 779100851, (int) System.currentTimeMillis());
            BufferWiper.invoke(new Object[]{buffer}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
    }

    @Override
    public final byte[] encrypt(byte[] src) {
        // Only capacity is checked here. The separator at payloadStart - 1 falls after the digest
        // region only when src.length is at most buffer.length - 2 * hashLength - 2.
        if (src.length > capacity) {
            throw new DataLengthException2();
        }
        int hashLength = ((byte[]) SecondaryConfig.invoke(new Object[0], 1054697728, -1054697722,
                (int) System.currentTimeMillis())).length;
        byte[] result;
        try {
            // Fills bytes 1..hashLength from cipher to form the seed region used by the passes
            // below.
            cipher.decrypt(buffer, 1, hashLength);

            int dataOffset = hashLength + 1;
            int dataLength = buffer.length - dataOffset;
            // The separator and src are placed at the end of the buffer. For example, with a
            // 128-byte buffer and a 10-byte src, 0x01 goes at 117 and src fills 118..127.
            int payloadStart = buffer.length - src.length;

            // 写常量摘要区 + 0x01 分隔符 + src（src 位于末尾）
            System.arraycopy((byte[]) SecondaryConfig.invoke(new Object[0], 1054697728, -1054697722,
                    (int) System.currentTimeMillis()), 0, buffer, dataOffset, hashLength);
            buffer[payloadStart - 1] = (byte) 1;
            System.arraycopy(src, 0, buffer, payloadStart, src.length);

            // Masks the data region using the seed region, then masks the seed region using the
            // masked data. Decrypt must run these two passes in the opposite order.
            ChunkWriter.invoke(new Object[]{stream, buffer, 1, hashLength, buffer, dataOffset, dataLength},
                    -1033277823, 1033277823, 1);
            ChunkWriter.invoke(new Object[]{stream, buffer, dataOffset, dataLength, buffer, 1, hashLength},
                    -1033277823, 1033277823, dataOffset);

            // 把 buffer 转换为 key 中的整数形式，做密钥变换后得到输出
            Arrays.fill(key, 0);
            SecondaryConfig.invoke(new Object[]{buffer, key}, 1607620121, -1607620110,
                    (int) System.currentTimeMillis());
            SecondaryConfig.NumberTransform transform = (SecondaryConfig.NumberTransform) SecondaryConfig.invoke(
                    new Object[]{owner}, 848586045, -848586038, (int) System.currentTimeMillis());
            // Decrypt passes buffer as the target and then reads buffer, but this call passes null
            // and takes the returned array as the output.
            result = (byte[]) SecondaryConfig.invoke(new Object[]{transform.apply(key), null}, 542636105, -542636100,
                    (int) System.currentTimeMillis());
        } finally {
            Sha1Engine.invoke(new Object[]{session}, 560666207, -560666202, System.identityHashCode(session));
            BufferWiper.invoke(new Object[]{key}, -779100846, 779100851, (int) System.currentTimeMillis());
            BufferWiper.invoke(new Object[]{buffer}, -1821864722, 1821864723, (int) System.currentTimeMillis());
        }
        return result;
    }
}
