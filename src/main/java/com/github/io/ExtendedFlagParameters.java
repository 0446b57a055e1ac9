/*
 * FlagParameters subtype that also carries a ParameterSet. The ParameterSet is set in the
 * constructor and read through getParameter.
 */
package com.github.io;

public class ExtendedFlagParameters extends FlagParameters {
    private ParameterSet parameter;

    public ExtendedFlagParameters(boolean flag, ParameterSet parameter) {
        super(flag);
        this.parameter = parameter;
    }

    public ParameterSet getParameter() {
        return parameter;
    }
}
