/*
 * Adds a backslash before newlines, carriage returns, quotes, hyphens, slashes, semicolons, equals
 * signs and backslashes in map, writing newline and carriage return as n and r, and unmap turns
 * each such pair back into one character. Both edit a StringBuffer in place and move the index to
 * match.
 */
package com.github.io;

public class SpecialCharEscaper implements StringMapper {

    @Override
    public String map(String st) {
        StringBuffer sb = new StringBuffer(st);

        for (int i=0; i<sb.length(); i++) {
            String escaped;
            switch (sb.charAt(i)) {
                case '\n':
                    escaped = "\\n";
                    break;
                case '\r':
                    escaped = "\\r";
                    break;
                case '"':
                    escaped = "\\\"";
                    break;
                case '\'':
                    escaped = "\\'";
                    break;
                case '-':
                    escaped = "\\-";
                    break;
                case '/':
                    escaped = "\\/";
                    break;
                case ';':
                    escaped = "\\;";
                    break;
                case '=':
                    escaped = "\\=";
                    break;
                case '\\':
                    escaped = "\\\\";
                    break;
                default:
                    continue;
            }
            // replace the character with its escaped form and skip past it
            sb.replace(i, i + 1, escaped);
            // Together with the loop increment this steps over both inserted characters, so the
            // new backslash is not escaped again; "a;b" becomes "a\;b".
            i++;
        }

        return sb.toString();
    }

    @Override
    public String unmap(String st) {
        // reverse the escaping applied by map
        StringBuffer sb = new StringBuffer(st);

        // Stopping one short keeps charAt(i + 1) in range, so a lone trailing backslash is left as
        // is.
        for (int i=0; i<sb.length() - 1; i++) {
            if (sb.charAt(i) != '\\') {
                continue;
            }
            char original;
            switch (sb.charAt(i + 1)) {
                case 'n':
                    original = '\n';
                    break;
                case 'r':
                    original = '\r';
                    break;
                case '"':
                case '\'':
                case '-':
                case '/':
                case ';':
                case '=':
                case '\\':
                    original = sb.charAt(i + 1);
                    break;
                default:
                    continue;
            }
            // The buffer shrinks by one and the loop increment passes the restored character, so
            // backslash, backslash, n yields a backslash then n, not a newline.
            sb.replace(i, i + 2, String.valueOf(original));
        }

        return sb.toString();
    }
}
