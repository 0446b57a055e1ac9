/*
 * Wraps a name part that has passed string preparation. parse runs StringPrepUtil.prepare with the
 * given or default registry, validates the prepared text and wraps it; parseOrNull and
 * parseOrThrow take any CharSequence and turn an XmppStringprepException into null or an
 * IllegalArgumentException. The constructor is private, so instances come only from these
 * factories or EMPTY.
 */
package com.github.io;

import org.jxmpp.stringprep.XmppStringprepException;

public class StringPreparedName extends NamePartBase {

    private static final long serialVersionUID = 1L;

    /**
     * Built directly, skipping both prepare and validate.
     */
    public static final StringPreparedName EMPTY = new StringPreparedName("");

    private StringPreparedName(String string) {
        super(string);
    }

    public static StringPreparedName parse(String stringPreparation) throws XmppStringprepException {
        StringPrepRegistry prepRegistry = StringPrepRegistry.getDefault();
        return parse(stringPreparation, prepRegistry);
    }

    public static StringPreparedName parse(String stringPreparation, StringPrepRegistry prepRegistry) throws XmppStringprepException {
        // Validation runs on the prepared form, not the raw input.
        stringPreparation = StringPrepUtil.prepare(stringPreparation, prepRegistry);
        validate(stringPreparation);
        return new StringPreparedName(stringPreparation);
    }

    public static StringPreparedName parseOrNull(CharSequence stringPrep) {
        try {
            // Only XmppStringprepException is caught; a null argument fails with
            // NullPointerException at toString.
            return parse(stringPrep.toString());
        } catch (XmppStringprepException e) {
            return null;
        }
    }

    public static StringPreparedName parseOrThrow(CharSequence stringPrep) {
        try {
            return parse(stringPrep.toString());
        } catch (XmppStringprepException e) {
            // The stringprep exception is kept as the cause.
            throw new IllegalArgumentException(e);
        }
    }
}
