package com.github.io;

import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;
import java.nio.file.Path;

/**
 * overwrite controls whether an existing target may be replaced; the outcome comes back as a
 * CopyResult.
 */
@ApiExposure
@SinceKotlin(version = "1.8")
public interface FileCopier {
    /**
     * Copies the source file to the given target file.
     *
     * @return the copy result
     */
    @NotNull
    CopyResult copy(@NotNull Path source, @NotNull Path target, boolean overwrite);
}
