/*
 * Immutable record of a continuation that has completed. It holds the result plus an optional
 * cancel handler, an optional onCancellation callback, an idempotent-resume value and a cancel
 * cause. copy and copy$default build updated instances instead of changing fields, and equals and
 * hashCode cover all five fields. invokeHandlers passes the stored callbacks and a cause to a
 * CancellableContinuationImpl.
 */
package com.github.io;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlinx.coroutines.CancellableContinuationImpl;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.functions.Function1;

@SourceDebugExtension("SMAP\nCancellableContinuationImpl.kt\nKotlin\n*S Kotlin\n*F\n+ 1 CancellableContinuationImpl.kt\nkotlinx/coroutines/CompletedContinuation\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,662:1\n1#2:663\n*E\n")
final class CompletedContinuation {
  @Nullable
  @FieldOnlyMarker
  public final Object result;
  @Nullable
  @FieldOnlyMarker
  public final AbstractEncoder cancelHandler;
  @Nullable
  @FieldOnlyMarker
  public final Function1<Throwable, Unit> onCancellation;
  @Nullable
  @FieldOnlyMarker
  public final Object idempotentResume;
  @Nullable
  @FieldOnlyMarker
  public final Throwable cancelCause;

  public CompletedContinuation(@Nullable Object result, @Nullable AbstractEncoder cancelHandler, @Nullable Function1<? super Throwable, Unit> onCancellation, @Nullable Object idempotentResume, @Nullable Throwable cancelCause) {
    this.result = result;
    this.cancelHandler = cancelHandler;
    // The cast is sound because a function that accepts any supertype of Throwable also accepts a
    // Throwable.
    this.onCancellation = (Function1<Throwable, Unit>)onCancellation;
    this.idempotentResume = idempotentResume;
    this.cancelCause = cancelCause;
  }

  /**
   * Each set mask bit keeps this instance's field instead of the argument: 1 result, 2
   * cancelHandler, 4 onCancellation, 8 idempotentResume, 0x10 cancelCause. With mask 0x0F only
   * cancelCause comes from the arguments, so the call replaces just the cause. The last parameter
   * is not read.
   */
  public static CompletedContinuation copy$default(CompletedContinuation continuation, Object result, AbstractEncoder cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int mask, Object unused) {
    return continuation.copy((mask & 1) != 0 ? continuation.result : result, (mask & 2) != 0 ? continuation.cancelHandler : cancelHandler, (mask & 4) != 0 ? continuation.onCancellation : onCancellation,
        (mask & 8) != 0 ? continuation.idempotentResume : idempotentResume, (mask & 0x10) != 0 ? continuation.cancelCause : cancelCause);
  }

  @Nullable
  public final Object getResult() {
    return this.result;
  }

  @Nullable
  public final AbstractEncoder getCancelHandler() {
    return this.cancelHandler;
  }

  @Nullable
  public final Function1<Throwable, Unit> getOnCancellation() {
    return this.onCancellation;
  }

  @Nullable
  public final Object getIdempotentResume() {
    return this.idempotentResume;
  }

  @Nullable
  public final Throwable getCancelCause() {
    return this.cancelCause;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) return true;
    if (!(other instanceof CompletedContinuation)) return false;
    // areEqual treats two nulls as equal and otherwise uses equals, so instances whose field
    // values are all equal compare equal.
    if (!Intrinsics.areEqual(this.result, ((CompletedContinuation)other).result)) return false;
    if (!Intrinsics.areEqual(this.cancelHandler, ((CompletedContinuation)other).cancelHandler)) return false;
    if (!Intrinsics.areEqual(this.onCancellation, ((CompletedContinuation)other).onCancellation)) return false;
    if (!Intrinsics.areEqual(this.idempotentResume, ((CompletedContinuation)other).idempotentResume)) return false;
    if (!Intrinsics.areEqual(this.cancelCause, ((CompletedContinuation)other).cancelCause)) return false;
    return true;
  }

  @NotNull
  public final CompletedContinuation copy(@Nullable Object result, @Nullable AbstractEncoder cancelHandler, @Nullable Function1<? super Throwable, Unit> onCancellation, @Nullable Object idempotentResume, @Nullable Throwable cancelCause) {
    return new CompletedContinuation(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
  }

  public final boolean hasCancelCause() {
    return this.cancelCause != null;
  }

  @Override
  public int hashCode() {
    Object result = this.result;
    // Combines the fields in order with a multiplier of 31, and a null field contributes 0; if
    // every field is null the hash is 0.
    int hash = (result != null ? result.hashCode() : 0) * 31;
    AbstractEncoder handler = this.cancelHandler;
    hash = (hash + (handler != null ? handler.hashCode() : 0)) * 31;
    Function1<Throwable, Unit> cancellation = this.onCancellation;
    hash = (hash + (cancellation != null ? cancellation.hashCode() : 0)) * 31;
    Object resume = this.idempotentResume;
    hash = (hash + (resume != null ? resume.hashCode() : 0)) * 31;
    Throwable cause = this.cancelCause;
    return hash + (cause != null ? cause.hashCode() : 0);
  }

  /**
   * Each callback runs only if it is present, and both receive the same cause; when both exist,
   * the cancel handler is called before onCancellation.
   */
  public final void invokeHandlers(@NotNull CancellableContinuationImpl<?> cont, @NotNull Throwable cause) {
    AbstractEncoder handler = this.cancelHandler;
    if(handler != null) {
      cont.callCancelHandler(handler, cause);
    }

    Function1<Throwable, Unit> cancellation = this.onCancellation;
    if(cancellation != null) {
      cont.callOnCancellation(cancellation, cause);
    }

  }

  @Override
  @NotNull
  public String toString() {
    return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ")";
  }

  /**
   * Here set bits replace arguments with null rather than keep old values: 2, 4, 8 and 0x10 null
   * out cancelHandler, onCancellation, idempotentResume and cancelCause. The result is always
   * used, so mask 0x1E keeps only the result. The marker only distinguishes this signature.
   */
  public CompletedContinuation(Object result, AbstractEncoder cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int mask, DefaultConstructorMarker marker) {
    this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, (mask & 8) != 0 ? null : idempotentResume,
        (mask & 0x10) != 0 ? null : cancelCause);
  }
}
