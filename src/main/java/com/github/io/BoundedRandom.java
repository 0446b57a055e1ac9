package com.github.io;

import java.security.SecureRandom;

public class BoundedRandom
    extends KeyGenerationParams
{
    private KeyParameters parameters;

    /**
     * Base constructor.
     *
     * @param random source of randomness to be used in generating algorithm parameters.
     * @param parameters the key parameters.
     */
    public BoundedRandom(SecureRandom random, KeyParameters parameters)
    {
        // The second argument is the last entry of getSizes minus the first. For {128, 192, 256}
        // it is 128. An empty sizes array throws ArrayIndexOutOfBoundsException.
        super(random, parameters.getSizes()[parameters.getSizes().length - 1] - parameters.getSizes()[0]);

        this.parameters = parameters;
    }

    public KeyParameters getParameters()
    {
        return parameters;
    }
}
