package common;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;

import pec.activity.main.MainActivity;
import pec.activity.topMenu.TopMenuWebViewActivity;
import pec.core.model.TransactionInfo;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Service;

/**
 * Shared helpers reached through fields: fragment navigation and dialogs (Util), analytics
 * events, service web destinations and the store for transactions downloaded from the server.
 */
public final class DialogManager {

    public static final Util.Fragments fragments = new Util.Fragments();
    public static final Util.UI instance = new Util.UI();
    public static final Analytics analytics = new Analytics();
    public static final Destinations destinations = new Destinations();
    public static final TransactionStore transactionStore = new TransactionStore();

    public static final class Analytics {
        /**
         * Sends the event under the given category, as the home tiles do with "Tiles".
         */
        public void sendEvent(Context context, int id, String name) {
            Util.System.sendEvent(id, name);
        }
    }

    public static final class Destinations {
        /**
         * Opens a service's web page the way a home tile with a URL does; the result comes back
         * to MainActivity with request code 200.
         */
        public void gotoDestination(Context context, int serviceId, String url) {
            Service service = Dao.getInstance().Service.getService(serviceId);
            Intent intent = new Intent(context, TopMenuWebViewActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("title", service.Title.startsWith("*") ? service.Title.substring(1) : service.Title);
            intent.putExtra("key", service.Key);
            intent.putExtra("VersionId", service.VersionId);
            intent.putExtra("ServiceId", serviceId);
            ((MainActivity) context).startActivityForResult(intent, 200);
            ((MainActivity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
        }
    }

    public static final class TransactionStore {
        /**
         * Stores one downloaded page of transactions in the local database.
         */
        public void saveTransaction(ArrayList<TransactionInfo> transactions) {
            Dao.getInstance().Transaction.insertBulk(transactions);
        }
    }
}
