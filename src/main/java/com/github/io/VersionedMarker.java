package com.github.io;

/**
 * An annotation-only interface with no methods.
 */
@SinceVersion(
        version = "1.3"
)
public interface VersionedMarker {
}
