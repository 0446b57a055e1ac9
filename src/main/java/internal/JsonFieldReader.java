package internal;

import com.google.gson.stream.JsonReader;

import java.io.IOException;
import java.util.Map;

/**
 * Reads a JSON field name and returns its index in a name table, -1 when unknown (generated-Gson helper).
 */
public class JsonFieldReader {
    private final Map<String, Integer> indexes;

    public JsonFieldReader(Map<String, Integer> indexes) {
        this.indexes = indexes;
    }

    public int readFieldIndex(JsonReader in) throws IOException {
        Integer index = indexes.get(in.nextName());
        return index == null ? -1 : index;
    }
}
