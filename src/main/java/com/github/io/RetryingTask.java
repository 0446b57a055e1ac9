/*
 * Builds a RetryingTaskBase from a digest, always passing 0 first.
 */
package com.github.io;

public class RetryingTask extends RetryingTaskBase
{
    public RetryingTask(Digest2 digest)
    {
        super(0, digest);
    }

}
