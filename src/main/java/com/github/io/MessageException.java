/*
 * Its constructor forwards the given message string to the SimpleSecretKey superclass.
 */
package com.github.io;

public class MessageException extends SimpleSecretKey {

    private String message;

    public MessageException(String s) {
        super(s);
    }
}
