/*
 * Generic single-method callback that receives a result of type T.
 */
package com.github.io;

public interface SuccessCallback<T> {

    void onSuccess(T result);

}
