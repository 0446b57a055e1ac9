/*
 * Final class holding no state, with only a public no-argument constructor.
 */
package com.github.io;

final class ReservedHolder7 {
    public ReservedHolder7() {
    }
}
