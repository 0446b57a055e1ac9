/*
 * Compares a region of one character sequence with a region of another, optionally ignoring case.
 * When both arguments are Strings it hands off to String.regionMatches; for any other CharSequence
 * it walks both regions one character at a time.
 */
package ir.quavilin.rtmq.connector.model.base64;

public class CharSequenceUtils {

    /**
     * Bounds are not checked: an index past either sequence makes charAt throw, and a length of
     * zero or less returns true.
     */
    static boolean regionMatches2(final CharSequence cs, final boolean ignoreCase, final int thisStart,
            final CharSequence substring, final int start, final int length) {

        if (cs instanceof String && substring instanceof String) {
            return ((String) cs).regionMatches(ignoreCase, thisStart, (String) substring, start, length);
        }

        int index1 = thisStart;
        int index2 = start;
        int tmpLen = length;

        // For example, "ABc" at 0 and "abC" at 0 with length 3 and ignoreCase true compare equal
        // on every pair and return true.
        while (tmpLen-- > 0) {
            final char c1 = cs.charAt(index1++);
            final char c2 = substring.charAt(index2++);

            if (c1 == c2) {
                continue;
            }

            // On a case-sensitive compare, the first differing character decides the result.
            if (!ignoreCase) {
                return false;
            }

            // The same check as in String.regionMatches():
            if (Character.toUpperCase(c1) != Character.toUpperCase(c2)
                    && Character.toLowerCase(c1) != Character.toLowerCase(c2)) {
                return false;
            }
        }

        return true;
    }

}
