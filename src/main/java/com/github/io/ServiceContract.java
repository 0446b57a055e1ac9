/*
 * Declares an interface that adds no members to BaseCallback.
 */
package com.github.io;

public interface ServiceContract extends BaseCallback {

}
