/*
 * Lists three notification kinds. Each kind carries a fixed action string, plus optional bill or
 * download payloads that callers attach through setters.
 */
package com.telnono.lib.mpl.co.model.old.structure;

import com.telnono.lib.mpl.co.model.utility.BillModel;

public enum NotificationAction {

    MESSAGE("MESSAGE_RECEIVE"),
    BILL("BILL_RECEIVE"),
    DOWNLOAD("DOWNLOAD");

    /**
     * Enum constants are process-wide single instances, so a payload set here is shared by every
     * holder of that constant until it is replaced. It stays null until set.
     */
    private BillModel billNotificationModel;
    private DownloadNotificationModel downloadNotificationModel;
    public final String action;

    private NotificationAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }

    public BillModel getBillNotificationModel() {
        return billNotificationModel;
    }

    public DownloadNotificationModel getDownloadNotificationModel() {
        return downloadNotificationModel;
    }

    public void setBillNotificationModel(BillModel billNotificationModel) {
        this.billNotificationModel = billNotificationModel;
    }

    public void setDownloadNotificationModel(DownloadNotificationModel downloadNotificationModel) {
        this.downloadNotificationModel = downloadNotificationModel;
    }
}
