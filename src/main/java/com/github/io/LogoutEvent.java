/*
 * Carries no data; toString returns the fixed text Logout.
 */
package com.github.io;

public class LogoutEvent {

    @Override
    public String toString() {
        return "Logout";
    }
}
