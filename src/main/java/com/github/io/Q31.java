/*
 * Abstract property reference whose getter and two-argument d0 call are delegated to the reflected
 * zn0 object obtained through ReflectionSupport.reflectProperty. invoke passes its arguments on to
 * a0.
 */
package com.github.io;

import kotlin.SinceKotlin;

public abstract class Q31  extends S31 implements zn0 {
   public Q31() {
   }

   @SinceKotlin(
      version = "1.4"
   )
   public Q31(Class owner, String name, String signature, int flags) {
      // Passes CallableNoReceiver.NO_RECEIVER, so no receiver is bound here and it arrives as an
      // argument at call time.
      super(CallableNoReceiver.NO_RECEIVER, owner, name, signature, flags);
   }

   @Override
   public zn0.a_2 getGetter() {
      return ((zn0)this.getReflected()).getGetter();
   }

   @Override
   @SinceKotlin(
      version = "1.1"
   )
   public Object d0(Object receiver, Object arg2) {
      return ((zn0)this.getReflected()).d0(receiver, arg2);
   }

   @Override
   protected ReflectCallable computeReflected() {
      return ReflectionSupport.reflectProperty(this);
   }

   @Override
   public Object invoke(Object receiver, Object arg2) {
      return this.a0(receiver, arg2);
   }
}
