package com.github.io;

/**
 * getResult is declared never to return null; isAvailable is a separate check.
 */
public interface ResultSource {

    boolean isAvailable();

    @NotNull2
    SourceResult getResult();
}
