package com.github.io;

import java.nio.file.FileSystemException;

/** Factory for {@link FileSystemException} instances.
  */
public final class FileExceptions2 {

    /**
     * Create a new instance.
     */
    public static FileSystemException create(String file, String other, String reason) {
        return new FileSystemException(file, other, reason);
    }
    
}
