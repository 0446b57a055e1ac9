package unnamed;

/**
 * STAND-IN for the product's hidden method table (ReflectionCache): the code asks it for methods by numeric id, and
 * the names behind those ids exist nowhere in this tree. By design it resolves nothing: the lookups find
 * nothing (null) and the calls that would resolve a method throw, so the hidden paths fail at run time,
 * as the empty hidden tables already make them. It decodes nothing, holds no table, computes no method.
 */
public final class ReflectionCache {

    private ReflectionCache() {
    }

    public static Object find(int id) {
        return null;
    }

    public static Object load(int a, char b, int c, int id, boolean d, String name, Class[] types) {
        throw new IllegalStateException("hidden method table not available");
    }
}
