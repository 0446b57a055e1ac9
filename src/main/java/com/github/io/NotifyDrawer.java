/*
 * Class whose only behaviour is a toString returning its own name.
 */
package com.github.io;

public class NotifyDrawer {
    @Override
    public String toString() {
        return "NotifyDrawer";
    }
}
