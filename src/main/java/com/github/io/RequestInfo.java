package com.github.io;

import java.io.Serializable;

/**
 * A failed request as ReportReceiver takes it from the "Report" extra: the request's name and type,
 * the result code and message, and the details. RecentRequestFilter compares all five to drop
 * repeats within a day.
 */
public class RequestInfo implements Serializable {
    private final String name;
    private final String type;
    private final int code;
    private final String message;
    private final String details;

    public RequestInfo(String name, String type, int code, String message, String details) {
        this.name = name;
        this.type = type;
        this.code = code;
        this.message = message;
        this.details = details;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    @Override
    public String toString() {
        return name + " " + type + " " + code + " " + message;
    }
}
