package com.github.io;

import javax.xml.namespace.QName;

import org.jivesoftware.smack.packet.ExtensionElement;
import org.jivesoftware.smack.packet.StanzaView;
import org.jivesoftware.smack.util.XmppElementUtil;

/**
 * Static helpers for looking up extensions on a stanza.
 */
public final class ExtensionUtil2 {
    public static ExtensionElement getExtensionByClass(StanzaView stanza, Class<? extends ExtensionElement> extensionClass) {
        // The lookup uses the QName derived from the class. castOrThrow fails if the element
        // stored under that name is of another type.
        ExtensionElement extension = stanza.getExtension(XmppElementUtil.getQNameFor(extensionClass));
        if (extension == null) {
            return null;
        }
        return XmppElementUtil.castOrThrow(extension, extensionClass);
    }

    public static boolean hasExtension(StanzaView stanza, Class<? extends ExtensionElement> extensionClass) {
        return (stanza.getExtension(extensionClass) != null);
    }

    public static boolean hasExtensionNamespace(StanzaView stanza, String namespace) {
        for (ExtensionElement extension : stanza.getExtensions()) {
            // The namespace must match exactly, case included. The loop returns at the first
            // matching extension.
            if (extension.getNamespace().equals(namespace))
                return true;
        }

        return false;
    }

    /**
     * Checks whether or not the extension with given {@link QName} exists.<br>
     * Calling this method is same to calling {@link StanzaView#getExtension(QName)} and comparing the result to null.
     *
     * @param qName {@link QName} of the extension to check for.
     * @return <code>true</code> if the extension exists. <code>false</code> otherwise.
     */
    public static boolean hasExtensionWithName(StanzaView packet, QName qName) {
        return (packet.getExtension(qName) != null);
    }
}
