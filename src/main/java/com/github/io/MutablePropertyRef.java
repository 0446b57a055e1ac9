/*
 * A mutable property reference whose get and set delegate to the base class's getter and setter
 * calls. Its constructors differ in how the owner class, receiver and flags are supplied.
 */
package com.github.io;

import kotlin.SinceKotlin;

public class MutablePropertyRef extends PropertyReferenceBase {
    /**
     * Underlying implementation of get function.
     */
    @Override
    public Object get() {
        return getGetter().call();
    }

    /**
     * Underlying implementation of set function.
     */
    @Override
    public void set(Object value) {
        getSetter().call(value);
    }

    /**
     * The owner must also be a ClassProvider, or the cast throws ClassCastException; flags become
     * 1 unless the owner is an Item2.
     */
    public MutablePropertyRef(Declaration owner, String name, String signature) {
        super(CallableNoReceiver.NO_RECEIVER,
                ((ClassProvider) owner).getClassType(),
                name,
                signature,
                (!(owner instanceof Item2)) ? 1 : 0);
    }

    
    @SinceKotlin(version = "1.4")
    public MutablePropertyRef(Class owner, String name, String signature, int flags) {
        super(CallableNoReceiver.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(version = "1.4")
    public MutablePropertyRef(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
