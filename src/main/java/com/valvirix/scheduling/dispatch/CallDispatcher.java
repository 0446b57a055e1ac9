package com.valvirix.scheduling.dispatch;

import com.github.io.ReflectiveStackMachine;

public final class CallDispatcher {

    private static int dispatchIndex = 1;
    private static int dispatchSeed = 0;

    @SuppressWarnings("unchecked")
    public static <T> T invoke(byte[] job, int what, Object... payload) {

        return (T) dispatch(new Object[]{ job, what, payload }, 1070298854, -1070298854, what);
    }

    public static Object dispatch(Object[] p1, int p2, int p3, int p4) {

        return invokeTarget(p1);
    }

    private static Object invokeTarget(Object[] p1) {

        byte[] job = (byte[]) p1[0];
        int what = ((Number) p1[1]).intValue();
        Object[] payload = (Object[]) p1[2];
        ErrorReporter reporter = new ErrorReporter();

        Object result = null;
        try {
            result = ReflectiveStackMachine.dispatch(new Object[]{ reporter, job, what, payload }, -1474993665, 1474993668, what);
        } catch (Exception e) {
            return null;
        }

        int cnt = dispatchSeed;
        int mix = cnt & 107;
        int maskA = -(-(cnt ^ 107 | mix));
        int step = (mix ^ maskA) + ((maskA & mix) << 1);
        dispatchIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }

        return result;
    }
}
