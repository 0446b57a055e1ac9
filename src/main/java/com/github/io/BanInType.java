/*
 * Gives its instances the fixed text "BanIn" as their string form.
 */
package com.github.io;

public class BanInType {

    @Override
    public String toString() {
        return "BanIn";
    }
}
