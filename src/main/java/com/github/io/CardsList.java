package com.github.io;

/** The contract CardsFragment fulfils for its callers. */
public interface CardsList {
}
