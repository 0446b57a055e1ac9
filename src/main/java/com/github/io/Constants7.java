/*
 * Uninstantiable subclass of CoroutineIntrinsicsKt; the private constructor blocks outside
 * instantiation.
 */
package com.github.io;

public final class Constants7 extends CoroutineIntrinsicsKt {

    private Constants7() {
    }

}
