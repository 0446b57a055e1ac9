/*
 * Runnable posted when the destination field gains focus; clears that field's error when it runs.
 */
package com.github.io;

class ClearErrorTask implements Runnable {
    private final CardToCardFragment2 fragment;

    ClearErrorTask(CardToCardFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
      CardToCardFragment2.getBinding(this.fragment).destCardInput.setError(null);
   }
}
