/*
 * Holds one plaque record (ids, code, two numeric parts, class and letter with their names, pan
 * and type) together with a current flag and a position, and converts it to and from JSON with
 * Gson's streaming JsonWriter and JsonReader. writeJson emits the members in a fixed order,
 * letting JsonFieldWriter write each name from an index. readJson loops over the object's members,
 * lets JsonFieldReader turn each name into an index and switches on that index. Both methods work
 * inside a stream the caller already has open and positioned where an object belongs.
 */
package pec.fragment.toll;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Serializable;

import internal.JsonFieldReader;
import internal.JsonFieldWriter;

public class PlaqueDto implements Serializable {
    /**
     * Numeric fields start at 0 and stay 0 when a member is absent or JSON null, since readJson
     * then consumes the null without assigning.
     */
    private int id, code, part1, part2, classId, letterId, type;
    /**
     * String fields may be null; writeJson leaves null ones out and readJson sets them to null on
     * a JSON null.
     */
    private String letterName, className, pan;
    /**
     * Both are always written, so a round trip keeps false and 0 as explicit values.
     */
    private boolean current = false;
    private int position = 0;

    public String getPan() {
        return pan;
    }

    public void setPan(String pan) {
        this.pan = pan;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isCurrent() {
        return current;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getPart1() {
        return part1;
    }

    public void setPart1(int part1) {
        this.part1 = part1;
    }

    public int getPart2() {
        return part2;
    }

    public void setPart2(int part2) {
        this.part2 = part2;
    }

    public int getClassId() {
        return classId;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public int getLetterId() {
        return letterId;
    }

    public void setLetterId(int letterId) {
        this.letterId = letterId;
    }

    public String getLetterName() {
        return letterName;
    }

    public void setLetterName(String letterName) {
        this.letterName = letterName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    // Generated JSON serialization; field names are written by index.
    public final void writeJson(JsonWriter writer, JsonFieldWriter fieldWriter) throws IOException {
        writer.beginObject();
        fieldWriter.writeName(writer, 81);
        // Integer.valueOf selects JsonWriter.value(Number), so the int is written as a JSON
        // number; all seven int members are written even when they are 0.
        writer.value(Integer.valueOf(id));
        fieldWriter.writeName(writer, 56);
        writer.value(Integer.valueOf(code));
        fieldWriter.writeName(writer, 5);
        writer.value(Integer.valueOf(part1));
        fieldWriter.writeName(writer, 91);
        writer.value(Integer.valueOf(part2));
        fieldWriter.writeName(writer, 3);
        writer.value(Integer.valueOf(classId));
        fieldWriter.writeName(writer, 232);
        writer.value(Integer.valueOf(letterId));
        fieldWriter.writeName(writer, 30);
        writer.value(Integer.valueOf(type));
        // A null string produces no member at all rather than a JSON null, so a reader sees it as
        // absent.
        if (letterName != null) {
            fieldWriter.writeName(writer, 160);
            writer.value(letterName);
        }
        if (className != null) {
            fieldWriter.writeName(writer, 158);
            writer.value(className);
        }
        if (pan != null) {
            fieldWriter.writeName(writer, 54);
            writer.value(pan);
        }
        fieldWriter.writeName(writer, 221);
        // current is written as a JSON boolean and position as a number on every call, and the
        // object is closed after them.
        writer.value(current);
        fieldWriter.writeName(writer, 204);
        writer.value(Integer.valueOf(position));
        writer.endObject();
    }

    // Generated JSON deserialization; field names are resolved to indices.
    public final void readJson(Gson gson, JsonReader reader, JsonFieldReader fieldReader) throws IOException {
        // beginObject throws IllegalStateException unless the next token opens an object, so the
        // reader must be positioned on one.
        reader.beginObject();
        while (reader.hasNext()) {
            int fieldIndex = fieldReader.readFieldIndex(reader);
            // Peeked once per member; every case then either reads the value or consumes the null
            // with nextNull, keeping the stream aligned for the next name.
            boolean hasValue = reader.peek() != JsonToken.NULL;
            switch (fieldIndex) {
                case 4:
                    if (hasValue) {
                        try {
                            // nextInt also accepts a numeric string, so "7" and 7 both give 7,
                            // while 7.5 or "abc" raise NumberFormatException, which is rewrapped
                            // as JsonSyntaxException so callers see a Gson parse error.
                            letterId = reader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    // On JSON null the int keeps its current value; on a fresh instance that is 0.
                    reader.nextNull();
                    continue;
                case 6:
                    if (hasValue) {
                        try {
                            id = reader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    continue;
                case 8:
                    if (hasValue) {
                        try {
                            position = reader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    continue;
                case 13:
                    if (hasValue) {
                        try {
                            code = reader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    continue;
                case 15:
                    if (hasValue) {
                        try {
                            classId = reader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    continue;
                case 30:
                    if (hasValue) {
                        // The string fields also accept booleans and numbers: true becomes "true"
                        // through Boolean.toString, and nextString returns a number such as 42 as
                        // the text "42".
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            pan = reader.nextString();
                            continue;
                        }
                        pan = Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    // Unlike the int fields, a JSON null clears the string to null, even if the
                    // instance was filled before.
                    pan = null;
                    reader.nextNull();
                    continue;
                case 75:
                    if (hasValue) {
                        // The boxed result of Gson's Boolean adapter is unboxed into the
                        // primitive; a JSON null never reaches it because that case is handled
                        // below.
                        current = gson.getAdapter(Boolean.class).read(reader);
                        continue;
                    }
                    reader.nextNull();
                    continue;
                case 105:
                    if (hasValue) {
                        try {
                            part2 = reader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    continue;
                case 135:
                    if (hasValue) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            className = reader.nextString();
                            continue;
                        }
                        className = Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    className = null;
                    reader.nextNull();
                    continue;
                case 166:
                    if (hasValue) {
                        try {
                            type = reader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    continue;
                case 173:
                    if (hasValue) {
                        if (reader.peek() != JsonToken.BOOLEAN) {
                            letterName = reader.nextString();
                            continue;
                        }
                        letterName = Boolean.toString(reader.nextBoolean());
                        continue;
                    }
                    letterName = null;
                    reader.nextNull();
                    continue;
                case 226:
                    if (hasValue) {
                        try {
                            part1 = reader.nextInt();
                            continue;
                        } catch (NumberFormatException e) {
                            throw new JsonSyntaxException(e);
                        }
                    }
                    reader.nextNull();
                    continue;
                default:
                    // Members whose index has no case are skipped, nested objects and arrays
                    // included, so unknown members do not fail the read.
                    reader.skipValue();
                    continue;
            }
        }
        // Consumes the closing brace once hasNext reports no more members, leaving the reader just
        // after this object.
        reader.endObject();
    }
}
