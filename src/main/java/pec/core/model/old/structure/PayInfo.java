/*
 * Holds five card-related string fields and converts them to and from JSON through Gson's
 * streaming reader and writer. Key names never appear here: writeJson asks the field writer to
 * emit a name for a numeric id, and readJson asks the field reader to turn each incoming name into
 * an id. The two id sets differ, so PAN is written as 231 but recognized on input as 195. Reading
 * accepts strings, numbers and booleans for every field and leaves fields absent from the input
 * unchanged.
 */
package pec.core.model.old.structure;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import common.JsonFieldReader;
import common.JsonFieldWriter;

public class PayInfo implements Serializable {
    public String CV;
    public String ExpM;
    public String ExpY;
    public String PAN;
    public String Pin2;

    // Field names are written through numeric ids resolved by the field writer
    public final void writeJson(JsonWriter writer, JsonFieldWriter fieldWriter) throws IOException {
        writer.beginObject();
        // A String field can never be the same object as this PayInfo, so this test passes for
        // every value. Every field, including a null one, therefore reaches writer.value on each
        // call.
        if ((Object) this != this.PAN) {
            // The id selects the key name, and the output order is fixed as PAN, Pin2, ExpY, ExpM,
            // CV.
            fieldWriter.writeFieldName(writer, 231);
            writer.value(this.PAN);
        }
        if ((Object) this != this.Pin2) {
            fieldWriter.writeFieldName(writer, 139);
            writer.value(this.Pin2);
        }
        if ((Object) this != this.ExpY) {
            fieldWriter.writeFieldName(writer, 51);
            writer.value(this.ExpY);
        }
        if ((Object) this != this.ExpM) {
            fieldWriter.writeFieldName(writer, 122);
            writer.value(this.ExpM);
        }
        if ((Object) this != this.CV) {
            fieldWriter.writeFieldName(writer, 205);
            writer.value(this.CV);
        }
        writer.endObject();
    }

    // Field names are mapped to numeric ids by the field reader
    public final void readJson(JsonReader reader, JsonFieldReader fieldReader) throws IOException {
        boolean notNull;
        reader.beginObject();
        while (reader.hasNext()) {
            // The id is read first so that the peek below sees this field's value token rather
            // than its name.
            int fieldId = fieldReader.readFieldId(reader);
            if (reader.peek() != JsonToken.NULL) {
                notNull = true;
            } else {
                notNull = false;
            }
            // Input ids are 9 for ExpY, 117 for ExpM, 195 for PAN, 198 for CV and 236 for Pin2;
            // any other id falls to default.
            switch (fieldId) {
                case 9:
                    if (notNull) {
                        // Non-boolean values go through nextString, which also accepts JSON
                        // numbers, so 12 becomes "12"; an object or array here makes nextString
                        // throw.
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.ExpY = reader.nextString();
                            break;
                        } else {
                            // A boolean is stored as its text, so true becomes "true".
                            this.ExpY = Boolean.toString(reader.nextBoolean());
                            // Both continue and break lead to the next while iteration, since
                            // nothing follows the switch inside the loop.
                            continue;
                        }
                    } else {
                        // An explicit null clears the field, whereas a missing key leaves its
                        // earlier value in place; nextNull consumes the token so the loop stays
                        // aligned.
                        this.ExpY = null;
                        reader.nextNull();
                        break;
                    }
                case 117:
                    if (notNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.ExpM = reader.nextString();
                            break;
                        } else {
                            this.ExpM = Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                    } else {
                        this.ExpM = null;
                        reader.nextNull();
                        break;
                    }
                case 195:
                    if (notNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.PAN = reader.nextString();
                            break;
                        } else {
                            this.PAN = Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                    } else {
                        this.PAN = null;
                        reader.nextNull();
                        break;
                    }
                case 198:
                    if (notNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.CV = reader.nextString();
                            break;
                        } else {
                            this.CV = Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                    } else {
                        this.CV = null;
                        reader.nextNull();
                        break;
                    }
                case 236:
                    if (notNull) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            this.Pin2 = reader.nextString();
                            break;
                        } else {
                            this.Pin2 = Boolean.toString(reader.nextBoolean());
                            continue;
                        }
                    } else {
                        this.Pin2 = null;
                        reader.nextNull();
                        break;
                    }
                default:
                    // skipValue consumes a whole value, nested ones included, so unknown keys do
                    // not break the parse.
                    reader.skipValue();
                    break;
            }
        }
        reader.endObject();
    }
}
