/*
 * Three commands for a connection: start it, stop it, or stop it and also reset its replay cache.
 */
package com.github.io;

public enum ConnectionCommand {

    START,

    STOP,

    STOP_AND_RESET_REPLAY_CACHE
}
