package o;

import pec.database.system.DatabaseHelper;

/**
 * Resolves the class holding the card-number reader (getCa) that DatabaseHelper calls by
 * reflection. The arguments are the call site's own encoded form and are not read here.
 */
public final class dim {

    public static Object oac(char a, int b, int c) {
        return DatabaseHelper.class;
    }
}
