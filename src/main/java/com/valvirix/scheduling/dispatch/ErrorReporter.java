package com.valvirix.scheduling.dispatch;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.codec.engine.CryptoHelper;
import com.github.io.SM1;
import com.github.io.ReflectiveStackMachine;

import java.lang.reflect.Method;

import unnamed.MethodCache;

final class ErrorReporter extends ReflectiveStackMachine {

    private static int decodeStep = 1;
    private static int decodeOffset = 0;
    private static long xorKey = 5523565779615694571L;
    private static int seqIndex = 1;
    private static int flagIndex = 0;

    // Decodes the given characters through reflectively resolved helpers; the result is stored in v3[0].
    private static void decodeString(String v1, int v2, Object[] v3) {

        try {
            char[] arrayOfChar = (v1 != null ? v1.toCharArray() : null);
            CryptoHelper invokePrivate = new CryptoHelper();

            invokePrivate.key = v2;
            int i = arrayOfChar.length;
            long[] arrayOfLong1 = new long[i];

            invokePrivate.index = 0;

            Throwable localThrowable2;
            while (true) {
                int position = invokePrivate.index;
                if (position < arrayOfChar.length) {
                    int step = decodeOffset + 89;
                    decodeStep = step % 128;
                    if (step % 2 == 0) {
                        char c = arrayOfChar[position];
                        long value;
                        try {
                            Object[] arrayOfObject1 = new Object[3];

                            arrayOfObject1[2] = invokePrivate;
                            arrayOfObject1[1] = invokePrivate;

                            arrayOfObject1[0] = Integer.valueOf(c);
                            Object method2 = MethodCache.find(-36787967);
                            if (method2 == null) {
                                int keyCode = KeyEvent.getMaxKeyCode() >> 16;

                                int arg2 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 14167;
                                method2 = MethodCache.build(Color.red(0),
                                        (char)arg2,
                                        16 - keyCode,
                                        -1706652132,
                                        false,
                                        "",
                                        new Class<?>[]{ int.class, Object.class, Object.class });
                            }
                            value = (Long) ((Method) method2).invoke(null, arrayOfObject1);
                        } catch (Throwable localThrowable3) {
                            localThrowable2 = localThrowable3;
                            break;
                        }

                        arrayOfLong1[position] = value * (xorKey | 0x618fbd6ec5551609L);
                        try {
                            Object[] arrayOfObject23 = new Object[2];

                            arrayOfObject23[1] = invokePrivate;
                            arrayOfObject23[0] = invokePrivate;
                            Object method22 = MethodCache.find(1732053857);
                            if (method22 == null) {
                                int defaultSize = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 16;
                                char arg3 = (char)(ExpandableListView.getPackedPositionChild(0L) + 14168);

                                method22 = MethodCache.build(TextUtils.indexOf("", '0') + 1,
                                        arg3,
                                        defaultSize,
                                        11873404,
                                        false,
                                        "",
                                        new Class<?>[]{ Object.class, Object.class });
                            }

                            ((Method) method22).invoke(null, arrayOfObject23);
                        } catch (Throwable localThrowable3) {
                            localThrowable2 = localThrowable3;
                            break;
                        }
                    } else {
                        char c = arrayOfChar[position];
                        long value;
                        try {
                            Object[] arrayOfObject1 = new Object[3];

                            arrayOfObject1[2] = invokePrivate;
                            arrayOfObject1[1] = invokePrivate;

                            arrayOfObject1[0] = Integer.valueOf(c);
                            Object method2 = MethodCache.find(-36787967);
                            if (method2 == null) {

                                char arg2 = (char)(ImageFormat.getBitsPerPixel(0) + 14168);

                                int keyCode = View.resolveSize(0, 0);

                                method2 = MethodCache.build(View.resolveSize(0, 0),
                                        arg2,
                                        16 - keyCode,
                                        -1706652132,
                                        false,
                                        "",
                                        new Class<?>[]{ int.class, Object.class, Object.class });
                            }
                            value = (Long) ((Method) method2).invoke(null, arrayOfObject1);
                        } catch (Throwable localThrowable5) {
                            localThrowable2 = localThrowable5;
                            break;
                        }

                        arrayOfLong1[position] = value ^ (xorKey ^ 0x618fbd6ec5551609L);
                        try {
                            Object[] arrayOfObject23 = new Object[2];
                            arrayOfObject23[1] = invokePrivate;

                            arrayOfObject23[0] = invokePrivate;
                            Object method22 = MethodCache.find(1732053857);
                            if (method22 == null) {
                                int green = Color.green(0);

                                char arg2 = (char)(14167 - (ViewConfiguration.getLongPressTimeout() >> 16));

                                float minVolume = AudioTrack.getMinVolume();

                                method22 = MethodCache.build(green,
                                        arg2,
                                        (minVolume > 0.0F ? 1 : (minVolume == 0.0F ? 0 : -1)) + 16,
                                        11873404,
                                        false,
                                        "",
                                        new Class<?>[]{ Object.class, Object.class });
                            }
                            ((Method) method22).invoke(null, arrayOfObject23);
                        } catch (Throwable localThrowable5) {
                            localThrowable2 = localThrowable5;
                            break;
                        }
                    }
                    continue;
                }

                char[] arrayOfChar3 = new char[i];

                invokePrivate.index = 0;

                while (true) {
                    int charPosition = invokePrivate.index;
                    if (charPosition < arrayOfChar.length) {
                        int step = decodeOffset + 47;
                        decodeStep = step % 128;
                        if (step % 2 == 0) {

                            arrayOfChar3[charPosition] = (char)arrayOfLong1[charPosition];
                            try {
                                Object[] arrayOfObject1 = new Object[2];

                                arrayOfObject1[1] = invokePrivate;

                                arrayOfObject1[0] = invokePrivate;
                                Object method2 = MethodCache.find(1732053857);
                                if (method2 == null) {
                                    float f = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int i2 = f > 0.0F ? 1 : (f == 0.0F ? 0 : -1);
                                    char arg3 = (char)(Color.blue(0) + 14167);
                                    int defaultSize = 16 - View.getDefaultSize(0, 0);
                                    method2 = MethodCache.build(i2, arg3, defaultSize, 11873404, false, "",
                                            new Class<?>[]{ Object.class, Object.class });
                                }
                                ((Method) method2).invoke(null, arrayOfObject1);
                            } catch (Throwable localThrowable4) {
                                localThrowable2 = localThrowable4;
                                break;
                            }
                            int i2 = 60 / 0;
                            continue;
                        } else {
                            arrayOfChar3[charPosition] = (char)arrayOfLong1[charPosition];
                            try {
                                Object[] arrayOfObject1 = new Object[2];
                                arrayOfObject1[1] = invokePrivate;
                                arrayOfObject1[0] = invokePrivate;
                                Object method2 = MethodCache.find(1732053857);
                                if (method2 == null) {
                                    int alpha = Color.argb(0, 0, 0, 0);
                                    char arg2 = (char)(View.combineMeasuredStates(0, 0) + 14167);
                                    int defaultSize = View.getDefaultSize(0, 0) + 16;
                                    method2 = MethodCache.build(alpha, arg2, defaultSize, 11873404, false, "",
                                            new Class<?>[]{ Object.class, Object.class });
                                }

                                ((Method) method2).invoke(null, arrayOfObject1);
                            } catch (Throwable localThrowable4) {
                                localThrowable2 = localThrowable4;
                                break;
                            }
                            continue;
                        }
                    }

                    v3[0] = new String(arrayOfChar3);
                    return;
                }
                break;
            }
            Throwable localThrowable1 = localThrowable2.getCause();
            if (localThrowable1 != null) {
                throw localThrowable1;
            }
            throw localThrowable2;
        } catch (Throwable localThrowable) {
            throw rethrowUnchecked(localThrowable);
        }
    }

