/*
 * Unchecked argument exception carrying a message that is passed up before a parameter null check.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;

final class InvalidMessageException extends IllegalArgumentException {

    public InvalidMessageException(@NotNull String message) {
        super(message);
        NullChecks.checkNotNullParameter(message, "message");
    }
}
