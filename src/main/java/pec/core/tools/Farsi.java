package pec.core.tools;

import android.icu.text.ArabicShaping;
import android.icu.text.ArabicShapingException;

/**
 * Persian text with its letters in their joined (presentation) forms, for views that draw the
 * characters one by one.
 */
public class Farsi {

    public static String Convert(String text) {
        if (text == null)
            return "";
        try {
            return new ArabicShaping(ArabicShaping.LETTERS_SHAPE).shape(text);
        } catch (ArabicShapingException e) {
            return text;
        }
    }
}
