package com.github.io;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * Holds what a block opens until the block ends: on close, byte arrays registered with the scope
 * are zero-filled and resources are closed, the last registered first. Every static entry point is
 * the same keyed dispatch (case = sum of the first two keys): 1 registers a resource (args[1]),
 * 2 registers a byte array, 0 each array of a byte[][]; all return it as given. A null is returned and not registered.
 */
public final class ResourceScope implements ClosableResource {

    private final ArrayDeque<Object> held = new ArrayDeque<>();

    public static Object dispatch(Object[] args, int first, int second, int third) {
        ResourceScope scope = (ResourceScope) args[0];
        Object value = args[1];
        switch (first + second) {
            case 1:
            case 2:
                if (value != null) {
                    scope.held.push(value);
                }
                return value;
            case 0:
                // a byte[][]: each array in it is registered, so each is zero-filled on close
                if (value != null) {
                    for (byte[] array : (byte[][]) value) {
                        if (array != null) {
                            scope.held.push(array);
                        }
                    }
                }
                return value;
            default:
                throw new IllegalArgumentException("no such operation: " + (first + second));
        }
    }

    public static Object using(Object[] args, int first, int second, int third) {
        return dispatch(args, first, second, third);
    }

    public static Object track(Object[] args, int first, int second, int third) {
        return dispatch(args, first, second, third);
    }

    public static Object register(Object[] args, int first, int second, int third) {
        return dispatch(args, first, second, third);
    }

    @Override
    public void close() {
        RuntimeException failure = null;
        while (!held.isEmpty()) {
            Object value = held.pop();
            if (value instanceof byte[]) {
                Arrays.fill((byte[]) value, (byte) 0);
                continue;
            }
            try {
                ((AutoCloseable) value).close();
            } catch (Exception e) {
                if (failure == null) {
                    failure = e instanceof RuntimeException ? (RuntimeException) e : new IllegalStateException(e);
                }
            }
        }
        if (failure != null) {
            throw failure;
        }
    }
}
