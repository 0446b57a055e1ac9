package com.github.io;

/**
 * {@code ByteCodec} 类提供了字节数组与其他数据类型之间的转换方法，支持小端序（LE）处理，
 * 包括整数、长整型数据的编码和解码。该类还提供了与整数数组的转换功能，便于在字节格式和整型数组之间进行数据转换。
 * 具体功能包括：
 *
 * <ul>
 *     <li>将整数转换为字节数组，并存储到目标字节数组中（小端序）。</li>
 *     <li>将整数数组转换为字节数组，并返回新建的字节数组。</li>
 *     <li>从字节数组中读取整数、长整型等数据（小端序）。</li>
 *     <li>将字节数组转换为整数数组。</li>
 * </ul>
 */
public final class ByteCodec {

    /**
     * 将整数值以小端序写入字节数组。
     * <p>
     * 本方法将一个整数值转换为4个字节，并将其按照小端序（低字节优先）写入到指定的字节数组
     * 中的指定位置。
     *
     * @param i     要写入的整数值。
     * @param bytes 目标字节数组，数据将被写入这个数组。
     * @param at    写入操作的起始位置（字节数组中的偏移量）。
     */
    public static void writeIntLE(int i, byte[] bytes, int at) {
        // Bytes are written in order, so an index past the end throws only after the earlier bytes
        // are stored. The caller must ensure at + 3 is within the array.
        bytes[at++] = (byte) i;
        bytes[at++] = (byte) (i >>> 8);
        bytes[at++] = (byte) (i >>> 16);
        bytes[at] = (byte) (i >>> 24);
    }

    /**
     * 将一个整数值的低 {@code n} 个字节以小端序写入到字节数组中。
     * <p>
     * 本方法将整数{@code i}的第 k 个字节（从最低有效字节开始计数）写入字节数组{@code bytes}
     * 的 {@code at + k} 位置，共写入{@code n}个字节。
     *
     * @param i     整型数据，要转换为字节数组的整数。
     * @param bytes 存储结果的字节数组。
     * @param at    字节数组中写入的起始位置。
     * @param n     需要写入的字节数，范围应当在1到4之间。
     */
    public static void writeIntBytes(int i, byte[] bytes, int at, int n) {
        // n of 0 or less writes nothing. An int shift uses the count mod 32, so an n above 4
        // writes the low bytes again, e.g. byte 4 repeats byte 0.
        for (int byteIdx = n - 1; byteIdx >= 0; byteIdx--)
            bytes[at + byteIdx] = (byte) (i >>> (byteIdx * 8));
    }

    /**
     * 将一个长整型值以小端序（LE）存入字节数组。
     * <p>
     * 该方法将长整型数值{@code i}的每个字节从低位到高位依次存入字节数组{@code bytes}
     * 中，从指定位置{@code at}开始写入。写入顺序为小端序，即低字节位于数组的前面。
     *
     * @param i     要存储的长整型数值。
     * @param bytes 目标字节数组，用于存储数值。
     * @param at    存储的起始位置。
     */
    public static void writeLongLE(long i, byte[] bytes, int at) {
        bytes[at++] = (byte) i;
        bytes[at++] = (byte) (i >>> 8);
        bytes[at++] = (byte) (i >>> 16);
        bytes[at++] = (byte) (i >>> 24);
        bytes[at++] = (byte) (i >>> 32);
        bytes[at++] = (byte) (i >>> 40);
        bytes[at++] = (byte) (i >>> 48);
        bytes[at] = (byte) (i >>> 56);
    }

    /**
     * 将一个整数值转换为字节数组。
     * <p>
     * 该方法会将输入的整数{@code i}转换为一个长度为4的字节数组，每个字节
     * 按照低位到高位的顺序存储。转换时使用了位移操作提取每一字节。
     *
     * @param i 要转换为字节数组的整数。
     * @return 一个包含4个字节的数组，表示输入的整数。
     */
    public static byte[] intToBytes(int i) {
        return new byte[]{(byte) i, (byte) (i >>> 8), (byte) (i >>> 16), (byte) (i >>> 24)};
    }

    /**
     * 将一个长整型数值转换为字节数组。
     * <p>
     * 该方法将长整型{@code i}的每个字节按从低位到高位的顺序存入字节数组中，
     * 使用位移操作将每个字节从长整型中提取并转换为字节。
     *
     * @param i 要转换为字节数组的长整型数值。
     * @return 一个长度为8的字节数组，包含长整型数值的字节表示。
     */
    public static byte[] longToBytes(long i) {
        return new byte[]{
                (byte) i, (byte) (i >>> 8), (byte) (i >>> 16), (byte) (i >>> 24), (byte) (i >>> 32), (byte) (i >>> 40),
                (byte) (i >>> 48), (byte) (i >>> 56)
        };
    }

    /**
     * 读取小端字节顺序（LE）中的整型数据。
     * <p>
     * 该方法从指定的字节数组中按照小端字节顺序（LE）读取一个整数。字节数组的前四个字节按顺序依次被拼接为整数值。
     * 小端字节顺序指的是最低有效字节位于数组的最前面。通过位移操作和掩码将字节转换为整数。
     *
     * @param bytes 存储待读取字节的数组，至少需要四个字节。
     * @return 小端字节顺序的整型数据。
     */
    public static int readIntLE(byte[] bytes) {
        // The 0xFF mask stops a negative byte from sign-extending over the upper bits. Only bytes
        // 0 to 3 are read, and the rest of the array is ignored.
        return (bytes[0] & 0xFF) |
                ((bytes[1] & 0xFF) << 8) |
                ((bytes[2] & 0xFF) << 16) |
                ((bytes[3] & 0xFF) << 24);
    }

