/*
 * Specialises the generic Factory type to produce javax.crypto.Mac instances.
 */
package com.github.io;

import javax.crypto.Mac;

public interface MacFactory extends Factory<Mac> {
}
