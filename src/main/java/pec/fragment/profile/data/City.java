/*
 * City is an Asset that also carries the id of its province. readCity and writeCity handle that
 * extra integer and leave name and id to Asset's shared readField and writeFields.
 */
package pec.fragment.profile.data;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import common.JsonFieldReader;
import common.JsonFieldWriter;

public class City extends Asset {
    private int provinceId;

    public City(String name, String id) {
        super(name, id);
    }

    public int getProvinceId() {
        return provinceId;
    }

    public final void writeCity(JsonWriter writer, JsonFieldWriter fieldWriter) throws IOException {
        writer.beginObject();
        fieldWriter.writeFieldName(writer, 190);
        // provinceId is written first, under id 190, ahead of the shared name and id.
        writer.value(Integer.valueOf(this.provinceId));
        writeFields(writer, fieldWriter);
        writer.endObject();
    }

    public final void readCity(JsonReader reader, JsonFieldReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int field = fieldReader.readFieldId(reader);
            boolean result = reader.peek() != JsonToken.NULL;

            switch (field) {
                case 5:
                    if (result) {
                        try {
                            // Id 5 maps to provinceId. A parse failure is rethrown as
                            // JsonSyntaxException, and a null leaves the previous value, which is
                            // 0 on a new City.
                            this.provinceId = reader.nextInt();

                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }

                    } else {
                        reader.nextNull();
                    }
                    break;

                default:
                    // Other ids go to readField, so name and id are set as in Asset.
                    readField(reader, field);
                    break;
            }
        }
        reader.endObject();
    }

    public City() {}

}