    /**
     * 读取给定字节数组中从指定位置开始的小端序（LE）整数值。
     * <p>
     * 本方法通过将四个字节的数据组合成一个整数，其中字节顺序为小端序（LE）。
     * 小端序意味着最低有效字节位于数组的最前面。
     *
     * @param bytes 字节数组，包含要读取的整数数据。
     * @param at    读取的起始位置。
     * @return 返回根据小端序（LE）顺序解析后得到的整数值。
     */
    public static int readIntLEAt(byte[] bytes, int at) {
        return (bytes[at] & 0xFF) |
                ((bytes[at + 1] & 0xFF) << 8) |
                ((bytes[at + 2] & 0xFF) << 16) |
                ((bytes[at + 3] & 0xFF) << 24);
    }

    /**
     * 读取给定字节数组中从指定位置开始，长度为 {@code n} 字节的小端序整数值。
     * <p>
     * 本方法通过遍历指定的字节范围，将每个字节按位移操作组合成一个整数值，最终返回该整数。
     *
     * @param bytes 字节数组，包含待解析的数据。
     * @param at    数据的起始位置（字节数组中的索引）。
     * @param n     需要读取的字节数，范围应当在1到4之间。
     * @return 解析后的整数值。
     */
    public static int readIntVar(byte[] bytes, int at, int n) {
        int i = 0;
        // Bytes above n stay zero, so the result is never sign-extended. For example, n = 2 over
        // FF FF gives 65535, not -1, and n = 0 gives 0.
        for (int byteIdx = n - 1; byteIdx >= 0; byteIdx--)
            i |= (bytes[at + byteIdx] & 0xFF) << (byteIdx * 8);
        return i;
    }

    /**
     * 按小端字节顺序读取长整型（long）数值。
     * <p>
     * 该方法从给定的字节数组中读取数据，并按照小端字节顺序（即最低有效字节在最前面）重构一个长整型数值。
     *
     * @param bytes 存储数据的字节数组。
     * @param at    开始读取的位置。
     * @return 读取的长整型数值。
     */
    public static long readLongLE(byte[] bytes, int at) {
        // 0xFFL widens each byte to long before shifting. With an int mask, << 32 would act as <<
        // 0.
        return (bytes[at] & 0xFFL) |
                ((bytes[at + 1] & 0xFFL) << 8) |
                ((bytes[at + 2] & 0xFFL) << 16) |
                ((bytes[at + 3] & 0xFFL) << 24) |
                ((bytes[at + 4] & 0xFFL) << 32) |
                ((bytes[at + 5] & 0xFFL) << 40) |
                ((bytes[at + 6] & 0xFFL) << 48) |
                ((bytes[at + 7] & 0xFFL) << 56);
    }

    /**
     * 将整数数组转换为字节数组。
     * <p>
     * 此方法将一个整数数组 {@code ints} 转换为字节数组。输出的字节数组大小由 {@code bytesLen} 指定。
     * 在转换过程中，除最后一个整数外，每个整数会被分隔成四个字节，并按小端格式存储到字节数组中。
     * 最后一个整数只写入 {@code bytesLen} 剩余的字节数。
     *
     * @param ints     输入的整数数组。
     * @param bytesLen 输出的字节数组长度。
     * @return 转换后的字节数组。
     */
    public static byte[] intsToBytes(int[] ints, int bytesLen) {
        // ints must be non-empty, or ints[last] is read at index -1. bytesLen must be from 4 *
        // (ints.length - 1) + 1 to 4 * ints.length.
        int last = ints.length - 1;
        byte[] bytes = new byte[bytesLen];
        int at = 0;
        for (int i = 0; i <= last - 1; i++, at += 4) {
            writeIntLE(ints[i], bytes, at);
        }
        // For 3 ints and bytesLen 10, the loop fills offsets 0 to 7, and this writes the last 2
        // bytes at offset 8.
        writeIntBytes(ints[last], bytes, at, bytesLen - at);
        return bytes;
    }

    /**
     * 将字节数组转换为整型数组。
     * <p>
     * 该方法将给定的字节数组转换为整型数组，按照每4个字节为一组，将字节数据解析为一个32位的整数。
     * 如果字节数组长度不是4的倍数，最后一组只由剩余的字节组成。
     *
     * @param bytes 输入的字节数组，包含要转换为整型数组的数据。
     * @return 转换后的整型数组。
     */
    public static int[] bytesToInts(byte[] bytes) {
        // Rounds up, so 10 bytes give 3 ints, and bytesCnt is 10 mod 4 = 2.
        int ints_len = (bytes.length + 3) / 4;
        int bytesCnt = bytes.length & 3;
        int[] ints = new int[ints_len];

        int at = 0;
        // Every group except the last is a full 4 bytes.
        for (int i = 0; i <= ints_len - 2; i++, at += 4)
            ints[i] = readIntLEAt(bytes, at);
        // An empty array throws ArrayIndexOutOfBoundsException. Passing the result to intsToBytes
        // with bytes.length gives back the same bytes.
        if (bytesCnt != 0)
            ints[ints_len - 1] = readIntVar(bytes, at, bytesCnt);
        else
            ints[ints_len - 1] = readIntLEAt(bytes, at);

        return ints;
    }

    /**
     * Only static methods; no instances.
     */
    private ByteCodec() {
    }
}
