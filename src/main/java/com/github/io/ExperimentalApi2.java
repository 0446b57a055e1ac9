package com.github.io;

/**
 * Adds no members beyond Marker. Only its annotations carry information.
 */
@ApiMarker
@SinceVersion(
   version = "1.3"
)
@JvmNameMarker
public interface ExperimentalApi2 extends Marker {
}
