package com.github.io;

/** The contract CardActivationFragment2 fulfils for its callers. */
public interface CardActivationView {

    void onCardActivated(String message);
}
