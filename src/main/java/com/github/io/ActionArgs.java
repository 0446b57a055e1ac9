package com.github.io;

/**
 * A snackbar's content, posted on MainThreadDispatcher: the message (HTML), the labels of its two actions, and the
 * service the main action opens (action = service id, data = its parameters); label names it for analytics.
 */
public class ActionArgs {

    public String message;
    public String actionText;
    public String secondaryActionText;
    public int action;
    public String data;
    public String label;

    @Override
    public String toString() {
        return "ActionArgs{action=" + action + ", label=" + label + ", message=" + message + "}";
    }
}
