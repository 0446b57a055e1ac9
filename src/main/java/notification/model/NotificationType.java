package notification.model;

import data.db.extra.BillNotificationExtra;
import pec.core.model.old.structure.NotificationAction;
import pec.core.model.utility.BillModel;

/** What a notification opens: the app's NotificationAction of the same name. */
public enum NotificationType {
    MESSAGE, BILL;

    public void setExtra(BillNotificationExtra extra) {
        action().setBill(extra == null ? null : new BillModel(extra.billId, ""));
    }

    public NotificationAction action() {
        return NotificationAction.valueOf(name());
    }
}
