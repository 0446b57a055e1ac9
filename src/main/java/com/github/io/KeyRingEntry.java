/*
 * Holds a secret char array that can be wiped once. clear fills the array with spaces and marks
 * the entry inactive; after that toCharArray throws, and isActive reports the flag. All three
 * methods lock the same private object, so a clear cannot interleave with a copy in progress.
 */
package com.github.io;

import java.util.Arrays;

public class KeyRingEntry {

    private final char[] chars;

    private final Object lock = new Object();
    private boolean active = true;

    public KeyRingEntry(@UnknownNullness char[] chars) {
        // The caller's array is kept without copying, so clear overwrites that same array.
        this.chars = chars;
    }

    public static KeyRingEntry empty() {
        // An entry with no characters, whose toCharArray returns null until it is cleared.
        return new KeyRingEntry(null);
    }

    // Overwrites the stored characters and marks the entry as cleared.
    public void clear() {
        synchronized (lock) {
            if (chars != null) {
                Arrays.fill(chars, ' ');
            }
            active = false;
        }
    }

    @UnknownNullness
    public char[] toCharArray() {
        synchronized (lock) {
            if (!active) {
                throw new IllegalStateException("Passphrase has been cleared.");
            }
            if (chars != null) {
                // Returns a copy, so wiping it leaves the stored chars intact, and a later clear
                // does not wipe copies already handed out.
                char[] array = new char[chars.length];
                System.arraycopy(chars, 0, array, 0, chars.length);
                return array;
            }
            return null;
        }
    }

    public boolean isActive() {
        synchronized (lock) {
            return active;
        }
    }
}