    @Override
    public final Object handleFailure(Exception v1, int v2, String v3, String v4) {

        Object[] p1 = new Object[1];
        decodeString("", 13292+ ImageFormat.getBitsPerPixel(0), p1);
        String str1 = ((String) p1[0]).intern();

        Object[] p2 = new Object[1];
        decodeString("", 15359-Color.argb(0,0,0,0), p2);
        String str2 = ((String)p2[0]).intern();

        Object[] p3 = new Object[1];
        decodeString("", 20947+ TextUtils.getTrimmedLength(""), p3);
        String str3 = ((String)p3[0]).intern();

        Object[] p4 = new Object[1];
        decodeString("", 20947+ (ExpandableListView.getPackedPositionForGroup(0) < 0 ? -1 : (ExpandableListView.getPackedPositionForGroup(0) == 0 ? 0 : 1)), p4);
        String str4 = ((String)p4[0]).intern();

        String str5 = String.valueOf(v2) + str3 + v3 + str4 + v4;

        SM1.dispatch(new Object[]{str1, str2, str5}, -390657552, 390657553,
                (int)System.currentTimeMillis());

        if (v1 != null) {
            flagIndex = (seqIndex + 83) % 128;

            Object[] p5 = new Object[1];
            decodeString("", 13291+Color.blue(0), p5);
            String str6 = ((String)p5[0]).intern();

            Object[] p6 = new Object[1];
            decodeString("", 23719-(ViewConfiguration.getJumpTapTimeout() >> 16), p6);
            String str7 = ((String)p6[0]).intern();

            SM1.dispatch(new Object[]{str6, str7, v1},
                    -390657552, 390657553, (int)System.currentTimeMillis());
        }

        int flag = flagIndex + 85;
        seqIndex = flag % 128;
        if (flag % 2 == 0) {
            throw null;
        }

        return null;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable paramThrowable) throws T {
        throw (T) paramThrowable;
    }
}
