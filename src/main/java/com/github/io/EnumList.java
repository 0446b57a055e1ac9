package com.github.io;

import kotlin.SinceKotlin;

import java.util.List;

/**
 * A list of enum constants.
 */
@PreviouslyExperimental(markerClass = ExperimentalMarker.class)
@SinceKotlin(version = "1.9")
public interface EnumList<E extends Enum<E>> extends List<E>, BaseMarker {
}
