/*
 * Provides a stringprep profile that lower-cases node parts and domains with a fixed locale and
 * rejects forbidden characters by binary search. The static block must sort both arrays before any
 * check runs, because Arrays.binarySearch gives undefined results on unsorted input. register
 * installs the single shared instance. checkLocalpart checks without lower-casing and allows the
 * space that nodePrep rejects.
 */
package com.github.io;

import java.util.Arrays;
import java.util.Locale;

import org.jxmpp.stringprep.XmppStringprepException;

/**
 * "simple" stringprep profile: lower-cases node parts and domains, leaves resources unchanged,
 * and rejects the characters " &amp; ' / : &lt; &gt; &#64; (and, in node parts, the space).
 */
public final class LocalpartProfile implements XmppStringPrep {

    public static final String PROFILE_NAME = "simple";

    // Sorted in the static block, as Arrays.binarySearch() needs.
    private static final char[] FORBIDDEN_CHARS = {'"', '&', '\'', '/', ':', '<', '>', '@'};
    private static final char[] WHITESPACE_CHARS = {' '};
    private static final char[] ALL_FORBIDDEN_CHARS;

    static {
        Arrays.sort(FORBIDDEN_CHARS);
        // Joining two sorted arrays does not keep them in order, so the result is sorted again;
        // the space, being the lowest character here, ends up first.
        ALL_FORBIDDEN_CHARS = ArrayUtil.concat(FORBIDDEN_CHARS, WHITESPACE_CHARS);
        Arrays.sort(ALL_FORBIDDEN_CHARS);
    }

    private static LocalpartProfile INSTANCE;

    private LocalpartProfile() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static LocalpartProfile getInstance() {
        if (INSTANCE == null)
            INSTANCE = new LocalpartProfile();
        return INSTANCE;
    }

    private static boolean isSorted(char[] arr) {
        for (int i = 1; i < arr.length; i++) {
            if (arr[i - 1] > arr[i]) {
                return false;
            }
        }
        return true;
    }

    public static void register() {
        StringPrepRegistry.setStringPrep(getInstance());
    }

    private static String toLowerCase(String in) {
        // Locale.US keeps the result independent of the device locale, where, for example, Turkish
        // rules would map 'I' to a dotless i.
        return in.toLowerCase(Locale.US);
    }

    public static void checkLocalpart(String localpart) throws XmppStringprepException {
        checkForbiddenChars(StringPrepField.localpart, localpart, FORBIDDEN_CHARS);
    }

    private static void checkForbiddenChars(StringPrepField field, String in, char[] forbiddenChars)
            throws XmppStringprepException {
        // Stops at the first forbidden character; an empty string passes, and "a@b" fails with a
        // message naming '@'.
        for (char c : in.toCharArray()) {
            int i = Arrays.binarySearch(forbiddenChars, c);
            if (i >= 0) {
                throw new XmppStringprepException(in, field.getName()
                        + " must not contain '" + forbiddenChars[i] + "'");
            }
        }
    }

    @Override
    public String nodePrep(String node) throws XmppStringprepException {
        // Lower-cases first, so the check sees the final string.
        String out = toLowerCase(node);
        checkForbiddenChars(StringPrepField.localpart, out, ALL_FORBIDDEN_CHARS);
        return out;
    }

    @Override
    public String resourcePrep(String resource) throws XmppStringprepException {
        return resource;
    }

    @Override
    public String domainPrep(String domain) throws XmppStringprepException {
        // Domains are only lower-cased; no character check is done on them.
        return toLowerCase(domain);
    }


}
