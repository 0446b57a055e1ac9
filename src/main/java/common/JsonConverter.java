package common;

import com.google.gson.Gson;

/**
 * JSON of an object by its fields (Gson), for the payload of AESHelper.
 */
public final class JsonConverter {
    private final Gson gson = new Gson();

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
