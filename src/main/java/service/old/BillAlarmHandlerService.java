/*
 * Runs when the daily alarm starts it. Loads all stored bills, keeps only those whose three saved
 * settings equal the current ones, and posts one notification. That notification shows the bill id
 * and formatted amount when one bill remains, or a summary with the count when several remain.
 * NotificationType.BILL carries the bill details in the single-bill case and is cleared for the
 * summary.
 */
package service.old;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import core.AppComponent;

import base.model.entity.BillEntry;

import helper.old.NotificationSender;
import helper.old.SettingsReader;

import common.model.NotificationFactory;
import common.model.NotificationType;

import base.model.dto.BillInfo;
import base.util.NumberUtils;

import ui.format.AmountFormatter;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

public class BillAlarmHandlerService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        ArrayList<BillEntry> billEntries = loadBills();
        // After an entry is removed, the index steps back so the element that shifted into slot i
        // is still checked; for example, removing index 2 of 5 rechecks the new index 2.
        for (int i = 0; i < billEntries.size(); i++) {
            if (!matchesSettings(billEntries.get(i).firstSetting, billEntries.get(i).secondSetting, billEntries.get(i).thirdSetting)) {
                billEntries.remove(i);
                i--;
            }
        }
        if (billEntries.size() != 0) {


            if (billEntries.size() == 1) {
                showBillNotification(NumberUtils.formatDigits(this, billEntries.get(0).billId) + " " + getResources().getString(R.string.price_in_rial) + " " + AmountFormatter.Companion.format(NumberUtils.toNumber(billEntries.get(0).amount))
                        , getResources().getString(R.string.notification_title3)
                        , billEntries.get(0).billId
                        , billEntries.get(0).amount);

            } else if (billEntries.size() > 1) {
                showNotification(getResources().getString(R.string.notification_title4) + " " + billEntries.size() + " \u0642\u0628\u0636 \u0645\u06cc \u0628\u0627\u0634\u062f "
                        , getResources().getString(R.string.notification_title3));
            }

        }

        // START_STICKY_COMPATIBILITY asks the system to restart the service if it is killed,
        // without guaranteeing another onStartCommand call.
        return START_STICKY_COMPATIBILITY;
    }

    private ArrayList<BillEntry> loadBills() {
        return AppComponent.getInstance().billStore.getAllBills();

    }

    private void showNotification(String message, String title) {

        NotificationType type = NotificationType.BILL;
        // Cleared because BILL is a shared static value that may still hold details from an
        // earlier single-bill notification.
        type.setBillInfo(null);
        NotificationSender notification = new NotificationSender(this,
                NotificationFactory.create(1, message, title, R.drawable.notif_icon),
                type);
        notification.send();
    }

    private void showBillNotification(String message, String title, String billId, String amount) {

        NotificationType type = NotificationType.BILL;
        type.setBillInfo(new BillInfo(billId, amount));
        NotificationSender notification = new NotificationSender(this,
                NotificationFactory.create(1, message, title, R.drawable.notif_icon),
                type);
        notification.send();
    }

    /**
     * True only when all three values equal the current settings, each read through a new
     * SettingsReader.
     */
    private boolean matchesSettings(int firstSetting, int secondSetting, int thirdSetting) {

        if (firstSetting == new SettingsReader().getFirstSetting() &&
                secondSetting == new SettingsReader().getSecondSetting() &&
                thirdSetting == new SettingsReader().getThirdSetting()) {

            return true;
        } else {
            return false;
        }

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so this service is meant to be started rather than
        // bound.
        return null;
    }
}
