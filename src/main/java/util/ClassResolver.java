package util;

import pec.webservice.system.Operation;

/**
 * Gives the class whose constants CharitySearchView reads by name (the web service operations).
 * The arguments are the call site's own encoded form and are not read here.
 */
public final class ClassResolver {

    public static Object resolve(int a, char b, int c) {
        return Operation.class;
    }
}
