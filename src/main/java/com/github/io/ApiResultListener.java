package com.github.io;

/** Told the parsed reply of a Volley request: the whole response on status 0, else its message. */
public interface ApiResultListener<T> {
    void onSuccess(ApiResponse<T> response);

    void onFailure(String message);
}
