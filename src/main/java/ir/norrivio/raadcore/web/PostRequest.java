/*
 * Wraps any payload in a single postData field and turns it, or any object, into an OkHttp JSON
 * request body with Gson. writeFields and readFields stream that one field to and from JSON
 * through the field reader, field writer and adapter lookup helpers.
 */
package ir.norrivio.raadcore.web;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

import internal.JsonFieldReader;
import internal.JsonFieldWriter;
import internal.TypeAdapterLookup;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest
{
    public Object postData;

    public PostRequest(Object pData)
    {
        postData = pData;
    }

    public RequestBody getRequestBody()
    {
        String json;
        // Serializes the wrapper rather than postData, so the payload ends up nested inside an
        // enclosing JSON object.
        json = new Gson().toJson(this);
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    public static RequestBody getRequestBody(Object data)
    {
        String json;
        // Serializes the argument directly, with no enclosing object; a new Gson is built on each
        // call.
        json = new Gson().toJson(data);
        return RequestBody.create(MediaType.parse("application/json"), json);
    }

    //region Gson
    public final void writeFields(Gson gson, JsonWriter out, JsonFieldWriter jsonFieldWriter) throws IOException
    {
        out.beginObject();

        // When the payload is the wrapper itself, nothing is written and the output is an empty
        // object.
        if (this != postData)
        {
            jsonFieldWriter.writeFieldName(out, 211);
            Object obj = postData;
            // The adapter is chosen from the runtime value, so the payload is written as its own
            // type rather than as a bare Object.
            TypeAdapterLookup.adapterFor(gson, Object.class, obj).write(out, obj);
        }
        out.endObject();
    }

    public final void readFields(Gson gson, JsonReader in, JsonFieldReader jsonFieldReader) throws IOException
    {
        in.beginObject();
        while (in.hasNext())
        {
            int fieldIndex = jsonFieldReader.readFieldIndex(in);
            boolean hasValue = in.peek() != JsonToken.NULL;
            // Only the field with index 31 is kept; any other field's value is skipped so the
            // reader stays positioned on the next name.
            if (fieldIndex != 31)
            {
                in.skipValue();
            }
            else if (hasValue)
            {
                postData = gson.getAdapter(Object.class).read(in);
            }
            else
            {
                postData = null;
                // An explicit JSON null clears postData, and the null token must still be consumed
                // before the loop reads the next name.
                in.nextNull();
            }
        }
        in.endObject();
    }
    //endregion Gson

    public PostRequest()
    {
    }
}
