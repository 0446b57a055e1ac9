/*
 * Exposes two singletons, read once into static fields at class initialization, through static
 * getters returning those same references.
 */
package com.github.io;

public final class Instances {

    @NeverNull
    private static final OkioFacade instanceG = OkioFacade.INSTANCE;
    @NeverNull
    private static final SecondaryConfig instanceI = SecondaryConfig.INSTANCE;

    @NeverNull
    public static final OkioFacade getInstanceG() {
        return instanceG;
    }

    @NeverNull
    public static final SecondaryConfig getInstanceI() {
        return instanceI;
    }
}
