/*
 * A mutable holder for a list of log entries; its equality and hash depend only on that list.
 */
package com.github.io;

import java.util.List;

public class LogHolder {

    private List<LogEntry> logs;

    public List<LogEntry> getLogs() {
        return logs;
    }

    public void setLogs(List<LogEntry> logs) {
        this.logs = logs;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        LogHolder logHolder = (LogHolder) o;

        // This is null-safe: two holders with null lists are equal, and a null list hashes to zero
        // below.
        return logs != null ? logs.equals(logHolder.logs) : logHolder.logs == null;
    }

    @Override
    public int hashCode() {
        return logs != null ? logs.hashCode() : 0;
    }
}
