package com.github.io;

/** The contract ProfileFragment3, SecurityFragment fulfils for its callers. */
public interface ScreenInterface {
}
