/*
 * Each time the service is started it loads the unpaid bills and keeps only those whose stored
 * year, month and day equal the current date. It then posts one notification for them. A single
 * bill gets a title with its type name and formatted price, and the action carries that bill's
 * ids. Several bills get a title with their count, and the action carries no bill. If the database
 * read fails, the list stays empty and nothing is shown.
 */
package pec.core.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.helper.CurrentDate;
import o.Numbers;
import pec.core.helper.NotificationManager;

import pec.core.model.old.Bill;
import pec.core.model.old.structure.NotificationAction;
import pec.core.model.old.structure.NotificationStructure;
import pec.core.model.utility.BillModel;
import pec.database.Dao;
import pec.database.model.Bills;

public class BillAlarmHandlerService extends Service
{

    @Override
    public void onCreate()
    {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId)
    {
        super.onStartCommand(intent, flags, startId);
        // Starts as an empty list so that a thrown read leaves zero bills and the loop and
        // notification steps do nothing.
        ArrayList<Bills> bills = new ArrayList<>();
        try
        {
            bills = Dao.getInstance().Bill.getUnpayed();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
        // Removing in place shifts the next bill into slot j, so j is stepped back to test that
        // slot again; e.g. with [A, B] and A not due today, A is removed, j goes from 0 to -1 and
        // back to 0, and B is tested.
        for (int j = 0; j < bills.size(); j++)
            if (!isToday(bills.get(j).year, bills.get(j).month, bills.get(j).day))
            {
                bills.remove(j);
                j--;
            }
        if (bills.size() != 0)
            if (bills.size() == 1)
            {
                String title = Bill.getBillTypeName(this, bills.get(0).bill_id) + " " + getResources().getString(R.string.price_in_rial) + " " + Numbers.Formatter.textToNumber(Bill.getBillPrice(bills.get(0).payment_id));
                String content = getResources().getString(R.string.notification_title3);
                NotificationAction action = NotificationAction.BILL;
                // The bill and payment ids of the one remaining bill are set on the BILL action
                // before it is handed to the notification.
                action.setBill(new BillModel(bills.get(0).bill_id, bills.get(0).payment_id));
                new NotificationManager(this, NotificationStructure.newInstance(1, title, content, R.drawable.ic_statusbar), action).showNotification();
            }
            else if (bills.size() > 1)
            {
                String title = getResources().getString(R.string.notification_title4) + " " + bills.size() + " " + "قبض می باشد ";
                String content = getResources().getString(R.string.notification_title3);
                NotificationAction action = NotificationAction.BILL;
                // The bill is cleared on the BILL action, so the multi-bill notification carries
                // no single bill.
                action.setBill(null);
                new NotificationManager(this, NotificationStructure.newInstance(1, title, content, R.drawable.ic_statusbar), action).showNotification();
            }
        return 0;
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return null;
    }

    private static boolean isToday(int year, int month, int day)
    {
        // Every part is compared against a freshly built CurrentDate, so all three parts must
        // match today for a bill to be kept.
        return year == new CurrentDate().getYear() && month == new CurrentDate().getMonth() && day == new CurrentDate().getDay();
    }

}
