package com.github.io;

/** The contract PlaqueEditFragment fulfils for its callers. */
public interface PlaqueEditView {
}
