package com.github.io;

/**
 * Has only static members and keeps no state.
 */
public final class LoopUtil {
  private static final int MIN_INT = -2147483648;

  // Invokes the action over and over; never returns
  private static  final Void runForever(ValueProvider2<JD1> action){
    // The loop has no exit; only an exception thrown by action ends it.
    while (true) {
      action.invoke();
    }
  }
}
