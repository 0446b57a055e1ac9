/*
 * Marker interface that only inherits ConstantsSet and declares nothing itself.
 */
package com.github.io;

public interface ContentDecoder extends ConstantsSet {
}
