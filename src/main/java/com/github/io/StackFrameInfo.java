/*
 * Holds one stack frame's class, method, file and line number, and converts it to and from JSON
 * through the JsonWritable methods. Both directions use the same four key constants, so written
 * JSON reads back into an equal object. Any field may be null, and equals and hashCode treat null
 * fields consistently.
 */
package com.github.io;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONStringer;

public class StackFrameInfo implements JsonWritable {

    private static final String KEY_CLASS_NAME = "className";
    private static final String KEY_METHOD_NAME = "methodName";
    private static final String KEY_LINE_NUMBER = "lineNumber";
    private static final String KEY_FILE_NAME = "fileName";



    private String className;

    private String methodName;

    /**
     * Integer rather than int, so a frame without a line number can stay null.
     */
    private Integer lineNumber;

    private String fileName;

    @Override
    public void readJson(JSONObject json) throws JSONException {
        // optString with a null fallback leaves absent keys as null rather than an empty string.
        // The line number goes through JsonHelper.getInteger because it is an Integer, not a
        // string.
        setClassName(json.optString(KEY_CLASS_NAME, null));
        setMethodName(json.optString(KEY_METHOD_NAME, null));
        setLineNumber(JsonHelper.getInteger(json, KEY_LINE_NUMBER));
        setFileName(json.optString(KEY_FILE_NAME, null));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;

        StackFrameInfo that = (StackFrameInfo) o;

        // Each field is compared null-safely: two nulls match, and null against a value does not.
        if (className != null ? !className.equals(that.className) : that.className != null)
            return false;
        if (methodName != null ? !methodName.equals(that.methodName) : that.methodName != null)
            return false;
        if (lineNumber != null ? !lineNumber.equals(that.lineNumber) : that.lineNumber != null)
            return false;
        return fileName != null ? fileName.equals(that.fileName) : that.fileName == null;

    }

    @Override
    public int hashCode() {
        // Combines the same four fields as equals with the usual 31 multiplier, counting a null as
        // 0, so equal frames always hash alike.
        int result = className != null ? className.hashCode() : 0;
        result = 31 * result + (methodName != null ? methodName.hashCode() : 0);
        result = 31 * result + (lineNumber != null ? lineNumber.hashCode() : 0);
        result = 31 * result + (fileName != null ? fileName.hashCode() : 0);
        return result;
    }

    @Override
    public void writeJson(JSONStringer stringer) throws JSONException {
        // Uses the keys readJson reads, so a written frame can be read back.
        JsonHelper.putValue(stringer, KEY_CLASS_NAME, getClassName());
        JsonHelper.putValue(stringer, KEY_METHOD_NAME, getMethodName());
        JsonHelper.putValue(stringer, KEY_LINE_NUMBER, getLineNumber());
        JsonHelper.putValue(stringer, KEY_FILE_NAME, getFileName());

    }
    /**
     * @return The class name of this stack frame.
     */
    public String getClassName() {
        return className;
    }

    /**
     * @return The file name of this stack frame.
     */
    public String getFileName() {
        return fileName;
    }


    /**
     * @return The line number of this stack frame.
     */
    public Integer getLineNumber() {
        return lineNumber;
    }

    /**
     * @return The method name of this stack frame.
     */
    public String getMethodName() {
        return methodName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setLineNumber(Integer lineNumber) {
        this.lineNumber = lineNumber;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }
}
