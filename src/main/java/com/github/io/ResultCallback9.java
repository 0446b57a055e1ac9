/*
 * Single-method callback that receives one Province value as its result.
 */
package com.github.io;

public interface ResultCallback9 {
    void onResult(Province result);
}
