/*
 * Abstract readable property reference whose reflected form comes from
 * ReflectionSupport.readableProperty. getDelegate and getGetter forward to that reflected object,
 * and invoke simply calls get. The constructors pass the receiver, and optionally the owner, name,
 * signature and flags, to PropertyReference2.
 */
package com.github.io;

import kotlin.SinceKotlin;

public abstract class ReflectivePropertyBase extends PropertyReference2
        implements ReadableProperty {

    public ReflectivePropertyBase() {
    }

    @SinceKotlin(version = "1.1")
    public ReflectivePropertyBase(Object receiver) {
        super(receiver);
    }

    @SinceKotlin(version = "1.4")
    public ReflectivePropertyBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }

    @Override
    protected ReflectCallable computeReflected() {
        return ReflectionSupport.readableProperty(this);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object getDelegate(Object receiver) {
        return ((ReadableProperty)getReflected()).getDelegate(receiver);
    }

    @Override
    public Object invoke(Object receiver) {
        return get(receiver);
    }

    @Override
    public ReadableProperty.Getter getGetter() {
        return ((ReadableProperty)getReflected()).getGetter();
    }
}
