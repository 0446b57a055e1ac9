/*
 * Reads PEM-style blocks from text. readPemObject skips lines until one starts with "-----BEGIN "
 * and takes the type before the first dash. readPemContent then gathers lines with a colon as
 * headers and the rest as body until a line contains "-----END " plus that type. The body is
 * Base64-decoded with Bouncy Castle into a SignedPayload along with the type and headers.
 */
package com.github.io;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.stream.Stream;

public class PemReader
extends BufferedReader {
    private static final String BEGIN_PREFIX = "-----BEGIN ";
    private static final String END_PREFIX = "-----END ";

    public PemReader(Reader reader) {
        super(reader);
    }

    private SignedPayload readPemContent(String type) throws IOException {
        String endMarker = END_PREFIX + type;
        StringBuffer content = new StringBuffer();
        ArrayList<StringPair2> headers = new ArrayList<StringPair2>();
        String line;
        while ((line = this.readLine()) != null) {
            // A line with a colon becomes a header split at the first colon, with only the value
            // trimmed, and is never checked for the end marker.
            if (line.indexOf(":") >= 0) {
                int colonIndex = line.indexOf(58);
                String name = line.substring(0, colonIndex);
                headers.add(new StringPair2(name, line.substring(colonIndex + 1).trim()));
                continue;
            }
            if (line.indexOf(endMarker) != -1) break;
            content.append(line.trim());
        }
        // Only the end of the stream leaves line null here, so a block without its end marker
        // throws.
        if (line == null) {
            throw new IOException(endMarker + " not found");
        }
        return new SignedPayload(type, headers, org.bouncycastle.util.encoders.Base64.decode(content.toString()));
    }

    public SignedPayload readPemObject() throws IOException {
        String line;
        // Returns null when the stream ends before any BEGIN line.
        do {
            if ((line = this.readLine()) != null) continue;
            return null;
        } while (!line.startsWith(BEGIN_PREFIX));
        String rest = line.substring(BEGIN_PREFIX.length());
        // 45 is '-'. Example: "-----BEGIN CERTIFICATE-----" leaves "CERTIFICATE-----", with the
        // dash at 11 and length 16, so the type is "CERTIFICATE".
        int dashIndex = rest.indexOf(45);
        // the type must be followed directly by the closing "-----"
        if (dashIndex <= 0 || !rest.endsWith("-----") || rest.length() - dashIndex != 5) {
            return null;
        }
        return this.readPemContent(rest.substring(0, dashIndex));
    }

    @Override
    public Stream lines() {
        return super.lines();
    }
}
