/*
 * A name and id pair that reads and writes itself with Gson's streaming JsonReader and JsonWriter.
 * JSON keys become numeric field ids through a JsonFieldReader or JsonFieldWriter. readObject
 * loops over the object's keys and hands each id to readField, which subclasses also call for the
 * fields they share.
 */
package pec.fragment.profile.data;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import common.JsonFieldReader;
import common.JsonFieldWriter;

public class Asset<E> {

    private String name;
    private String id;

    public Asset(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public Asset() {

    }

    public final void readObject(JsonReader reader, JsonFieldReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int field = fieldReader.readFieldId(reader);
            readField(reader, field);

        }
        reader.endObject();
    }

    // Field ids are the numeric keys produced by the JSON field reader.
    protected final void readField(JsonReader reader, int field) throws IOException {
        // Checked before the switch so that a JSON null can be consumed with nextNull and stored
        // as null.
        boolean result = reader.peek() != JsonToken.NULL;

        switch (field) {

            // Id 211 fills name and 217 fills id. A boolean becomes "true" or "false", and a
            // string or number is read as its text with nextString.
            case 211:
                if (result) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        this.name = reader.nextString();
                    } else {
                        this.name = Boolean.toString(reader.nextBoolean());
                    }
                } else {
                    this.name = null;
                    reader.nextNull();
                }
                break;

            case 217:
                if (result) {
                    if (reader.peek() != JsonToken.BOOLEAN) {
                        this.id = reader.nextString();
                    } else {
                        this.id = Boolean.toString(reader.nextBoolean());
                    }
                } else {
                    this.id = null;
                    reader.nextNull();
                }
                break;
            default:
                // Unrecognised ids are skipped, so extra keys do not break parsing.
                reader.skipValue();
        }
    }

    public final void writeObject(JsonWriter writer, JsonFieldWriter fieldWriter) throws IOException {
        writer.beginObject();
        writeFields(writer, fieldWriter);
        writer.endObject();
    }

    // Both checks always pass, so name and id are written even when null.
    protected final void writeFields(JsonWriter writer, JsonFieldWriter fieldWriter) throws IOException {
        if ((Object) this != this.name) {
            // Writing uses its own ids through the field writer: 38 for name and 71 for id.
            fieldWriter.writeFieldName(writer, 38);
            writer.value(this.name);
        }

        if ((Object) this != this.id) {
            fieldWriter.writeFieldName(writer, 71);
            writer.value(this.id);
        }
    }
}
