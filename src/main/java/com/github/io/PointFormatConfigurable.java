/*
 * Declares a single setter taking a point format as a string.
 */
package com.github.io;

public interface PointFormatConfigurable {
    void setPointFormat(String pointFormat);
}
