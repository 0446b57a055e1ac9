/*
 * A Tickable whose count is fixed at construction and whose onStart does nothing.
 */
package com.github.io;

final class FixedIntSource implements Tickable {
    private final int value;

    public FixedIntSource(int value) {
        this.value = value;
    }

    @Override
    public void onStart() {
    }

    @Override
    public int getCount() {
        return this.value;
    }
}
