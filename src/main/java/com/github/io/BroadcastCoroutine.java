/*
 * A coroutine (an i0 subclass) that also acts as a channel by forwarding d, g, offer, f, z, j, e
 * and y to the delegate held in s. Cancellation through h or c is routed into X, which hands one
 * CancellationException first to the delegate and then to V.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.JobCancellationException;

@mp1("SMAP\nBroadcast.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Broadcast.kt\nkotlinx/coroutines/channels/BroadcastCoroutine\n+ 2 JobSupport.kt\nkotlinx/coroutines/JobSupport\n*L\n1#1,202:1\n706#2,2:203\n706#2,2:205\n*S KotlinDebug\n*F\n+ 1 Broadcast.kt\nkotlinx/coroutines/channels/BroadcastCoroutine\n*L\n152#1:203,2\n157#1:205,2\n*E\n")
class BroadcastCoroutine<E> extends i0<JD1> implements M21<E>, Ng<E> {

    @NotNull
    private final Ng<E> s;
    public BroadcastCoroutine(
        @NotNull hz parentContext,
        @NotNull Ng<E> delegate,
        boolean active
    ) {
        // D0 is called with the parent context's Ll0.m1 element right after construction.
        super(parentContext, false, active);
        this.s = delegate;
        D0(parentContext.get(Ll0.m1));
    }

    @Override
    public void X(@NotNull Throwable cause) {
        // The delegate receives the exception before V, and both get the same instance.
        final CancellationException cancellationException = Zl0.l1(this, cause, null, 1, null);
        s.h(cancellationException);
        V(cancellationException);
    }

    @NotNull
    @Override
    public Cj1<E> a() {
        // Returns itself, so callers of a get this coroutine rather than the delegate.
        return this;
    }

    @NotNull
    @Override
    public z81<E> j() {
        return s.j();
    }

    @Override
    @TG(
        level = VG.HIDDEN,
        message = "Since 1.2.0, binary compatibility with versions <= 1.1.x"
    )
    public final boolean c(Throwable cause){
        // A null cause is replaced by a JobCancellationException naming this coroutine, and the
        // method returns true in every case.
        X(cause == null ? new JobCancellationException(Zl0.E(this), null, this) : cause);
        return true;
    }

    @Override
    public void f(@NotNull Function1<? super Throwable, JD1> handler) {
        s.f(handler);
    }

    @Override
    public boolean z() {
        return s.z();
    }



    @NotNull
    @Override
    public Qh1<E, Cj1<E>> e() {
        return s.e();
    }

    @Override
    protected void u1(@NotNull Throwable cause, boolean handled) {
        // The cause reaches pz.b with this context only when the delegate's y returns false and
        // the cause was not already handled.
        if (!s.y(cause) && !handled) {
            pz.b(getContext(), cause);
        }
    }

    @NotNull
    protected final Ng<E> x1() {
        return s;
    }

    @Override
    public boolean y(@oK0 Throwable cause) {
        // start() runs after the delegate's y, and the delegate's result is returned.
        final boolean result = s.y(cause);
        start();
        return result;
    }

    @Override
    protected void v1( @NotNull JD1 value) {
        // The completion value is ignored; only Cj1.a_2.a is called on the delegate.
        Cj1.a_2.a(s, null, 1, null);
    }

    @Override
    public final void h(@oK0 CancellationException cause) {
        // Uses the same null-cause replacement as c.
        X(cause == null ? new JobCancellationException(Zl0.E(this), null, this) : cause);
    }

    @Override
    public boolean i() {
        return super.i();
    }

    @Override
    @oK0
    public Object d(E e, @NotNull Hy<? super JD1> continuation) {
        return s.d(e, continuation);
    }

    @Override
    @NotNull
    public Object g(E e) {
        return s.g(e);
    }

    @Override
    @TG(
        level = VG.ERROR,
        message = "Deprecated in the favour of 'trySend' method",
        replaceWith = @Q91(expression = "trySend(element).isSuccess", imports = {})
    )
    public boolean offer(E element) {
        return s.offer(element);
    }

}
