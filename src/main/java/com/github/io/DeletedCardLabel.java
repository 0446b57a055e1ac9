/*
 * Value whose text form from toString is always one fixed label.
 */
package com.github.io;

public class DeletedCardLabel {
    @Override
    public String toString() {
        return "ParsiCardDeleted";
    }
}
