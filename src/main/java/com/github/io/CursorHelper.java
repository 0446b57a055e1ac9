package com.github.io;

import android.database.Cursor;

/**
 * Reads a column of the current cursor row by name.
 */
public class CursorHelper {

    /**
     * A blob is decoded with the platform default charset; null, integer and float columns all
     * return "".
     */
    public static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        if (cursor.getType(index) == Cursor.FIELD_TYPE_BLOB) {
            return new String(cursor.getBlob(index));
        } else if (cursor.getType(index) == Cursor.FIELD_TYPE_STRING) {
            return cursor.getString(index);
        }
        return "";
    }
}
