/*
 * Static helpers over StartStopTokens that key every lookup by the generational id WorkSpecKt
 * derives from a WorkSpec. Two factory methods forward to StartStopTokens.Companion.create.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

import androidx.work.impl.StartStopToken;
import androidx.work.impl.StartStopTokens;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

public final class WorkTokenHelper {

  /**
   * Remove [StartStopToken] for [WorkSpec].
   */
  @Nullable
  public static StartStopToken removeToken(StartStopTokens $receiver, @NotNull WorkSpec spec) {
    // spec is null-checked and fails fast, while the receiver is not checked. The result may be
    // null, as its annotation allows.
    Intrinsics.checkNotNullParameter(spec, "spec");
    return $receiver.remove(WorkSpecKt.generationalId(spec));
  }

  @NotNull
  public static StartStopToken tokenFor(StartStopTokens $receiver, @NotNull WorkSpec spec) {
    Intrinsics.checkNotNullParameter(spec, "spec");
    return $receiver.tokenFor(WorkSpecKt.generationalId(spec));
  }

  @FunctionAnnotation
  @NotNull
  @OverloadedFunction
  public static StartStopTokens createTokens() {
    return StartStopTokens.Companion.create();
  }

  @FunctionAnnotation
  @NotNull
  @OverloadedFunction
  public static StartStopTokens createTokens(boolean isForegroundTracker) {
    // The flag is passed unchanged to the library factory.
    return StartStopTokens.Companion.create(isForegroundTracker);
  }
}
