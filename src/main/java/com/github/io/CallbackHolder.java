/*
 * Marker interface and nested callback marker; neither declares any method.
 */
package com.github.io;

public interface CallbackHolder extends MarkerInterface {
   public interface Callback extends MarkerInterface {
   }
}
