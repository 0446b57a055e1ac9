/*
 * Reports whether a result is available and supplies a SourceResult, annotated as never null.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

public interface ResultSource {

    boolean isAvailable();

    @NotNull
    SourceResult getResult();
}
