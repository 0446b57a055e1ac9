/*
 * Non-instantiable holder of constants inherited from BaseConstants.
 */
package com.github.io;

public final class ConstantsHolder11 extends BaseConstants {

    private ConstantsHolder11() {
        //never called
    }

}
