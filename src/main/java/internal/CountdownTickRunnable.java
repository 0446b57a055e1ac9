/*
 * A Runnable holding one InterViewRegisterFragment. Each run calls the static updateCountdownView
 * with that fragment, so it can be posted again for every tick.
 */
package internal;

import pec.fragment.view.old.InterViewRegisterFragment;

/**
 * Sign-up code screen: calls InterViewRegisterFragment.updateCountdownView on its fragment.
 */
public final class CountdownTickRunnable implements Runnable {
    private final InterViewRegisterFragment fragment;

    public CountdownTickRunnable(InterViewRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        InterViewRegisterFragment.updateCountdownView(fragment);
    }
}
