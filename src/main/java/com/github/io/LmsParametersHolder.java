/*
 * Holds an array of LmsParameter entries and passes the random source and the strength of the
 * first entry to CipherInitParams.
 */
package com.github.io;

import java.security.SecureRandom;

public class LmsParametersHolder
        extends CipherInitParams {
    private final LmsParameter[] parameters;

    public LmsParametersHolder(LmsParameter[] parameters, SecureRandom random) {
        super(random, LmsUtil.strengthOf(parameters[0]));
        // More than eight entries are rejected with IllegalArgumentException.
        if (parameters.length == 0 || parameters.length > 8) {
            throw new IllegalArgumentException("lmsParameters length should be between 1 and 8 inclusive");
        }
        this.parameters = parameters;
    }

    public int count() {
        return this.parameters.length;
    }

    public LmsParameter[] getParameters() {
        return this.parameters;
    }
}
