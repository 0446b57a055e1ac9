package com.github.io;

public interface ResultCallback5 {

    /**
     * Called with the city (Province4) once the operation completes.
     */
    void onResult(Province4 entityResult);
}
