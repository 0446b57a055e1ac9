package com.github.io;

import javax.crypto.Mac;

/**
 * Adds nothing to InstanceProvider beyond fixing the type to Mac.
 */
public interface MacProvider extends InstanceProvider<Mac> {
}
