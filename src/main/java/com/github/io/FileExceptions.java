/*
 * Static helper that builds a NoSuchFileException from file, other-file and reason strings and
 * returns it without throwing it.
 */
package com.github.io;

import java.nio.file.NoSuchFileException;

public final class FileExceptions {
    public static NoSuchFileException newNoSuchFileException(String file, String other, String reason) {
        return new NoSuchFileException(file, other, reason);
    }
}
