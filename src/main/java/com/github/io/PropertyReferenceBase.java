/*
 * Base for property references that defer to a resolved reflected object. computeReflected
 * resolves this reference through ReflectionSupport.resolveProperty. getDelegate and getGetter
 * cast getReflected() to DelegatedProperty and ask it. invoke returns get().
 */
package com.github.io;

import kotlin.SinceKotlin;

public abstract class PropertyReferenceBase extends BasePropertyReference implements DelegatedProperty {

    public PropertyReferenceBase() {
    }

    @SinceKotlin(version = "1.1")
    public PropertyReferenceBase(Object receiver) {
        super(receiver);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object getDelegate() {
        return ((DelegatedProperty) getReflected()).getDelegate();
    }

    @Override
    public DelegatedProperty.PropertyGetter getGetter() {
        return ((DelegatedProperty) getReflected()).getGetter();
    }

    @Override
    protected ReflectCallable computeReflected() {
        return ReflectionSupport.resolveProperty(this);
    }

    @Override
    public Object invoke() {
        return get();
    }

    @SinceKotlin(version = "1.4")
    public PropertyReferenceBase(Object owner, Class kClassImpl, String name, String signature, int flags) {
        super(owner, kClassImpl, name, signature, flags);
    }
}
