package com.github.io;

/**
 * A reference taken from ReferenceCleaner's queue; clean() releases what it stood for.
 */
public interface CleanableReference {
    void clean();
}
