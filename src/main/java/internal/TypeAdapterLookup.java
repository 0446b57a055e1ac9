package internal;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The Gson adapter for a value: of its runtime class when it has one, else of the declared type.
 */
public class TypeAdapterLookup {
    @SuppressWarnings("unchecked")
    public static TypeAdapter<Object> adapterFor(Gson gson, Class<?> declared, Object value) {
        Class<?> type = value == null ? declared : value.getClass();
        return (TypeAdapter<Object>) gson.getAdapter(type);
    }
}
