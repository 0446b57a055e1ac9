/*
 * Marker interface with no members of its own, extending PlaqueApi and carrying only annotations.
 */
package com.github.io;

import kotlin.SinceKotlin;

@first6
@SinceKotlin(version = "1.3")
@JvmNameMarker
public interface VersionedMarker4 extends PlaqueApi {
}
