package com.github.io;

/** KH00 reply: the Kahroba session id and the user's name and national code. */
public class UserInfo {
    public String sessionId;
    public String name;
    public String details;
}
