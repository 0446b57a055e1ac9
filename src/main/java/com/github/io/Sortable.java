/*
 * A subtype of CardSource that adds no members of its own.
 */
package com.github.io;

public interface Sortable extends CardSource {
}
