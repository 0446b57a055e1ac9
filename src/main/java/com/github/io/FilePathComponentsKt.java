/*
 * Splits a File's path into a root prefix and the name segments after it, producing kotlin.io
 * FilePathComponents. rootLength is the shared core: getRootName and getRoot take the prefix it
 * measures, isRooted tests it for being non-zero, and toComponents splits whatever follows.
 * subPath builds the components and then delegates to them.
 */
package com.github.io;

import kotlin.io.FilePathComponents;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@SourceDebugExtension("SMAP\nFilePathComponents.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FilePathComponents.kt\nkotlin/io/FilesKt__FilePathComponentsKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,149:1\n1563#2:150\n1634#2,3:151\n*S KotlinDebug\n*F\n+ 1 FilePathComponents.kt\nkotlin/io/FilesKt__FilePathComponentsKt\n*L\n134#1:150\n134#1:151,3\n*E\n")
class FilePathComponentsKt {
    public FilePathComponentsKt() {
    }

    // Length of the root prefix: a UNC share, a drive prefix, or a single leading separator.
    private static final int rootLength(String str) {
        int index = ConstantsHolder16.indexOfChar$default(str, File.separatorChar, 0, false, 4, (Object) null);
        // A non-zero index means the path does not start with a separator.
        if (index != 0) {
            // A separator right after a colon marks a drive root. With '\' as separator, "C:\dir"
            // has index 2, and the result is 3, giving the root "C:\".
            if (index <= 0 || str.charAt(index - 1) != ':') {
                // With no separator, a trailing colon makes the whole string the root, e.g. "C:"
                // -> 2.
                return (index == -1 && str.endsWith(":")) ? str.length() : 0;
            }
            return index + 1;
        }
        // Two leading separators give a UNC root. With '\' as separator, "\\host\share\dir" has
        // hostEnd 6 and shareEnd 12, so the result is 13 and the root is "\\host\share\".
        if (str.length() > 1 && str.charAt(1) == File.separatorChar) {
            int hostEnd = ConstantsHolder16.indexOfChar$default(str, File.separatorChar, 2, false, 4, (Object) null);
            if (hostEnd < 0) {
                // No separator after the host part, so only the first character is treated as the
                // root.
                return 1;
            }
            int shareEnd = ConstantsHolder16.indexOfChar$default(str, File.separatorChar, hostEnd + 1, false, 4, (Object) null);
            return shareEnd >= 0 ? shareEnd + 1 : str.length();
        }
        // A single leading separator is the root, e.g. "/usr" -> 1, giving "/".
        return 1;
    }

    @NotNull
    public static final File getRoot(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        return new File(getRootName(file));
    }

    @NotNull
    public static final String getRootName(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        String path2 = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path2, "getPath(...)");
        String root = path.substring(0, rootLength(path2));
        Intrinsics.checkNotNullExpressionValue(root, "substring(...)");
        return root;
    }

    public static final boolean isRooted(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getPath();
        Intrinsics.checkNotNullExpressionValue(path, "getPath(...)");
        // Relative paths such as "a/b" measure 0 and so are not rooted.
        return rootLength(path) > 0;
    }

    @NotNull
    public static final File subPath(@NotNull File file, int i, int i2) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        // Indices count the name segments after the root, never the root itself.
        return toComponents(file).subPath(i, i2);
    }

    @NotNull
    public static final FilePathComponents toComponents(@NotNull File file) {
        Intrinsics.checkNotNullParameter(file, "<this>");
        String path = file.getPath();
        Intrinsics.checkNotNull(path);
        int rootEnd = rootLength(path);
        String root = path.substring(0, rootEnd);
        Intrinsics.checkNotNullExpressionValue(root, "substring(...)");
        String rest = path.substring(rootEnd);
        Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
        List segments;
        // A path that is only a root, such as "/", yields that root with no segments.
        if (rest.length() == 0) {
            segments = CollectionsKt.emptyList();
        } else {
            Iterable parts = (Iterable) ConstantsHolder16.split$default((CharSequence) rest, new char[]{File.separatorChar}, false, 0, 6, (Object) null);
            // Presized to the number of parts, or 10 when that count is not known.
            ArrayList<File> files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
            for (String part : (Iterable<String>) parts) {
                files.add(new File(part));
            }
            segments = files;
        }
        return new FilePathComponents(new File(root), segments);
    }
}
