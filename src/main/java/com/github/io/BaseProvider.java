/*
 * Interface that adds no members of its own to BaseCallbacks and serves as a named subtype of it.
 */
package com.github.io;

public interface BaseProvider extends BaseCallbacks {
}
