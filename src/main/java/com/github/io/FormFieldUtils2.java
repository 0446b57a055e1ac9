/*
 * Reads typed values from named fields of a Smack FormReader. Each getter first looks up the field
 * by name. When the field is missing, the scalar getters return null and the list getters return
 * an empty list. Otherwise the value is read through the matching Smack field type.
 */
package com.github.io;

import java.text.ParseException;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.jivesoftware.smackx.xdata.AbstractMultiFormField;
import org.jivesoftware.smackx.xdata.AbstractSingleStringValueFormField;
import org.jivesoftware.smackx.xdata.BooleanFormField;
import org.jivesoftware.smackx.xdata.FormField;
import org.jivesoftware.smackx.xdata.form.FormReader;

public final class FormFieldUtils2 {
    public static Boolean getBooleanField(FormReader formReader, String name) {
        FormField field= formReader.getField(name);
        if (field == null) {
            return null;
        }
        return field.ifPossibleAs(BooleanFormField.class).getValueAsBoolean();
    }

    public static Date getDateField(FormReader formReader, String name) throws ParseException {
        FormField field= formReader.getField(name);
        if (field == null) {
            return null;
        }
        // Goes through the single-value field type so that the raw string can be checked for null
        // before parsing.
        String dateString = field.ifPossibleAs(AbstractSingleStringValueFormField.class).getValue();
        if (dateString == null) {
            return null;
        }
        // Malformed text propagates as ParseException from DateParser instead of being turned into
        // null.
        return DateParser.parseDate(dateString);
    }

    public static String getStringField(FormReader formReader, String name) {
        FormField field= formReader.getField(name);
        if (field == null) {
            return null;
        }
        // Reads only the first value; any further values on a multi-valued field are ignored.
        return field.getFirstValue();
    }

    public static Integer getIntegerField(FormReader formReader, String name) {
        FormField field= formReader.getField(name);
        if (field == null) {
            return null;
        }
        return field.ifPossibleAs(AbstractSingleStringValueFormField.class).getValueAsInt();
    }

    public static List<String> getMultiValues(FormReader formReader, String name) {
        FormField field= formReader.getField(name);
        if (field == null) {
            return Collections.emptyList();
        }
        return field.ifPossibleAs(AbstractMultiFormField.class).getValues();
    }

    public static List<CharSequence> getRawValues(FormReader formReader, String name) {
        FormField field= formReader.getField(name);
        if (field == null) {
            return Collections.emptyList();
        }

        // Returns every value as CharSequence without narrowing to a field type, unlike
        // getMultiValues.
        return field.getValues();
    }
}
