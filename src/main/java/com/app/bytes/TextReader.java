package com.app.bytes;

/**
 * Reads JSON literals (strings, numbers, booleans and {@code null}) from a
 * {@link ByteString} and returns each one as a slice of the source.
 */
public final class TextReader {

    /** The ByteString being read. */
    final ByteString source;

    /** Current byte cursor. */
    int position = 0;

    /** 1-based source line, reported in parse errors. */
    int line = 1;

    public TextReader(ByteString source) { this.source = source; }

    // ========== Parsing entry points ==========

    /** Literal {@code null}, returned as a slice of the source. */
    final ByteString parseNullLiteral() {
        if (peekChar() == 'n') {
            final int pos = position;
            final byte[] data = source.data;
            if (source.length - pos >= 3
                    && data[pos] == 'u'
                    && data[pos + 1] == 'l'
                    && data[pos + 2] == 'l') {
                position = pos + 3;
                // peekChar has already consumed the 'n', so the slice starts one byte back to
                // include it.
                return source.substring(pos - 1, position);
            }
        }
        throw new StringDecodeException(line);
    }

    // ========== String ==========

    /**
     * Parses a JSON string literal and returns its contents without the quotes.
     * Returns null if the next char is {@code alternative} instead of a quote.
     */
    final ByteString parseString(int alternative) {
        if (expectChar('"', alternative) == '"') {
            final int start = position;
            skipString();
            // The closing quote was consumed by skipString, so the slice stops one before the
            // cursor.
            return source.substring(start, position - 1);
        }
        return null;
    }

    /** Parses a string literal that must be present. */
    final ByteString readRequired() {
        // peekChar only ever returns -1 or a char above space, so an alternative of 0 never
        // matches and only a quote is accepted.
        final ByteString value = parseString(0);
        if (value == null) {
            throw new StringDecodeException(line);
        }
        return value;
    }

    /** Moves the cursor past the closing quote, honouring backslash escapes. */
    private void skipString() {
        final TextReader self = this;
        int pos = position;
        final int end = self.source.length();
        boolean escaped = false;
        while (pos < end) {
            final char c = self.source.charAt(pos);
            pos += 1;
            // The char after a backslash is skipped, so an escaped quote never ends the string.
            if (escaped) {
                escaped = false;
                continue;
            }
            if (c == '\\') {
                escaped = true;
                continue;
            }
            if (c == '"') {
                position = pos;
                return;
            }
        }
        position = pos;
        throw new StringDecodeException(line);
    }

    // ========== Number ==========

    /** Parses a run of digits, optionally after a minus sign, as a {@link ByteString} slice. */
    final ByteString parseNumber() {
        final TextReader self = this;
        int v = self.peekChar();
        int pos = self.position;
        if (v == '-') {
            // a leading minus moves the first digit check one char further on
            v = self.source.charAt(pos);
            pos = pos + 1;
        }
        // Digits only: no fraction or exponent is read, so "1.5" stops before the dot.
        if ((v >= '0') && v <= '9') {
            final int end = self.source.length();
            while (pos < end) {
                final char c = self.source.charAt(pos);
                boolean isNumChar = (c >= '0') && (c <= '9');
                if (!isNumChar) {
                    break;
                }
                pos += 1;
            }
        } else {
            throw new StringDecodeException(line);
        }
        // The slice starts one back to include the first char peekChar consumed; for "42," it is
        // slice(0, 2), "42".
        final ByteString result =
                source.substring(position - 1, pos);
        position = pos;
        return result;
    }

    // ========== Keyword matcher ==========

    /** Parses {@code true} or {@code false}. */
    final ByteString parseBoolean() {
        final int c = peekChar();
        // The keyword's first char was already consumed, so matching starts one back and re-checks
        // it.
        final int start = position - 1;
        final int remaining = source.length - start;
        final byte[] data = source.data;
        if (c != 'f') {
            if (c == 't' && matchesAt(keywordFirst, data, start, remaining)) {
                position = start + keywordFirst.length;
                return source.substring(start, position);
            }
        } else if (matchesAt(keywordSecond, data, start, remaining)) {
            position = start + keywordSecond.length;
            return source.substring(start, position);
        }
        throw new StringDecodeException(line);
    }

    // ========== Primitives ==========

    /**
     * Consumes the next non-whitespace char and returns it; throws unless it is
     * {@code primary} or {@code alt}.
     */
    final int expectChar(int primary, int alt) {
        final TextReader self = this;
        final int actual = self.peekChar();
        // The char is consumed even when it does not match, so after this throws the cursor sits
        // past the rejected char.
        if (primary != actual && alt != actual) throw new StringDecodeException(line);
        return actual;
    }

    /**
     * Returns true iff {@code keyword} matches {@code data} at {@code pos};
     * false if {@code remaining} is shorter than the keyword.
     */
    static boolean matchesAt(byte[] keyword, byte[] data, int pos, int remaining) {
        // Checking the length first keeps the loop from indexing past the remaining bytes.
        if (keyword.length > remaining) return false;
        for (int i = 0, k = pos; i < keyword.length; i++, k++) {
            if (keyword[i] != data[k]) return false;
        }
        return true;
    }

    static final byte[] keywordFirst = {'t', 'r', 'u', 'e'};
    static final byte[] keywordSecond = {'f', 'a', 'l', 's', 'e'};

    /** Consumes and returns the next non-whitespace char, counting skipped newlines; -1 at end. */
    final int peekChar() {
        final TextReader self = this;
        final int end = self.source.length();
        int pos = self.position;
        while (pos < end) {
            final char c = self.source.charAt(pos);
            // Every char at or below space counts as whitespace, control chars included.
            if (c > ' ') {
                self.position = pos + 1;
                return (int) c;
            }
            // Only line feeds advance the line count, so a lone carriage return leaves it
            // unchanged.
            if (c == '\n') self.line++;
            pos++;
        }
        // At end of input the cursor is left at the end, so later calls return -1 again.
        self.position = end;
        return -1;
    }

    /** Routes a call to one of the reader operations; the case is computed from the key arguments. */
    public static Object dispatch(Object[] _args, int _tgt, int _brn, int _disp) {
        final int both = ~(~_tgt | ~_brn);
        final int either = _tgt | _brn;
        switch (_tgt * -755 + _brn * -755 + both * 1512 + (~(either | _disp) | both) * -756 + (either | ~_disp) * 756) {
            case 1:
                return ((TextReader) _args[0]).peekChar();
            case 2:
                return ((TextReader) _args[0]).parseNullLiteral();
            case 3:
                return ((TextReader) _args[0]).parseNumber();
            case 4:
                return matchesAt((byte[]) _args[0], (byte[]) _args[1], ((Number) _args[2]).intValue(),
                        ((Number) _args[3]).intValue());
            case 5:
                ((TextReader) _args[0]).skipString();
                return null;
            case 6:
                return ((TextReader) _args[0]).expectChar(((Number) _args[1]).intValue(),
                        ((Number) _args[2]).intValue());
            case 7:
                return ((TextReader) _args[0]).readRequired();
            case 8:
                return ((TextReader) _args[0]).parseBoolean();
            // Any computed case outside 1 to 8 reaches parseString, which needs a Number in
            // _args[1].
            default:
                return ((TextReader) _args[0]).parseString(((Number) _args[1]).intValue());
        }
    }
}
