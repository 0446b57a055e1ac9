/*
 * Gives the path of one path relative to a base through a single shared instance. Both paths are
 * normalized and base.relativize builds the result. Every leading ".." in the base must be matched
 * by a ".." at the same position in the path, or IllegalArgumentException is thrown. The result
 * then has any trailing separator removed.
 */
package com.github.io;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.nio.file.Path;
import java.nio.file.Paths;

final class PathRelativizer {
    @NotNull
    public static final PathRelativizer instance = new PathRelativizer();
    /**
     * These paths are compared by equality, both with whole normalized paths and with single name
     * elements.
     */
    private static final Path emptyPath = Paths.get("");
    private static final Path parentPath = Paths.get("..");

    private PathRelativizer() {
    }

    @NotNull
    public final Path relativeTo(@NotNull Path path, @NotNull Path base) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(base, "base");
        Path this$0 = base.normalize();
        Path other = path.normalize();
        Path relative = this$0.relativize(other);
        // Only the leading names of the base are checked. Base ../x with path ../y passes the
        // first name and stops at x. Base ../x with path y throws, because y has no ".." where the
        // base climbs above an unknown parent.
        int minCount = Math.min(this$0.getNameCount(), other.getNameCount());
        int i = 0;
        while (true) {
            if (i < minCount) {
                if (!Intrinsics.areEqual(this$0.getName(i), parentPath)) {
                    break;
                } else if (!Intrinsics.areEqual(other.getName(i), parentPath)) {
                    throw new IllegalArgumentException("Unable to compute relative path");
                } else {
                    i++;
                }
            } else {
                break;
            }
        }
        // A trailing separator is stripped from the result, except when base is the empty path and
        // path differs. In that case the normalized path is returned as is, so base "" with path
        // a/b gives a/b.
        if (Intrinsics.areEqual(other, this$0) || !Intrinsics.areEqual(this$0, emptyPath)) {
            String $this$removePrefix$iv = relative.toString();
            String separator = relative.getFileSystem().getSeparator();
            Intrinsics.checkNotNullExpressionValue(separator, "getSeparator(...)");
            if ($this$removePrefix$iv.endsWith(separator)) {
                other = relative.getFileSystem().getPath($this$removePrefix$iv.substring(0, $this$removePrefix$iv.length() - separator.length()));
            } else {
                other = relative;
            }
        }
        Intrinsics.checkNotNull(other);
        return other;
    }
}
