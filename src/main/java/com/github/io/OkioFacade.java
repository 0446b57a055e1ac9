/*
 * A singleton whose every method checks its non-null parameters and forwards to the matching
 * static method of OkioStreams, returning the result unchanged. Each method carries an ERROR-level
 * Kotlin deprecation with a ReplaceWith expression, so Kotlin code cannot compile a call to it and
 * the IDE offers the extension-function form instead. The instance holds no state, so calls need
 * no order and the same arguments give the same delegation. The file, stream, socket and path
 * overloads of sink and source line up one to one, apart from the extra appendingSink for files
 * opened to add data.
 */
package com.github.io;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.ReplaceWith;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.util.Arrays;

/**
 * The class-level annotation carries only a message and the default level. The per-method
 * annotations are the ones set to ERROR.
 */
@Deprecated(message = "changed in Okio 2.x")
public final class OkioFacade {
    /**
     * The only instance, since the constructor is private.
     */
    @NotNull
    public static final OkioFacade INSTANCE = new OkioFacade();

    private OkioFacade() {
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "file.appendingSink()", imports = {"okio.appendingSink"}))
    @NotNull
    public final ByteSink appendingSink(@NotNull File file) throws FileNotFoundException {
        // checkNotNullParameter throws a NullPointerException that names the parameter, so a null
        // file fails here, before OkioStreams is reached.
        Intrinsics.checkNotNullParameter(file, "file");
        return OkioStreams.appendingSink(file);
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "blackholeSink()", imports = {"okio.blackholeSink"}))
    @NotNull
    public final ByteSink blackholeSink() {
        // Takes no arguments, so no check is needed before delegating.
        return OkioStreams.blackhole();
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "sink.buffer()", imports = {"okio.buffer"}))
    @NotNull
    public final BufferedByteSink buffer(@NotNull ByteSink sink) {
        Intrinsics.checkNotNullParameter(sink, "sink");
        return OkioStreams.buffer(sink);
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "source.buffer()", imports = {"okio.buffer"}))
    @NotNull
    public final BufferedSource buffer(@NotNull ByteSource byteSource) {
        // The name given is "source", not the Java parameter name, so a null argument is reported
        // as "source" to match the Kotlin signature.
        Intrinsics.checkNotNullParameter(byteSource, "source");
        return OkioStreams.buffer(byteSource);
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "file.sink()", imports = {"okio.sink"}))
    @NotNull
    public final ByteSink sink(@NotNull File file) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(file, "file");
        // Unlike appendingSink above, this goes through the four-argument sink with the fixed
        // values false, 1 and null, and only the file varies between calls.
        return OkioStreams.sink(file, false, 1, null);
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "outputStream.sink()", imports = {"okio.sink"}))
    @NotNull
    public final ByteSink sink(@NotNull OutputStream outputStream) {
        Intrinsics.checkNotNullParameter(outputStream, "outputStream");
        // Wraps an already open stream and declares no checked exception, unlike the file, socket
        // and path forms.
        return OkioStreams.sink(outputStream);
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "socket.sink()", imports = {"okio.sink"}))
    @NotNull
    public final ByteSink sink(@NotNull Socket socket) throws IOException {
        Intrinsics.checkNotNullParameter(socket, "socket");
        return OkioStreams.sink(socket);
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "path.sink(*options)", imports = {"okio.sink"}))
    @NotNull
    public final ByteSink sink(@NotNull Path path, @NotNull OpenOption... options) throws IOException {
        Intrinsics.checkNotNullParameter(path, "path");
        // This checks only that the varargs array is non-null. Its elements are passed on as
        // given.
        Intrinsics.checkNotNullParameter(options, "options");
        // Arrays.copyOf gives the callee its own array of the same length, so later changes to the
        // caller's array cannot reach it. An empty options array is forwarded as an empty copy.
        return OkioStreams.sink(path, Arrays.copyOf(options, options.length));
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "file.source()", imports = {"okio.source"}))
    @NotNull
    public final ByteSource source(@NotNull File file) throws FileNotFoundException {
        Intrinsics.checkNotNullParameter(file, "file");
        return OkioStreams.source(file);
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "inputStream.source()", imports = {"okio.source"}))
    @NotNull
    public final ByteSource source(@NotNull InputStream inputStream) {
        Intrinsics.checkNotNullParameter(inputStream, "inputStream");
        return OkioStreams.source(inputStream);
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "socket.source()", imports = {"okio.source"}))
    @NotNull
    public final ByteSource source(@NotNull Socket socket) throws IOException {
        Intrinsics.checkNotNullParameter(socket, "socket");
        return OkioStreams.source(socket);
    }

    @Deprecated(level = DeprecationLevel.ERROR, message = "moved to extension function", replaceWith = @ReplaceWith(expression = "path.source(*options)", imports = {"okio.source"}))
    @NotNull
    public final ByteSource source(@NotNull Path path, @NotNull OpenOption... options) throws IOException {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(options, "options");
        // Mirrors the path sink overload: the same null checks and the same defensive copy of
        // options.
        return OkioStreams.source(path, Arrays.copyOf(options, options.length));
    }
}
