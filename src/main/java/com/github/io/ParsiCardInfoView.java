package com.github.io;

/** The contract ParsiCardInfoFragment fulfils for its callers. */
public interface ParsiCardInfoView {
}
