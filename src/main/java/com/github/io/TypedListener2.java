/*
 * Adds a type parameter Q to CoroutineHooks and declares no members.
 */
package com.github.io;

public interface TypedListener2<Q> extends CoroutineHooks {
}
