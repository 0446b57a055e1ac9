/*
 * Empty marker interface whose only content is its VersionInfo annotation with version 1.1.
 */
package com.github.io;

@VersionInfo(version = "1.1")
public interface VersionedMarker2 {
}
