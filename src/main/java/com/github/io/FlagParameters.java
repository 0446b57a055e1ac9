/*
 * Wraps one boolean flag so it can be passed where a KeyPairMarker is expected.
 */
package com.github.io;

public class FlagParameters
    implements KeyPairMarker
{
    boolean flag;

    public FlagParameters(boolean flag)
    {
        this.flag = flag;
    }

    public boolean getFlag()
    {
        return flag;
    }
}
