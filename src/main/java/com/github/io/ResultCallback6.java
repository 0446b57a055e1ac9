/*
 * Callback with a start notice and a result carrying a typed ApiResponse.
 */
package com.github.io;

public interface ResultCallback6<T> {
  void onStart();
  void onResult(ApiResponse<T>  response);
}
