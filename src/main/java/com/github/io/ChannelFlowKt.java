/*
 * Provides helpers that adapt collectors and flows and run a block while a value is swapped into a
 * context. e returns the collector unchanged when it is an Ej1 or NJ0 and otherwise wraps it with
 * the context in an ED1. b returns a flow that is already an Fr as is and wraps any other flow in
 * a new Kr. c swaps countOrElement in through Av1.c and invokes block with value and a Gp1 built
 * from the completion and context. It then restores the old value through Av1.a in a finally
 * block, so the restore also happens when block throws.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function2;

@mp1("SMAP\nChannelFlow.kt\nKotlin\n*S Kotlin\n*F\n+ 1 ChannelFlow.kt\nkotlinx/coroutines/flow/internal/ChannelFlowKt\n+ 2 CoroutineContext.kt\nkotlinx/coroutines/CoroutineContextKt\n*L\n1#1,245:1\n95#2,5:246\n*S KotlinDebug\n*F\n+ 1 ChannelFlow.kt\nkotlinx/coroutines/flow/internal/ChannelFlowKt\n*L\n226#1:246,5\n*E\n")
public final class ChannelFlowKt {
    private static final <T> QS<T> e(QS<? super T> collector, hz context) {
        // collectors of these two kinds are returned as they are, any other one is wrapped with the context
        return collector instanceof Ej1 || collector instanceof NJ0 ? (QS<T>) collector : new ED1(collector, context);
    }

    public static final QS a(QS collector, hz context) {
        return e(collector, context);
    }

    @NotNull
    public static final <T> Fr<T> b(@NotNull PS<? extends T> flow) {
        Fr channelFlow = flow instanceof Fr ? (Fr) flow : null;
        return channelFlow != null ? channelFlow : new Kr(flow, null, 0, null, 14, null);
    }

    public static Object d(hz context, Object value, Object countOrElement, Function2 block, Hy completion, int mask, Object unused) {
        // bit 4 of the mask means countOrElement was not passed and is derived from the context
        if ((mask & 4) != 0) {
            countOrElement = Av1.b(context);
        }

        return c(context, value, countOrElement, block, completion);
    }

    @oK0
    public static final <T, V> Object c(@NotNull hz context, V value, @NotNull Object countOrElement, @NotNull Function2<? super V, ? super Hy<? super T>, ? extends Object> block, @NotNull Hy<? super T> $completion) {
        Object oldValue = Av1.c(context, countOrElement);

        Object result;
        try {
            Gp1 current1 = new Gp1($completion, context);
            Function2 typedBlock = (Function2) OB1.q(block, 2);
            result = typedBlock.invoke(value, current1);
        } finally {
            Av1.a(context, oldValue);
        }

        // The result is compared by identity with lj0.l(), and OE.c runs on the completion only on
        // a match; the result is returned either way.
        if (result == lj0.l()) {
            OE.c($completion);
        }

        return result;
    }
}
