/*
 * Pairs a scoping object with a cleanup action registered in a CleanupScheduler. Calling close
 * marks the instance closed and triggers the registered action at once. If the scheduler runs the
 * action while the closed flag is still false, a leak event tagged with the scope is logged first.
 * Either way, the action then runs the supplied resource closer. Factory binds one scheduler and
 * builds instances with a logger.
 */
package com.github.io;

import androidx.annotation.NonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.internal.mlkit_common.zzmm;
import com.google.android.gms.internal.mlkit_common.zzmn;
import com.google.android.gms.internal.mlkit_common.zzmv;
import com.google.android.gms.internal.mlkit_common.zzmw;
import com.google.android.gms.internal.mlkit_common.zzsh;
import com.google.android.gms.internal.mlkit_common.zzsk;
import com.google.android.gms.internal.mlkit_common.zzss;

import java.io.Closeable;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

/** Runs a closer for a resource and reports a leak if it was never closed. */
@KeepForSdk
public class ResourceCleaner implements Closeable {

  @KeepForSdk public static final int SCOPE_FLAG = 0x1;

  /**
   * Written only by close; the cleanup action reads it to tell an explicit close from a leak.
   */
  private final AtomicBoolean closed = new AtomicBoolean();
  /**
   * Captured as text so the cleanup action refers to this string and not to obj.
   */
  private final String objectName;
  private final CleanupScheduler.Handle cleaner;

  ResourceCleaner(
      Object obj,
      int scope,
      CleanupScheduler scopedObjectCleaner,
      Runnable resourceCloser,
      zzsh logger) {
    objectName = obj.toString();
    cleaner =
        scopedObjectCleaner.register(
            obj,
            () -> {
              // Only when close was never called is the HANDLE_LEAKED event built and logged,
              // carrying the scope value.
              if (!closed.get()) {
                String.format(Locale.ENGLISH, "%s has not been closed", objectName);
                zzmw leakEvent = new zzmw();
                zzmn leakInfo = new zzmn();
                leakInfo.zzb(zzmm.zzb(scope));
                leakEvent.zzh(leakInfo.zzc());
                logger.zzd(zzsk.zzf(leakEvent), zzmv.HANDLE_LEAKED);
              }
              // The resource closer runs on both paths, closed or leaked.
              resourceCloser.run();
            });
  }

  @Override
  public final void close() {
    // The flag is set before clean, so the action it triggers sees closed as true and skips the
    // leak report.
    closed.set(true);
    cleaner.clean();
  }

  /** A factory for {@link ResourceCleaner}. */
  @KeepForSdk
  public static class Factory {
    private final CleanupScheduler cleaner;

    public Factory(@NonNull CleanupScheduler cleaner) {
      this.cleaner = cleaner;
    }

    /** Creates a {@link ResourceCleaner}. */
    @NonNull
    @KeepForSdk
    public ResourceCleaner create(
        @NonNull Object scopingObject, int scopeFlags, @NonNull Runnable resourceCloser) {
      CleanupScheduler cleaner = this.cleaner;
      // A logger is fetched on each create call rather than held by the factory.
      zzsh logger = zzss.zzb("common");
      return new ResourceCleaner(scopingObject, scopeFlags, cleaner, resourceCloser, logger);
    }
  }}
