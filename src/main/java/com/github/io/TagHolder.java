/*
 * Has no state; toString() always returns the same fixed string literal.
 */
package com.github.io;

public class TagHolder {

    @Override
    public String toString() {
        return "KhPaCh";
    }
}
