package com.github.io;

import java.util.List;

/**
 * A list of enum constants.
 */
@PreviouslyExperimental(markerClass = ExperimentalMarker.class)
@SinceVersion(version = "1.9")
public interface EnumList<E extends Enum<E>> extends List<E>, BaseMarker {
}
