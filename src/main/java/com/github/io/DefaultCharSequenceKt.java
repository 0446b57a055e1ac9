/*
 * Static helpers that answer charAt, length and subSequence for a DefaultCharSequence by calling
 * toString each time and delegating to the resulting String, so String's index rules and
 * exceptions apply.
 */
package com.github.io;

import org.jivesoftware.smack.util.DefaultCharSequence;

public final class DefaultCharSequenceKt {
    public static char charAt2(DefaultCharSequence $this$charAt, int index) {
        return $this$charAt.toString().charAt(index);
    }

    public static int length2(DefaultCharSequence $this$length) {
        return $this$length.toString().length();
    }

    public static CharSequence subSequence2(DefaultCharSequence $this$subSequence, int startIndex, int endIndex) {
        return $this$subSequence.toString().subSequence(startIndex, endIndex);
    }
}
