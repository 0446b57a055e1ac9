/*
 * A Runnable holding one InterViewRegisterFragment. Each time it runs, whether posted or called
 * directly, it invokes the static runCountdown with that fragment.
 */
package internal;

import pec.fragment.view.old.InterViewRegisterFragment;

/**
 * Sign-up code screen: calls InterViewRegisterFragment.runCountdown on its fragment.
 */
public final class CountdownRunnable implements Runnable {
    private final InterViewRegisterFragment fragment;

    public CountdownRunnable(InterViewRegisterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        InterViewRegisterFragment.runCountdown(fragment);
    }
}
