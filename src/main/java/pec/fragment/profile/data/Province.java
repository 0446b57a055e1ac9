/*
 * Province is an Asset with no fields of its own. writeProvince and readProvince wrap the shared
 * writeFields and readField in a JSON object, so a province is serialised only as its name and id.
 */
package pec.fragment.profile.data;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import common.JsonFieldReader;
import common.JsonFieldWriter;

public class Province extends Asset {

    public Province(String name, String id) {
        super(name, id);
    }

    public final void writeProvince(JsonWriter writer, JsonFieldWriter fieldWriter) throws IOException {
        writer.beginObject();
        writeFields(writer, fieldWriter);
        writer.endObject();
    }

    public final void readProvince(JsonReader reader, JsonFieldReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int field = fieldReader.readFieldId(reader);
            // Keys that map to neither name nor id are skipped inside readField.
            readField(reader, field);
        }
        reader.endObject();
    }

    public Province() {}

}
