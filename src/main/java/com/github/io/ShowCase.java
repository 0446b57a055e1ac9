/*
 * A plain class whose only behavior is returning the fixed name "ShowCase" from toString.
 */
package com.github.io;

public class ShowCase {
    @Override
    public String toString() {
        return "ShowCase";
    }
}
