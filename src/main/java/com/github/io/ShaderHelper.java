/*
 * Static helper that takes a shader provider and vertex and fragment shader sources, ignores all
 * three, and supplies no source.
 */
package com.github.io;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.processing.ShaderProvider;

public final class ShaderHelper {

    /**
     * Always returns {@code null}; no shader source is provided.
     */
    @Nullable
    public static String resolveShaderSource(ShaderProvider shaderProvider,
                                             @NonNull String vertexShader,
                                             @NonNull String fragmentShader) {
        return null;
    }
}
