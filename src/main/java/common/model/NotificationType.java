package common.model;

import base.model.dto.BillInfo;
import pec.core.model.old.structure.NotificationAction;
import pec.core.model.utility.BillModel;

/** What a notification opens: the app's NotificationAction of the same name. */
public enum NotificationType {
    BILL;

    public void setBillInfo(BillInfo info) {
        action().setBill(info == null ? null : new BillModel(info.billId, info.amount));
    }

    public NotificationAction action() {
        return NotificationAction.valueOf(name());
    }
}
