package com.github.io;

import java.io.IOException;

/**
 * Turns a SignedPayload into some object, declaring IOException for failures.
 */
public interface ResponseParser {

    Object parse(SignedPayload payload) throws IOException;

}
