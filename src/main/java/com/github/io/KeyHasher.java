package com.github.io;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The key a stored purchase is found by for a repeat: the MD5 of its identifying fields, as hex
 * digits (each byte without a leading zero, as version A writes it). Empty if MD5 is unavailable.
 */
public class KeyHasher {

    public String hash(String input) {
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            for (byte b : md.digest(input.getBytes())) {
                sb.append(Integer.toHexString(b & 0xFF));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
}
