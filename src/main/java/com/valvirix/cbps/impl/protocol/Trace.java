/*
 * Trace is a Channel whose two construct overloads each return a new Trace built around the given
 * PageCache by construct_2. Each of these calls also updates the two static counters modulo 128.
 */
package com.valvirix.cbps.impl.protocol;

import com.app.bytes.Channel;
import com.app.bytes.Element;
import com.app.bytes.JsonValue;
import com.app.bytes.PageCache;

public final class Trace extends Channel {
   // Branch state counters: nextState stays odd and lastState even, so the guarded throws never run.
   private static int nextState = 1;
   private static int lastState;

   public Trace(PageCache json) {
      super(json);
   }

   public Trace() {
   }

   @Override
   public final Channel construct(PageCache json) {
      int state = lastState + 89;
      nextState = state % 128;
      int parity = state % 2;
      Trace trace = this.construct_2(json);
      if (parity == 0) {
         int quotient = 9 / 0;
      }

      int finalState = lastState + 55;
      nextState = finalState % 128;
      if (finalState % 2 == 0) {
         throw null;
      }

      return trace;
   }

   @Override
   public final Element construct(JsonValue value) {
      // From the initial nextState of 1, the first call here sets lastState to 40.
      lastState = (nextState + 39) % 128;
      // The cast throws ClassCastException unless the JsonValue is a PageCache.
      Trace trace = this.construct_2((PageCache)value);
      int state = lastState + 93;
      nextState = state % 128;
      if (state % 2 == 0) {
         throw null;
      }

      return trace;
   }

   public Trace(PageCache json, int flags) {
      super(json, flags);
   }

   public final Trace construct_2(PageCache json) {
      // This uses the single-argument constructor and a fresh instance, so nothing from the
      // receiver carries over.
      Trace trace = new Trace(json);
      nextState = (lastState + 33) % 128;
      return trace;
   }
}
