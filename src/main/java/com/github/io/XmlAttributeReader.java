/*
 * Static helper that returns the named attribute of the parser's current element, looked up with a
 * null namespace.
 */
package com.github.io;

import org.jivesoftware.smack.xml.XmlPullParser;

public final class XmlAttributeReader {

    public static String getAttribute(
            XmlPullParser parser,
            String name) {

        return parser.getAttributeValue(null, name);
    }
}
