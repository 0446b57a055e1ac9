package com.valvirix.cbps.impl.repo;

/**
 * Unchecked failure of a repository read or write (Repository's readBlob and the file writes of FileRepository).
 */
public class IoException extends RuntimeException {

    public IoException(Throwable cause) {
        super(cause);
    }

    IoException(String message) {
        super(message);
    }
}
