/*
 * Interface for a Source that also reports a size and returns a Source through getSource.
 */
package com.github.io;

public interface CountedSource extends Source {
    int size();

    Source getSource();
}
