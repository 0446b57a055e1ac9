/*
 * Passes a boolean flag to FlagParameters and keeps a ParameterSet, rejecting null at
 * construction, for getParameters to return.
 */
package com.github.io;

public class ParameterizedBase
    extends FlagParameters
{
    private final ParameterSet parameters;

    protected ParameterizedBase(boolean inner, ParameterSet outer)
    {
        super(inner);

        if (outer == null)
        {
            throw new NullPointerException("'parameters' cannot be null");
        }

        this.parameters = outer;
    }

    public ParameterSet getParameters()
    {
        return parameters;
    }
}
