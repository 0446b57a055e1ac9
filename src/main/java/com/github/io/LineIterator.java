/*
 * Splits a character sequence into lines lazily, accepting \n, \r and \r\n as line breaks and
 * leaving them out of each returned line. hasNext finds the next break and caches the line end and
 * delimiter length in the state fields. next returns that span and moves past the break, calling
 * hasNext itself first, so callers need not call it.
 */
package com.github.io;

import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import java.util.Iterator;
import java.util.NoSuchElementException;

final class LineIterator implements Iterator<String>, BaseMarker {
    private int state;
    private int position;
    private int lineEnd;
    private int delimiterLength;

    @NotNull private final CharSequence text;
    @NotNull private static final DefaultMarker DEFAULT_MARKER = new DefaultMarker(null);
    @Deprecated public static final int STATE_READY = 0;
    @Deprecated public static final int STATE_FOUND = 1;
    @Deprecated public static final int STATE_DONE = 2;

    public LineIterator(@NotNull CharSequence string) {
        this.text = string;
    }

    @Override
    @NotNull
    public String next() {
        if (!this.hasNext()) {
            throw new NoSuchElementException();
        } else {
            this.state = STATE_READY;
            int start = this.position;
            int end = this.lineEnd;
            // After the final line delimiterLength is -1, which the next hasNext call reads as the
            // end.
            this.position = end + this.delimiterLength;
            return this.text.subSequence(start, end).toString();
        }
    }

    @Override
    public boolean hasNext() {
        int state = this.state;
        // A line already found is not searched for again, so repeated hasNext calls agree and do
        // no extra work.
        if (state != STATE_READY) {
            return state == STATE_FOUND;
        }
        // a negative delimiter length marks that the last line was already returned
        int newDelimiterLength = 2;
        if (this.delimiterLength < 0) {
            this.state = STATE_DONE;
            return false;
        }
        int end = this.text.length();
        int index = this.position;
        int length = this.text.length();
        while (true) {
            if (index >= length) {
                // Reaching the text end without a break makes the rest the final line, even if
                // empty. So "a\n" yields "a" then "", and empty text yields one empty line.
                newDelimiterLength = -1;
                break;
            }
            char ch = this.text.charAt(index);
            if (ch != '\n' && ch != '\r') {
                index++;
                continue;
            }
            int nextPos;
            // Only \r directly followed by \n counts as a two-character break. For "a\r\nb" the
            // first line ends at 1 and the next starts at 3.
            if (ch != '\r' || (nextPos = index + 1) >= this.text.length() || this.text.charAt(nextPos) != '\n') {
                newDelimiterLength = 1;
            }
            end = index;
            break;
        }
        this.state = STATE_FOUND;
        this.delimiterLength = newDelimiterLength;
        this.lineEnd = end;
        return true;
    }

    private static final class DefaultMarker {
        public DefaultMarker(DefaultConstructorMarker marker) {
            this();
        }

        private DefaultMarker() {
        }
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
