/*
 * Implements the Volley RetryPolicy so that a request fails on its first error, because retry
 * rethrows the error it is given. Nothing here changes the retry counter or the timeout after
 * construction. The public constructor fixes the timeout, retry limit and multiplier to the class
 * defaults.
 */
package com.github.io;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;

/**
 * 重试策略
 */
public class BackoffRetryPolicy implements RetryPolicy {

    /**
     * 默认超时时间
     */
    public static final int DEFAULT_TIMEOUT_MS = 90000;

    /**
     * 最大重试次数
     */
    public static final int DEFAULT_MAX_RETRIES = -1;

    /**
     * 每次递增幅度
     */
    public static final float DEFAULT_BACKOFF_MULTIPLIER = 1.0f;

    /**
     * 当前重试次数
     */
    private int currentRetryCount;

    /**
     * 当前超时时间
     */
    private int currentTimeout;

    /**
     * 最大重试次数
     */
    private final int maxRetries;

    /**
     * 每次递增幅度
     */
    private final float backoffMultiplier;

    public BackoffRetryPolicy() {
        // These defaults give a 90000 ms timeout, a retry limit of -1 and a multiplier of 1.0.
        this(DEFAULT_TIMEOUT_MS, DEFAULT_MAX_RETRIES, DEFAULT_BACKOFF_MULTIPLIER);
    }

    private BackoffRetryPolicy(int initialTimeoutMs, int maxNumRetries, float backoffMultiplier) {
        this.currentTimeout = initialTimeoutMs;
        this.maxRetries = maxNumRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    /**
     * 每次递增幅度
     */
    public float getBackoffMultiplier() {
        return backoffMultiplier;
    }

    /**
     * 是否还有尝试次数
     */
    protected boolean hasAttemptRemaining() {
        // The counter starts at 0 and the default limit is -1, so this evaluates 0 <= -1 and
        // returns false.
        return currentRetryCount <= maxRetries;
    }

    @Override
    public int getCurrentRetryCount() {
        return currentRetryCount;
    }

    @Override
    public int getCurrentTimeout() {
        return currentTimeout;
    }

    /**
     * 不进行重试，直接抛出错误
     */
    @Override
    public void retry(VolleyError error) throws VolleyError {
        // Rethrowing makes Volley stop and deliver the error, and the counter and timeout keep
        // their values.
        throw error;
    }
}
