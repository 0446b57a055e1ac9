/*
 * Holds the metadata of one archive entry: its path, encryption flag, comment, sizes, data offset,
 * method, CRC and DOS date and time, plus optional creation, access and modification times kept
 * either as Long values or as whole seconds. The time getters prefer the Long value, passed
 * through TimeConverter.toMillis, then fall back to seconds times 1000; creation time also falls
 * back to the DOS fields. Fields are set once in the constructor, except the children list, which
 * starts empty and is shared with callers. A second constructor replaces chosen arguments with
 * defaults according to bits of a mask.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;
import java.util.List;

/* data */
public final class ZipEntryInfo {
    @NotNull
    private final CanonicalFile path;
    private final boolean encrypted;

    @NotNull
    private final String comment;
    private final long uncompressedSize;
    private final long compressedSize;
    private final long offset;
    private final int method;
    private final long crc;
    private final int dosDate;
    private final int dosTime;

    @Nullable
    private final Long ctimeMillis;
    @Nullable
    private final Long atimeMillis;
    @Nullable
    private final Long mtimeMillis;
    @Nullable
    private final Integer ctimeSeconds;
    @Nullable
    private final Integer atimeSeconds;
    @Nullable
    private final Integer mtimeSeconds;
    // Child entries; starts empty
    @NotNull
    private final List<CanonicalFile> children;

    /**
     * Copies every field except the three second values, which are replaced; the copy gets a
     * fresh, empty children list rather than this entry's children.
     */
    @NotNull
    public final ZipEntryInfo withSeconds(@Nullable Integer ctimeSeconds, @Nullable Integer atimeSeconds, @Nullable Integer mtimeSeconds) {
        return new ZipEntryInfo(this.path, this.encrypted, this.comment, this.uncompressedSize, this.compressedSize, this.offset, this.method, this.crc, this.dosDate, this.dosTime, this.ctimeMillis, this.atimeMillis, this.mtimeMillis, ctimeSeconds, atimeSeconds, mtimeSeconds);
    }

    @NotNull
    public final CanonicalFile getPath() {
        return this.path;
    }

    @NotNull
    public final List<CanonicalFile> getChildren() {
        // Returns the live mutable list, so callers add children to this entry directly.
        return this.children;
    }

    @NotNull
    public final String getComment() {
        return this.comment;
    }


    public final long getCompressedSize() {
        return this.compressedSize;
    }


    public final int getMethod() {
        return this.method;
    }


    public final long getUncompressedSize() {
        return this.uncompressedSize;
    }


    /**
     * A mtimeMillis value takes precedence over mtimeSeconds; null only when both are absent.
     */
    @Nullable
    public final Long getMtime() {
        Long millis = this.mtimeMillis;
        if (millis != null) {
            return TimeConverter.toMillis(millis);
        } else {
            Integer seconds = this.mtimeSeconds;
            // Casting before multiplying avoids int overflow; 3,000,000 seconds becomes
            // 3,000,000,000 ms, which exceeds Integer.MAX_VALUE.
            return seconds != null ? (long) seconds * (long) 1000 : null;
        }
    }


    public final int getDosDate() {
        return this.dosDate;
    }


    public final int getDosTime() {
        return this.dosTime;
    }


    @Nullable
    public final Integer getMtimeSeconds() {
        return this.mtimeSeconds;
    }


    @Nullable
    public final Integer getAtimeSeconds() {
        return this.atimeSeconds;
    }


    @Nullable
    public final Integer getCtimeSeconds() {
        return this.ctimeSeconds;
    }


    @Nullable
    public final Long getAtime() {
        Long millis = this.atimeMillis;
        if (millis != null) {
            return TimeConverter.toMillis(millis);
        } else {
            Integer seconds = this.atimeSeconds;
            return seconds != null ? (long) seconds * (long) 1000 : null;
        }
    }


    @Nullable
    public final Long getCtime() {
        Long millis = this.ctimeMillis;
        if (millis != null) {
            return TimeConverter.toMillis(millis);
        } else {
            Integer seconds = this.ctimeSeconds;
            if (seconds != null) {
                return (long) seconds * (long) 1000;
            } else {
                int time = this.dosTime;
                // dosTime -1 marks the DOS fields as absent, which is the value the mask
                // constructor sets for bit 512.
                return time != -1 ? TimeConverter.fromDosDateTime(this.dosDate, time) : null;
            }
        }
    }


    @Nullable
    public final Long getMtimeMillis() {
        return this.mtimeMillis;
    }


    @Nullable
    public final Long getAtimeMillis() {
        return this.atimeMillis;
    }


    @Nullable
    public final Long getCtimeMillis() {
        return this.ctimeMillis;
    }


    public final long getCrc() {
        return this.crc;
    }


    public final long getOffset() {
        return this.offset;
    }


    public final boolean isEncrypted() {
        return this.encrypted;
    }

    public ZipEntryInfo(@NotNull CanonicalFile canonicalPath, boolean encrypted, @NotNull String comment, long uncompressedSize, long compressedSize, long offset, int method, long crc, int dosDate, int dosTime, @Nullable Long ctimeMillis, @Nullable Long atimeMillis, @Nullable Long mtimeMillis, @Nullable Integer ctimeSeconds, @Nullable Integer atimeSeconds, @Nullable Integer mtimeSeconds) {
        super();
        path = canonicalPath;
        this.encrypted = encrypted;
        this.comment = comment;
        this.uncompressedSize = uncompressedSize;
        this.compressedSize = compressedSize;
        this.offset = offset;
        this.method = method;
        this.crc = crc;
        this.dosDate = dosDate;
        this.dosTime = dosTime;
        this.ctimeMillis = ctimeMillis;
        this.atimeMillis = atimeMillis;
        this.mtimeMillis = mtimeMillis;
        this.ctimeSeconds = ctimeSeconds;
        this.atimeSeconds = atimeSeconds;
        this.mtimeSeconds = mtimeSeconds;
        // Each instance starts with its own empty list.
        children = new ArrayList<>();
    }

    public ZipEntryInfo(CanonicalFile canonicalPath, boolean encrypted, String comment, long uncompressedSize, long compressedSize, long offset, int method, long crc, int dosDate, int dosTime, Long ctimeMillis, Long atimeMillis, Long mtimeMillis, Integer ctimeSeconds, Integer atimeSeconds, Integer mtimeSeconds, int mask, UtilityHolder11 marker) {
        // Each set mask bit replaces one argument with its default: false, "", -1 or null. For
        // example, mask 24 (8|16) sets both sizes to -1 and keeps every other argument.
        this(canonicalPath, (mask & 2) != 0 ? false : encrypted, (mask & 4) != 0 ? "" : comment, (mask & 8) != 0 ? -1L : uncompressedSize, (mask & 16) != 0 ? -1L : compressedSize, (mask & 32) != 0 ? -1L : offset, (mask & 64) != 0 ? -1 : method, (mask & 128) != 0 ? -1L : crc, (mask & 256) != 0 ? -1 : dosDate, (mask & 512) != 0 ? -1 : dosTime, (mask & 1024) != 0 ? null : ctimeMillis, (mask & 2048) != 0 ? null : atimeMillis, (mask & 4096) != 0 ? null : mtimeMillis, (mask & 8192) != 0 ? null : ctimeSeconds, (mask & 16384) != 0 ? null : atimeSeconds, (mask & 0x8000) != 0 ? null : mtimeSeconds);
    }
}
