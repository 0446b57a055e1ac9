/*
 * Extends Marker with no members; its meaning comes only from its annotations.
 */
package com.github.io;

import kotlin.SinceKotlin;

@ApiMarker
@SinceKotlin(
   version = "1.3"
)
@JvmNameMarker
public interface ExperimentalApi2 extends Marker {
}
