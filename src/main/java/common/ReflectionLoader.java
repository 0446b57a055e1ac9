package common;

import pec.webservice.system.Operation;

/**
 * Loads the class whose constants the receive activities and the widget read by name (the web
 * service operations). The arguments are the call site's own encoded form and are not read here.
 */
public final class ReflectionLoader {

    public static Object loadClass(char a, int b, int c) {
        return Operation.class;
    }
}
