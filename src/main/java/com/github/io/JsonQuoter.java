package com.github.io;

/**
 * Quotes a string for JSON. Quote, backslash, \b, \n, \r and \t are escaped by name, other chars
 * below 0x20 as hex unicode escapes; every other char is copied as is. For example, a"b becomes
 * "a\"b". A null argument throws at data.length().
 */
public final class JsonQuoter {
    public static final String quote(String data) {
        return escape(data);
    }

    private static final String escape(String data) {
        StringBuilder builder = new StringBuilder();
        builder.append('"');
        int length = data.length();
        for (int i = 0; i < length; i++) {
            char c = data.charAt(i);
            if (c == '"') {
                builder.append("\\\"");
            } else if (c == '\\') {
                builder.append("\\\\");
            } else if (c == '\b') {
                builder.append("\\b");
            } else if (c == '\n') {
                builder.append("\\n");
            } else if (c == '\r') {
                builder.append("\\r");
            } else if (c == '\t') {
                builder.append("\\t");
            } else if (c < 0x20) {
                builder.append(String.format("\\u%04x", (int) c));
            } else {
                builder.append(c);
            }
        }
        builder.append('"');
        String string = builder.toString();
        Intrinsics2.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }
}
