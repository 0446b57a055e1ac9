/*
 * Marker interface with no members, annotated with SinceKotlin version 1.3.
 */
package com.github.io;

import kotlin.SinceKotlin;

@SinceKotlin(
        version = "1.3"
)
public interface VersionedMarker {
}
