package generated;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * Gson adapter lookup of the generated-Gson writers: by the value's runtime class when it has one,
 * else by the declared class or type token.
 */
public class GsonAdapters {
    @SuppressWarnings("unchecked")
    public static TypeAdapter<Object> adapterForClass(Gson gson, Class<?> declared, Object value) {
        Class<?> type = value == null ? declared : value.getClass();
        return (TypeAdapter<Object>) gson.getAdapter(type);
    }

    @SuppressWarnings("unchecked")
    public static TypeAdapter<Object> adapterForType(Gson gson, TypeToken<?> declared, Object value) {
        return (TypeAdapter<Object>) gson.getAdapter(declared);
    }
}
