/*
 * Static helpers over Smack data-form child elements. Only isExclusive consults the element; the
 * hidden and disabled checks return false for any element, and both apply methods leave the
 * builder or field unchanged.
 */
package com.github.io;

import org.jivesoftware.smackx.xdata.FormField;
import org.jivesoftware.smackx.xdata.FormFieldChildElement;

public final class FormFieldUtils {

    public static boolean isHidden(FormFieldChildElement element) {
        return false;
    }

    public static boolean isDisabled(FormFieldChildElement element) {
        return false;
    }

    public static boolean isExclusive(FormFieldChildElement element) {
        return element.isExclusiveElement();
    }

    public static void applyToBuilder(
        FormFieldChildElement child,
        FormField.Builder builder
    ) throws IllegalArgumentException {
    }

    public static void applyToField(
        FormFieldChildElement child,
        FormField field
    ) throws IllegalArgumentException {
    }
}
