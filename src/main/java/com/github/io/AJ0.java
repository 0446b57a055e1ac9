package com.github.io;

// Singleton continuation with the empty context; every resumption is ignored.
final class AJ0 implements Hy<Object> {

    @QJ0
    public static final AJ0 c = new AJ0();

    @QJ0
    private static final hz d = yN.c;

    /**
     * The private constructor keeps c the only instance.
     */
    private AJ0() {
    }

    @QJ0
    @Override
    public hz getContext() {
        return d;
    }

    @Override
    public void resumeWith(@QJ0 Object result) {
    }

}
