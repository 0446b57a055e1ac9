/*
 * Disposes the held resource when the job scope reports cancellation.
 */
package com.github.io;

public final class DisposeOnCancelHandler extends JobBoundScope {
    @NonNullMarker
    private final DisposableResource disposable;

    public DisposeOnCancelHandler(@NonNullMarker DisposableResource disposable) {
        super();
        this.disposable = disposable;
    }

    @Override
    public void onCancelled(@NullableMarker Throwable cause) {
        this.disposable.dispose();
    }

    /**
     * Casts the value to Throwable, so a non-Throwable argument throws ClassCastException while
     * null passes through.
     */
    @Override
    public Object invoke(Object value) {
        this.onCancelled((Throwable) value);
        return UnitValue.INSTANCE;
    }
}
