/*
 * Immutable options value holding flags, an enabled switch, an optional executor and an optional
 * ThresholdFilter callback. Builder collects these, and build copies the current values into a new
 * instance, so a builder can be reused. equals and hashCode compare all four fields.
 */
package com.github.io;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Objects;

import java.util.concurrent.Executor;

public class ClientOptions {
  /** A builder for constructing immutable ClientOptions objects. */
  public static class Builder {
    /**
     * Defaults when a setter is never called: flags 0, disabled, no executor and no callback.
     */
    private int flags = 0;
    private boolean enabled;
    @Nullable private Executor executor;
    @Nullable private ThresholdFilter callback;

    @NonNull
    public ClientOptions build() {
      return new ClientOptions(flags, enabled, executor, callback, null);
    }

    @NonNull
    public Builder enable() {
      // The builder has no call that clears this again.
      this.enabled = true;
      return this;
    }

    /** Replaces the flags with the bitwise OR of all given values. */
    @NonNull
    public Builder addFlags(@OptionFlags.Flag int paramFlags, @NonNull @OptionFlags.Flag int... moreFlags) {
      // Earlier flags are dropped: addFlags(1, 4) gives 5, and a later addFlags(2) leaves 2, not
      // 7.
      this.flags = paramFlags;
      if (moreFlags != null) {
        for (int i = 0; i < moreFlags.length; i++) {
          this.flags |= moreFlags[i];
        }
      }
      return this;
    }

    @NonNull
    public Builder setExecutor(@NonNull Executor paramExecutor) {
      this.executor = paramExecutor;
      return this;
    }

    @NonNull
    public Builder setCallback(@NonNull ThresholdFilter paramCallback) {
      this.callback = paramCallback;
      return this;
    }
  }

  private final int flags;
  @Nullable private final ThresholdFilter callback;
  private final boolean enabled;
  @Nullable private final Executor executor;

  /**
   * The last parameter is ignored; build passes null for it.
   */
  ClientOptions(
      int paramFlags,
      boolean paramEnabled,
      Executor paramExecutor,
      ThresholdFilter paramThresholdFilter,
      BuilderToken paramSortOrder) {
    this.flags = paramFlags;
    this.enabled = paramEnabled;
    this.executor = paramExecutor;
    this.callback = paramThresholdFilter;
  }

  public final int getFlags() {
    return this.flags;
  }

  @Nullable
  public final ThresholdFilter getCallback() {
    return this.callback;
  }

  @Nullable
  public final Executor getExecutor() {
    return this.executor;
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof ClientOptions)) {
      return false;
    }
    ClientOptions clientOptions = (ClientOptions) other;
    return (this.flags == clientOptions.flags
        && this.enabled == clientOptions.enabled
        && Objects.equal(this.executor, clientOptions.executor)
        && Objects.equal(this.callback, clientOptions.callback));
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(this.flags, this.enabled, this.executor, this.callback);
  }
}
