/*
 * Builds threads around a block: newThread creates a Thread whose run() invokes the block, applies
 * only the options supplied and starts it when asked. newThread$default fills default values for
 * the arguments flagged in a bit mask, then delegates to newThread. getOrSetDefault lazily fills a
 * ThreadLocal for the current thread.
 */
package com.github.io;

import kotlin.internal.InlineOnly;
import kotlin.Unit;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nThread.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Thread.kt\nkotlin/concurrent/ThreadsKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,61:1\n1#2:62\n*E\n")
public final class ThreadKt {
   @InlineOnly
   private static final <T> T getOrSetDefault(ThreadLocal<T> threadLocal, ValueProvider2<? extends T> defaultValue) {
      Intrinsics.checkNotNullParameter(threadLocal, "<this>");
      Intrinsics.checkNotNullParameter(defaultValue, "default");
      T value = threadLocal.get();
      if (value == null) {
         value = defaultValue.invoke();
         threadLocal.set(value);
      }

      return value;
   }

   @NotNull
   public static final Thread newThread(boolean start, boolean isDaemon, @Nullable ClassLoader contextClassLoader, @Nullable String name, int priority, @NotNull final ValueProvider2<Unit> block) {
      Intrinsics.checkNotNullParameter(block, "block");
      Thread thread = new Thread() {
         @Override
         public void run() {
            block.invoke();
         }
      };
      // false does not call setDaemon(false), so the thread keeps the daemon status inherited from
      // the creating thread.
      if (isDaemon) {
         thread.setDaemon(true);
      }

      // Only positive priorities are applied; 0 or the -1 default keeps the priority inherited
      // from the creating thread.
      if (priority > 0) {
         thread.setPriority(priority);
      }

      if (name != null) {
         thread.setName(name);
      }

      if (contextClassLoader != null) {
         thread.setContextClassLoader(contextClassLoader);
      }

      // With start false the caller must start the returned thread.
      if (start) {
         thread.start();
      }

      return thread;
   }

   // Applies Kotlin default arguments for the parameters flagged in mask
   public static Thread newThread$default(boolean start, boolean isDaemon, ClassLoader contextClassLoader, String name, int priority, ValueProvider2 block, int mask, Object marker) {
      // Each bit selects one parameter; mask 9 (1 | 8) forces start to true and name to null and
      // keeps the other arguments as passed.
      if ((mask & 1) != 0) {
         start = true;
      }

      if ((mask & 2) != 0) {
         isDaemon = false;
      }

      if ((mask & 4) != 0) {
         contextClassLoader = null;
      }

      if ((mask & 8) != 0) {
         name = null;
      }

      if ((mask & 16) != 0) {
         priority = -1;
      }

      return newThread(start, isDaemon, contextClassLoader, name, priority, block);
   }
}
