/*
 * Builds the superclass from a context, a notification structure and the action() of either of two
 * unrelated NotificationType kinds. Both show and send only call showNotification, so the two
 * behave the same.
 */
package helper.old;

import android.content.Context;

import pec.core.helper.NotificationManager;
import pec.core.model.old.structure.NotificationStructure;

/** Posts one notification through the app's NotificationManager. */
public class NotificationSender extends NotificationManager {

    /**
     * The type is used only for its action(); the type object itself is not kept.
     */
    public NotificationSender(Context context, NotificationStructure structure, notification.model.NotificationType type) {
        super(context, structure, type.action());
    }

    public NotificationSender(Context context, NotificationStructure structure, common.model.NotificationType type) {
        super(context, structure, type.action());
    }

    public void show() {
        showNotification();
    }

    public void send() {
        showNotification();
    }
}
