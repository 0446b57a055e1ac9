package com.valvirix.cbps.impl.repo;

import java.io.File;

/**
 * Thrown by FileRepository when its directory is absent and cannot be made.
 */
public class CannotCrateDirectoryException extends IoException {

    public CannotCrateDirectoryException(File directory) {
        super(String.valueOf(directory));
    }
}
