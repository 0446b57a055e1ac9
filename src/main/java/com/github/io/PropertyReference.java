/*
 * A Kotlin property reference that takes two receivers and forwards get and set to its base's
 * getter and setter calls.
 */
package com.github.io;

import kotlin.SinceKotlin;

public class PropertyReference extends PropertyReferenceBase2 {
    public PropertyReference(Declaration container, String name, String signature) {
        // container must be a ClassProvider or the cast throws; flags are 1 unless it is an Item2,
        // which gives 0.
        super(((ClassProvider) container).getClassType(), name, signature, !(container instanceof Item2) ? 1 : 0);

    }

    @Override
    public void set(Object receiver1, Object receiver2, Object value) {
        getSetter().call(receiver1, receiver2, value);
    }

    @Override
    public Object get(Object receiver1, Object reciever2) {
        return getGetter().call(receiver1, reciever2);
    }

    @SinceKotlin(version = "1.4")
    public PropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
