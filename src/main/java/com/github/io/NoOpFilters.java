/*
 * Offers two static hooks that take an XmppInputOutputFilter. Both bodies are empty, so calls have
 * no effect, but handleOutput still declares checked exceptions that its callers must handle.
 */
package com.github.io;

import java.io.IOException;
import java.security.cert.CertificateException;

import org.jivesoftware.smack.SmackException;
import org.jivesoftware.smack.XMPPException;
import org.jivesoftware.smack.XmppInputOutputFilter;

public final class NoOpFilters {
    public static void handleOutput(XmppInputOutputFilter filter) throws IOException, SmackException.NoResponseException, CertificateException, InterruptedException, SmackException, XMPPException {
    }

    public static void handleInput(XmppInputOutputFilter filter) {
    }
}
