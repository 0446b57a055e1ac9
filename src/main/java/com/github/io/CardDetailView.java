package com.github.io;

/** The contract CardDetailFragment3 fulfils for its callers. */
public interface CardDetailView {
}
