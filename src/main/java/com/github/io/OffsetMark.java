/*
 * Wraps another Gw1 together with a long offset. a() combines the wrapped mark's a() with the
 * offset through Durations.f0. c() returns a new OffsetMark over the same inner mark, with the
 * offsets merged by Durations.g0, so repeated calls never stack wrappers.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

final class OffsetMark implements Gw1 {
   private final long offset;
   @NotNull
   private final Gw1 mark;

   @Override
   public long a() {
      return Durations.f0(mark.a(), offset);
   }

   /**
    * b(), d() and h() each pass this to a Gw1.Defaults helper.
    */
   @Override
   public boolean b() {
      return Gw1.Defaults.b(this);
   }

   @Override
   @NotNull
   public Gw1 c(long durationOffset) {
      return new OffsetMark(mark, Durations.g0(offset, durationOffset), null);
   }

   @Override
   public boolean d() {
      return Gw1.Defaults.a(this);
   }

   public final long getOffset() {
      return this.offset;
   }

   @NotNull
   public final Gw1 getMark() {
      return this.mark;
   }

   @Override
   @NotNull
   public Gw1 h(long duration) {
      return Gw1.Defaults.c(this, duration);
   }

   private OffsetMark(Gw1 mark, long offset) {
      kj0.p(mark, "mark");
      this.mark = mark;
      this.offset = offset;
   }

   public OffsetMark(Gw1 mark, long offset, UtilityHolder11 marker) {
      this(mark, offset);
   }
}
