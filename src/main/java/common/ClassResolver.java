package common;

import pec.webservice.system.Operation;

/**
 * Resolves the class whose constants SlidingMenuActivity reads by name (the web service
 * operations). The arguments are the call site's own encoded form and are not read here.
 */
public final class ClassResolver {

    public static Object resolve(int a, char b, int c) {
        return Operation.class;
    }
}
