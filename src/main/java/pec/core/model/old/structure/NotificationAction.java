/*
 * Enum of notification kinds, each with a fixed action string and mutable slots for bill and
 * download details set through setters.
 */
package pec.core.model.old.structure;

import pec.core.model.utility.BillModel;

public enum NotificationAction {

    MESSAGE("MESSAGE_RECEIVE"), BILL("BILL_RECEIVE"), DOWNLOAD("DOWNLOAD");

    public final String action;
    /**
     * Each enum constant is a single shared instance, so a detail set here stays visible to every
     * later caller until it is replaced.
     */
    private BillModel billNotificationModel;
    private DownloadNotificationModel downloadNotificationModel;

    private NotificationAction(String action) {
        this.action = action;
    }

    public final String getAction() {
        return this.action;
    }

    public final BillModel getBill(){
        return billNotificationModel;
    }

    public final void setBill(BillModel bill) {
        this.billNotificationModel = bill;
    }

    public final DownloadNotificationModel getDownloadDetail() {
        return downloadNotificationModel;
    }

    public final void setDownloadDetail(DownloadNotificationModel downloadDetail) {
        this.downloadNotificationModel = downloadDetail;
    }
}
