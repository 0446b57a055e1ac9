/*
 * Mutable holder for one crash record: error and start times, app id, stack trace text, thread
 * name and device details. Each field has a plain getter and setter, with no validation.
 */
package com.github.io;

import java.util.Date;

public class CrashReport
{
    /**
     * Date fields are stored and returned by reference, so callers share the same Date objects.
     */
    private Date appErrorTime;
    private Date appStartTime;
    private String appId;
    private String stackTrace;
    private String threadName;
    private DeviceInfo device;


    public Date getAppErrorTime() {
        return appErrorTime;
    }

    public Date getAppStartTime() {
        return appStartTime;
    }

    public DeviceInfo getDevice() {
        return device;
    }

    public String getAppId() {
        return appId;
    }

    public String getStackTrace() {
        return stackTrace;
    }

    public String getThreadName() {
        return threadName;
    }

    /**
     * Always returns null, because the record keeps the failure only as the stackTrace string.
     */
    @Deprecated
    public Throwable getCause() {
        return null;
    }

    public void setAppErrorTime(Date appErrorTime) {
        this.appErrorTime = appErrorTime;
    }

    public void setAppStartTime(Date appStartTime) {
        this.appStartTime = appStartTime;
    }

    public void setDevice(DeviceInfo device) {
        this.device = device;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setStackTrace(String stackTrace) {
        this.stackTrace = stackTrace;
    }

    public void setThreadName(String threadName) {
        this.threadName = threadName;
    }

}
