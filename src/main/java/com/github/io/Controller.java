/*
 * Contract for an object that can be started and stopped, with no arguments or results.
 */
package com.github.io;

public interface Controller {
    void start();
    void stop();
}
