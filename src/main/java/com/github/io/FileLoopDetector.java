/*
 * Detects whether a node refers to the same file as one of the nodes reached by repeatedly calling
 * c(), which would mean a loop. hasCycle delegates to checkCycle, and readFileKey exposes the
 * attribute lookup, which returns null on any failure.
 */
package com.github.io;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;

public final class FileLoopDetector {
    public static final boolean hasCycle(FW0 node) {
        return checkCycle(node);
    }

    public static final Object readFileKey(Path path, LinkOption[] options) {
        return getFileKey(path, options);
    }

    private static final Object getFileKey(Path path, LinkOption[] options) {
        try {
            // The options are copied before use; any failure, including an unreadable path, is
            // caught below.
            BasicFileAttributes readAttributes = Files.readAttributes(path, BasicFileAttributes.class, (LinkOption[]) Arrays.copyOf(options, options.length));
            return readAttributes.fileKey();
        } catch (Throwable th) {
            // A null key makes checkCycle fall back to Files.isSameFile for that pair.
            return null;
        }
    }

    // Walks up the ancestors; compares file keys when both are known, otherwise asks the file system.
    private static final boolean checkCycle(FW0 currentNode) {
        FW0 parentNode = currentNode.c();
        while (parentNode != null) {
            if (parentNode.b() != null && currentNode.b() != null) {
                if (kj0.g(parentNode.b(), currentNode.b())) {
                    return true;
                }
            } else {
                // A failed comparison counts as "not the same", so the walk simply moves on to the
                // next ancestor.
                try {
                    if (Files.isSameFile(parentNode.d(), currentNode.d())) {
                        return true;
                    }
                } catch (IOException e) {
                } catch (SecurityException e2) {
                }
            }
            parentNode = parentNode.c();
        }
        return false;
    }
}
