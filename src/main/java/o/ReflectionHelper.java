package o;

import pec.webservice.system.Operation;

/**
 * Gives the class whose constants Merchant reads by name (the web service operations). The
 * arguments are the call site's own encoded form and are not read here.
 */
public final class ReflectionHelper {

    public static Object resolveClass(int a, char b, int c) {
        return Operation.class;
    }
}
