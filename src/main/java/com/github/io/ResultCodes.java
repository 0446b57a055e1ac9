/*
 * Four int constants, 0 to 3; ErrorResponseListener treats 0 and 2 as statuses to pass to
 * onResult.
 */
package com.github.io;

public interface ResultCodes {
    int VALUE_0 = 0;
    int VALUE_1 = 1;
    int VALUE_2 = 2;
    int VALUE_3 = 3;
}
