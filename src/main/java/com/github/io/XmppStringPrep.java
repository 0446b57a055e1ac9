package com.github.io;

import org.jxmpp.stringprep.XmppStringprepException;

/**
 * Prepares the node, resource and domain parts of an XMPP address, each able to fail with
 * XmppStringprepException.
 */
public interface XmppStringPrep {
    String nodePrep(String string) throws XmppStringprepException;

    String resourcePrep(String string) throws XmppStringprepException;

    String domainPrep(String string) throws XmppStringprepException;
}
