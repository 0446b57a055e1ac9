/*
 * Produces chars from a start toward an end by a fixed step i, which is stored in rangeEnd. The
 * constructor decides up front whether the range has any elements. nextChar then adds the step
 * until next equals end, and stops after returning end itself.
 */
package com.github.io;

import java.util.NoSuchElementException;

public final class CharRangeIterator extends BaseCharIterator {

    private final int rangeEnd;

    private boolean hasNextFlag;
    private int next;
    private final int end;

    public CharRangeIterator(char start, char end, int i) {
        this.rangeEnd = i;
        this.end = end;
        boolean z = false;
        if (i > 0) {
            if (CompareUtil.compare(start, end) <= 0) {
                z = true;
            }
        } else {
            if (CompareUtil.compare(start, end) >= 0) {
                z = true;
            }
        }
        this.hasNextFlag = z;
        this.next = !z ? (int) end : (int) start;
    }

    @Override
    public boolean hasNext() {
        return this.hasNextFlag;
    }

    @Override
    public char nextChar() {
        int i = this.next;
        // Reaching end returns it once and clears the flag, and a further call throws. For
        // example, going from 'a' to 'e' with step 2 yields a, c, e.
        if (i == this.end) {
            if (!this.hasNextFlag) {
                throw new NoSuchElementException();
            }
            this.hasNextFlag = false;
        } else {
            this.next = this.rangeEnd + i;
        }
        return (char) i;
    }

    public final int getRangeEnd() {
        return this.rangeEnd;
    }
}
