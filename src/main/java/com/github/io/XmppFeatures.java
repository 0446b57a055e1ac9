/*
 * Static helpers that look up stream features advertised on a Smack XMPPConnection, each feature
 * keyed by a QName built from its namespace and element name.
 */
package com.github.io;

import javax.xml.namespace.QName;

import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.FullyQualifiedElement;
import org.jivesoftware.smack.util.XmppElementUtil;

public final class XmppFeatures {

    public static FullyQualifiedElement getFeature(XMPPConnection conn, Class elementClass) {
        // The QName comes from the element class through XmppElementUtil rather than from strings.
        QName qName = XmppElementUtil.getQNameFor(elementClass);
        return conn.getFeature(qName);
    }

    @Deprecated
    public static FullyQualifiedElement getFeatureByName(XMPPConnection conn, String element, String namespaceURI) {
        // QName takes the namespace first and the local name second, the reverse of this method's
        // parameter order.
        QName qName = new QName(namespaceURI, element);
        return conn.getFeature(qName);
    }

    public static boolean hasFeatureByName(XMPPConnection conn, String element, String namespaceURI) {
        QName qName = new QName(namespaceURI, element);
        return conn.hasFeature(qName);
    }
}
