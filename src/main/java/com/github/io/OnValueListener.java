/*
 * Single-method callback that receives one string value.
 */
package com.github.io;

public interface OnValueListener {

    void onValue(String value);
}
