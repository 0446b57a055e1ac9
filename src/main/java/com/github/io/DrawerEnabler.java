/*
 * Its only behaviour is a fixed text form, "EnableDrawer", returned by toString.
 */
package com.github.io;

public class DrawerEnabler {
    @Override
    public String toString() {
        return "EnableDrawer";
    }

}
