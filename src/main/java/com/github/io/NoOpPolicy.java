/*
 * Implements ProtocolCodes without adding any members of its own.
 */
package com.github.io;

public class NoOpPolicy implements ProtocolCodes {
}
