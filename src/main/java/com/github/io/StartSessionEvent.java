/*
 * Event whose type is the constant "startSession".
 */
package com.github.io;

public class StartSessionEvent extends BaseEvent {
    public static final String TYPE_START_SESSION = "startSession";

    @Override
    public String getType() {
        return TYPE_START_SESSION;
    }
}
