/*
 * Callback that receives a single string result.
 */
package com.github.io;

public interface StringCallback2 {

    void onResult(String result);

}
