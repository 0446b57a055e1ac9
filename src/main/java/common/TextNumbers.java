package common;

import java.util.Locale;

/**
 * Number text for display: grouping separators and Persian digits.
 */
public final class TextNumbers {

    public static final TextNumbers instance = new TextNumbers();

    /** 1234567 gives "1,234,567". */
    public String getSeparator(long number) {
        return String.format(Locale.US, "%,d", number);
    }

    /** ASCII digits become Persian digits (U+06F0 to U+06F9); other characters stay. */
    public String engNumberToPersian(String text) {
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray())
            builder.append(c >= '0' && c <= '9' ? (char) ('\u06f0' + (c - '0')) : c);
        return builder.toString();
    }
}
