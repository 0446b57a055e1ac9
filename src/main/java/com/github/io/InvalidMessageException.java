package com.github.io;

/**
 * Unchecked, so code catching IllegalArgumentException also catches this.
 */
final class InvalidMessageException extends IllegalArgumentException {

    public InvalidMessageException(@NotNullAnnotation String message) {
        super(message);
        NullChecks.checkNotNullParameter(message, "message");
    }
}
