/*
 * Immutable holder for a download URL and a force flag. Both are fixed at construction and have
 * getters but no setters.
 */
package pec.core.model.old.structure;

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
