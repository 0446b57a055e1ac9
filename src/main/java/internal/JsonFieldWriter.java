package internal;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes JSON field names by their index in a name table (generated-Gson helper).
 */
public class JsonFieldWriter {
    private final String[] names;

    public JsonFieldWriter(String[] names) {
        this.names = names;
    }

    public void writeFieldName(JsonWriter out, int index) throws IOException {
        out.name(names[index]);
    }

    public void writeName(JsonWriter out, int index) throws IOException {
        writeFieldName(out, index);
    }
}
