/*
 * Single-method contract for any object that can be told to cancel.
 */
package com.github.io;

public interface Cancelable {
   void cancel();
}
