package com.github.io;

/** The contract CardRemainFragment fulfils for its callers. */
public interface CardRemainView {
}
