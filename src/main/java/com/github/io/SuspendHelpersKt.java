/*
 * Runs a suspending block to completion from blocking code: the block is started with a
 * SuspendRunner as its continuation, and the caller then waits on that runner.
 */
package com.github.io;

import kotlin.SinceKotlin;

import kotlin.jvm.functions.Function1;

public final class SuspendHelpersKt {
   @SinceKotlin(
      version = "1.3"
   )
   public static final void runSuspend(@NonNullParam Function1<? super SuspendContinuation<? super VoidResult>, ? extends Object> block) throws InterruptedException {
      NullChecks.checkParameterNotNull(block, "block");
      SuspendRunner runner = new SuspendRunner();
      CoroutineLauncher.start(block, runner);
      runner.awaitResult();
   }
}
