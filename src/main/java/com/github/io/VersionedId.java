/*
 * Serializes an id and version pair through Externalizable and, on reading, replaces itself with
 * the object that VersionedEntity.COMPANION.create builds from those two values. writeExternal and
 * readExternal must keep the same order, a long and then an int, for 12 bytes of payload. The
 * no-argument constructor lets the stream create an empty instance before readExternal fills it.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

@ExperimentalMarker2
final class VersionedId implements Externalizable {
    private static final long                              serialVersionUID = 0L;
    @NotNull
    public static final  VersionedId.Companion COMPANION      = new VersionedId.Companion((UtilityHolder11) null);
    private              long                              id;
    private              int                               version;

    public VersionedId(long id, int version) {
        this.id = id;
        this.version = version;
    }

    /**
     * Serialization calls this after readExternal, so a reader of the stream receives the object
     * created by VersionedEntity.COMPANION.create, not this VersionedId.
     */
    private final Object readResolve() {
        return VersionedEntity.COMPANION.create(this.id, this.version);
    }

    public final long getId() {
        return this.id;
    }

    public final int getVersion() {
        return this.version;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setVersion(int version) {
        this.version = version;
    }

    public VersionedId() {
        this(0L, 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(UtilityHolder11 constructorMarker) {
            this();
        }
    }

    @Override
    public void readExternal(@NotNull ObjectInput input) throws IOException {
        // Fails at once on a null stream, before any field is read.
        Intrinsics.checkNotNullParameter(input, "input");
        this.id = input.readLong();
        this.version = input.readInt();
    }

    @Override
    public void writeExternal(@NotNull ObjectOutput output) throws IOException {
        Intrinsics.checkNotNullParameter(output, "output");
        output.writeLong(this.id);
        output.writeInt(this.version);
    }
}
