/*
 * Describes one frame in a chain: its stack trace element, if any, and the frame that called it,
 * which may be null.
 */
package com.github.io;

import kotlin.SinceKotlin;
import org.jetbrains.annotations.Nullable;

@SinceKotlin(
   version = "1.3"
)
public interface CallerFrameProvider {
   @Nullable
   StackTraceElement getStackTraceElement();

   @Nullable
   CallerFrameProvider getCallerFrame();
}
