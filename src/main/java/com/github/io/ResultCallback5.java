package com.github.io;

public interface ResultCallback5 {

    /**
     * Called with the CallResult once the operation completes.
     */
    void onResult(CallResult entityResult);
}
