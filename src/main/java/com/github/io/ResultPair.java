/*
 * Holds two ints and a Section built from the one passed in, on an EnvelopeBase created with false
 * and null. The getters return the stored values.
 */
package com.github.io;

public class ResultPair extends EnvelopeBase {

    private int first;
    private int second;
    private Section snapshot;

    public ResultPair(int first, int second, Section snapshot) {

        super(false, null);

        this.first = first;
        this.second = second;

        // Stores a new Section built from the argument rather than the argument object itself.
        this.snapshot = new Section(snapshot);
    }

    public int getFirst() {
        return first;
    }

    public int getSecond() {
        return second;
    }

    public int getSnapshotSize() {
        return snapshot.getSize();
    }

    /**
     * Returns the stored Section object itself, not another new one.
     */
    public Section getSnapshot() {
        return snapshot;
    }
}
