/*
 * A PairBase built from two PairElement values and a PairValue, adding no behavior of its own.
 */
package com.github.io;

public class ParamPair extends PairBase {
    public ParamPair(PairElement first, PairElement second, PairValue value) {
        super(first, second, value);
    }
}
