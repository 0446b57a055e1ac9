/*
 * Immutable holder pairing a download URL with a force flag; both are fixed at construction and
 * exposed only through getters.
 */
package com.telnono.lib.mpl.co.model.old.structure;

public class DownloadNotificationModel {
    private String downloadUrl;
    private boolean force;

    public DownloadNotificationModel(String downloadUrl, boolean force) {
        this.downloadUrl = downloadUrl;
        this.force = force;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public boolean isForce() {
        return force;
    }
}
