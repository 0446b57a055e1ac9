/*
 * Mutable state for one query. It holds a question, answer and additional ECPoint2 arrays, ttl and
 * flags (both starting at -1), and a retry budget that starts at 4.
 */
package com.github.io;

public class QueryState implements StateInfo {
    protected int ttl = -1;
    protected ECPoint2[] answers = null;
    protected ECPoint2[] additionals = null;
    protected ECPoint2 question = null;
    protected int flags = -1;
    volatile int retries = 4;

    /**
     * Decrements only while positive and returns the count left. From 4, calls return 3, 2, 1 and
     * 0, then 0 on every later call.
     */
    int consumeRetry() {
        int remaining = retries;
        if (remaining > 0) {
            remaining--;
            retries = remaining;
        }
        return remaining;
    }

    public int getTtl() {
        return ttl;
    }

    public ECPoint2[] getAnswers() {
        return answers;
    }

    public ECPoint2[] getAdditionals() {
        return additionals;
    }

    int getRetries() {
        return retries;
    }

    public ECPoint2 getQuestion() {
        return question;
    }

    public int getFlags() {
        return flags;
    }

    /**
     * Also true for negative counts, which setRetries can store.
     */
    public boolean isExhausted() {
        return retries <= 0;
    }

    public void setTtl(int ttl) {
        this.ttl = ttl;
    }

    public void setAnswers(ECPoint2[] answers) {
        this.answers = answers;
    }

    public void setAdditionals(ECPoint2[] additionals) {
        this.additionals = additionals;
    }

    void setRetries(int retries) {
        this.retries = retries;
    }

    public void setQuestion(ECPoint2 question) {
        this.question = question;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }
}
