/*
 * Memberless interface that extends PlaqueApi and only adds annotations.
 */
package com.github.io;

import kotlin.SinceKotlin;

@ApiMarker
@SinceKotlin(version = "1.3")
@InterfaceMarker
public interface KotlinAnnotatedMarker extends PlaqueApi {}
