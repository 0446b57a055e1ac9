/*
 * Wraps an integer token state in which 0 means active and the flag values 1 and 2 mark blocking
 * by the consumer and by the issuer. Both flags can be set at once, and equality, hashing, map and
 * toString all use the raw integer.
 */
package com.valvirix.cbps;

import java.io.Serializable;

public final class TokenStatus implements Serializable {

    public static final int ACTIVE              = 0;
    public static final int BLOCKED_BY_ISSUER   = 1 << 1;
    public static final int BLOCKED_BY_CONSUMER = 1;

    private int status;

    public TokenStatus(final int status) {
        this.status = status;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final TokenStatus that = (TokenStatus) o;
        return this.status == that.status;
    }

    @Override
    public int hashCode() {
        return this.status;
    }

    public boolean isActive(){
        return status == ACTIVE;
    }

    public boolean isBlocked(){
        // Any nonzero value counts as blocked, even one with neither named flag set, such as 4.
        return !isActive();
    }

    public boolean isBlockedByConsumer() {
        return (status & BLOCKED_BY_CONSUMER) != 0;
    }

    public boolean isBlockingByIssuer() {
        return (status & BLOCKED_BY_ISSUER) != 0;
    }

    public int map() {
        return this.status;
    }

    @Override
    public String toString() {
        return String.valueOf(status);
    }
}
