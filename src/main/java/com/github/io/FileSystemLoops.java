/*
 * Static helper that wraps a file path string in a new FileSystemLoopException and returns it
 * without throwing it.
 */
package com.github.io;

import java.nio.file.FileSystemLoopException;

public final class FileSystemLoops {

    public static FileSystemLoopException createFileSystemLoopException(String file) {
        return new FileSystemLoopException(file);
    }
}
