package com.github.io;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the public key the server sends with a login or registration reply,
 * {@code <RSAKeyValue><Modulus>..</Modulus><Exponent>..</Exponent></RSAKeyValue>}; an element that is
 * missing reads as empty.
 */
public class ServiceParser {

    public ParsedInfo parse(String xml) {
        return new ParsedInfo(element(xml, "Modulus"), element(xml, "Exponent"));
    }

    private static String element(String xml, String name) {
        if (xml == null)
            return "";
        Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1).trim() : "";
    }
}
