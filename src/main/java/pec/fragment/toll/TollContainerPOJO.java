/*
 * Groups a plaque, its list of toll entries and a credit message into one Serializable object and
 * converts it to and from JSON with Gson's streaming API. writeJson writes only non-null members,
 * naming each through JsonFieldWriter by index and handing the plaque and the list to adapters
 * obtained from GsonAdapters. readJson maps each member name to an index through JsonFieldReader
 * and reads the nested plaque and list with Gson's own adapters, while the message is read inline.
 */
package pec.fragment.toll;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;

import generated.GsonAdapters;
import internal.JsonFieldReader;
import internal.JsonFieldWriter;
import generated.TollListTypeToken;

import pec.core.model.PlaqueDto;
import pec.webservice.responses.TollDataResponse;

public class TollContainerPOJO implements Serializable{

    /**
     * All three fields are null until set or read, and a JSON null sets them back to null.
     */
    private PlaqueDto dto;
    private ArrayList<TollDataResponse.TollListResponse.Toll> tollList;
    private String creditMessage;

    public String getCreditMessage() {
        return creditMessage;
    }

    public void setCreditMessage(String creditMessage) {
        this.creditMessage = creditMessage;
    }

    public PlaqueDto getDto() {
        return dto;
    }

    public void setDto(PlaqueDto dto) {
        this.dto = dto;
    }

    public ArrayList<TollDataResponse.TollListResponse.Toll> getTollList() {
        return tollList;
    }

    public void setTollList(ArrayList<TollDataResponse.TollListResponse.Toll> tollList) {
        this.tollList = tollList;
    }

    // Generated JSON serialization; field names are written by index.
    public final void writeJson(Gson gson, JsonWriter writer, JsonFieldWriter fieldWriter) throws IOException {
        writer.beginObject();
        if (dto != null) {
            fieldWriter.writeName(writer, 236);
            PlaqueDto dtoValue = dto;
            GsonAdapters.adapterForClass(gson, PlaqueDto.class, dtoValue).write(writer, dtoValue);
        }
        if (tollList != null) {
            fieldWriter.writeName(writer, 187);
            // The type token carries the full ArrayList element type, which a plain class literal
            // would lose to erasure, so Gson can pick the adapter for each toll entry.
            TollListTypeToken typeToken = new TollListTypeToken();
            ArrayList<TollDataResponse.TollListResponse.Toll> listValue = tollList;
            GsonAdapters.adapterForType(gson, typeToken, listValue).write(writer, listValue);
        }
        if (creditMessage != null) {
            fieldWriter.writeName(writer, 4);
            writer.value(creditMessage);
        }
        writer.endObject();
    }

    // Generated JSON deserialization; field names are resolved to indices.
    public final void readJson(Gson gson, JsonReader reader, JsonFieldReader fieldReader) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = fieldReader.readFieldIndex(reader);
            // hasValue is taken before any case reads, so the null branches can consume the null
            // token with nextNull.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 103:
                    if (hasValue) {
                        // A boolean message is stored as "true" or "false"; other tokens go
                        // through nextString.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            creditMessage = reader.nextString();
                            continue;
                        }
                        creditMessage = Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    creditMessage = null;
                    reader.nextNull();
                    continue;
                case 108:
                    if (hasValue) {
                        dto = gson.getAdapter(PlaqueDto.class).read(reader);
                        continue;
                    }
                    dto = null;
                    reader.nextNull();
                    continue;
                case 175:
                    if (hasValue) {
                        // A fresh token is built for each read; the list adapter returns the
                        // parsed list, which is cast to ArrayList for the field.
                        tollList = (ArrayList) gson.getAdapter(new TollListTypeToken()).read(reader);
                        continue;
                    }
                    tollList = null;
                    reader.nextNull();
                    continue;
                default:
                    // Unknown members are skipped whole, so additional members do not break
                    // parsing.
                    reader.skipValue();
                    continue;
            }
        }
        reader.endObject();
    }
}
