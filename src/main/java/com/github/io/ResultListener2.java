/*
 * Callback that receives a string key together with a Wallet through fetch.
 */
package com.github.io;

public interface ResultListener2 {
    void fetch(String key, Wallet wallet);
}
