/*
 * Abstract type that joins EncoderBase and Listener and adds no members of its own.
 */
package com.github.io;

public abstract class AbstractEncoder extends EncoderBase implements Listener {
}
