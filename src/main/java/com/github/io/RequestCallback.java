/*
 * Passes the constant 1 and the given Digest2 to RetryingTaskBase and adds nothing else.
 */
package com.github.io;

public class RequestCallback extends RetryingTaskBase {
    public RequestCallback(Digest2 digest) {
        super(1, digest);
    }
}
