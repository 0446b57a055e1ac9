/*
 * A property reference that reads and writes through a getter and setter taking the target object;
 * owner class, name, signature and flags all go to PropertyReferenceBase.
 */
package com.github.io;

import kotlin.SinceKotlin;

public class MutablePropertyReference2 extends PropertyReferenceBase {
    public MutablePropertyReference2(Declaration owner, String name, String signature) {
        // Flags become 1 for any owner that is not a ClassDeclaration and 0 otherwise; the owner
        // must also be a ClassProvider, or the cast throws ClassCastException.
        super(
                CallableNoReceiver.NO_RECEIVER,
                ((ClassProvider) owner).getClassType(),
                name,
                signature,
                !(owner instanceof ClassDeclaration) ? 1 : 0
        );
    }

    @Override
    public Object get(Object thiz) {
        return this.getGetter().call(thiz);
    }

    @Override
    public void set(Object thiz, Object value) {
        this.getSetter().call(thiz, value);
    }

    @SinceKotlin(
            version = "1.4"
    )
    public MutablePropertyReference2(Class owner, String name, String signature, int flags) {
        super(CallableNoReceiver.NO_RECEIVER, owner, name, signature, flags);
    }

    @SinceKotlin(
            version = "1.4"
    )
    public MutablePropertyReference2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
