package com.github.io;

/**
 * Declares no members; it only adds these annotations on top of PlaqueApi.
 */
@first6
@SinceVersion(version = "1.3")
@JvmNameMarker
public interface VersionedMarker4 extends PlaqueApi {
}
