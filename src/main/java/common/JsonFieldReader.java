package common;

import com.google.gson.stream.JsonReader;

import java.io.IOException;

/**
 * Reads the next field name and gives its numeric id, for the hand-written readJson of PayInfo.
 */
public interface JsonFieldReader {

    int readFieldId(JsonReader reader) throws IOException;
}
