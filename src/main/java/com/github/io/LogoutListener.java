package com.github.io;

/**
 * LogoutConfirmDialog's answer: true when the user confirmed leaving, false when they declined.
 */
public interface LogoutListener {
    void onConfirmed(boolean confirmed);
}
