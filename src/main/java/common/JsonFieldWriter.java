package common;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Writes a field's name, given by its numeric id, for the hand-written writeJson of PayInfo.
 */
public interface JsonFieldWriter {

    void writeFieldName(JsonWriter writer, int fieldId) throws IOException;
}
