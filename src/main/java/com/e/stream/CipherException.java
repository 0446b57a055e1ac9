/*
 * Unchecked exception holding an int error code; toString passes the code and a variant of 2 or 4
 * to HexCodec2.dispatch and returns the result as its text.
 */
package com.e.stream;

import com.github.io.HexCodec2;

/**
 * 加密运行时异常, 携带错误码
 */
public final class CipherException extends RuntimeException {

    private int code;

    CipherException(int code) {
        this.code = code;
    }

    public static Object formatMessage(Object[] args, int sel, int k1, int k2) {
        CipherException self = (CipherException) args[0];
        // phase is set only by its initializer, to 0, so next is 3 and parity is 1, and the call
        // passes 4.
        int next = phase + 3;
        cursor = next % 128;
        int parity = next % 2;
        int code = self.code;
        return (String) (parity == 0 ? HexCodec2.dispatch(new Object[]{Integer.valueOf(code), Integer.valueOf(2)}, 353324827, -353324825, code)
                : HexCodec2.dispatch(new Object[]{Integer.valueOf(code), Integer.valueOf(4)}, 353324827, -353324825, code));
    }

    // 混淆控制流计数器
    private static int phase = (int) 0L;
    private static int cursor = ((int) 1L);

    @Override
    public final String toString() {
        return (String) formatMessage(new Object[]{this}, -458389535, 458389535, System.identityHashCode(this));
    }
}
