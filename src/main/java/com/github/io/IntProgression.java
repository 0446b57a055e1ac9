/*
 * Models an arithmetic progression over unsigned 32-bit values held in plain ints, which it
 * iterates as UnsignedInt boxes. Companion.of builds instances through the public constructor that
 * takes a marker, and that constructor forwards to the private validating one. The private
 * constructor fixes first, a computed last and step, and nothing changes them afterwards. isEmpty,
 * equals, hashCode and toString all read those three fields, with emptiness deciding equality and
 * hashing, and iterator hands the same fields to IntProgressionIterator.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.SinceKotlin;

import java.util.Iterator;

@SinceKotlin(version = "1.5")
public class IntProgression implements Iterable<UnsignedInt>, BaseMarker {
  /**
   * Shared factory instance. Its public constructor is used with a null marker because the
   * no-argument one is private.
   */
  @NotNull
  public static final Companion Companion = new Companion(null);
  
  private final int first;
  
  private final int last;
  
  private final int step;
  
  /**
   * The marker argument is ignored. This public path still goes through the private constructor's
   * step checks.
   */
  public IntProgression(int paramInt1, int paramInt2, int paramInt3, ConstructorMarker paramConstructorMarker) {
    this(paramInt1, paramInt2, paramInt3);
  }
  
  /**
   * Rejects a zero step, which would never advance, and Integer.MIN_VALUE, whose negation in
   * toString overflows back to itself. Both checks run before any field is assigned.
   */
  private IntProgression(int paramInt1, int paramInt2, int paramInt3) {
    if (paramInt3 != 0) {
      if (paramInt3 != Integer.MIN_VALUE) {
        this.first = paramInt1;
        // The stored last is computed by the helper from first, the requested end and step rather
        // than copied, so equals and hashCode compare the computed value.
        this.last = ProgressionUtilKt.getProgressionLastElement(paramInt1, paramInt2, paramInt3);
        this.step = paramInt3;
        return;
      } 
      throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
    } 
    throw new IllegalArgumentException("Step must be non-zero.");
  }
  
  public final int getFirst() {
    return this.first;
  }
  
  public final int getLast() {
    return this.last;
  }
  
  @Override
  public boolean equals(@MaybeNull Object paramObject) {
    // Any two empty progressions are equal whatever their bounds and step; otherwise all three
    // fields must match. A non-IntProgression argument, including null, gives false.
    if (paramObject instanceof IntProgression) {
      if (!isEmpty() || !((IntProgression)paramObject).isEmpty()) {
        IntProgression intProgression = (IntProgression)paramObject;
        if (this.first != intProgression.first || this.last != intProgression.last || this.step != intProgression.step)
          return false; 
      } 
      return true;
    } 
    return false;
  }
  
  public final int getStep() {
    return this.step;
  }
  
  @Override
  public int hashCode() {
    // Every empty progression hashes to -1, which keeps hash codes consistent with equals treating
    // all empty progressions as equal.
    if (isEmpty())
      return -1; 
    return (this.first * 31 + this.last) * 31 + this.step;
  }
  
  // Bounds are compared as unsigned values.
  public boolean isEmpty() {
    // Example: first = -1 (unsigned 4294967295), last = 1 and step 1 give compareUnsigned > 0, so
    // the progression is empty although a signed comparison would call it non-empty. With a
    // negative step it is empty when first is below last.
    if (this.step > 0)
      return Integer.compareUnsigned(this.first, this.last) > 0; 
    return Integer.compareUnsigned(this.first, this.last) < 0;
  }
  
  @Override
  @NotNull
  public final Iterator<UnsignedInt> iterator() {
    // Each call makes a fresh iterator from the stored fields, passing a null marker.
    return new IntProgressionIterator(this.first, this.last, this.step, null);
  }
  
  @Override
  @NotNull
  public String toString() {
    StringBuilder stringBuilder;
    int i;
    if (this.step > 0) {
      stringBuilder = new StringBuilder();
      stringBuilder.append(UnsignedInt.box(this.first));
      stringBuilder.append("..");
      stringBuilder.append(UnsignedInt.box(this.last));
      stringBuilder.append(" step ");
      i = this.step;
    } else {
      stringBuilder = new StringBuilder();
      stringBuilder.append(UnsignedInt.box(this.first));
      stringBuilder.append(" downTo ");
      stringBuilder.append(UnsignedInt.box(this.last));
      stringBuilder.append(" step ");
      i = -this.step;
    } 
    return stringBuilder.append(i).toString();
  }
  
  public static final class Companion {
    public Companion(ConstructorMarker param1ConstructorMarker) {
      this();
    }
    
    private Companion() {}
    
    @NotNull
    public final IntProgression of(int param1Int1, int param1Int2, int param1Int3) {
      return new IntProgression(param1Int1, param1Int2, param1Int3, null);
    }
  }
}
