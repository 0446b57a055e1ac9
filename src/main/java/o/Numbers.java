package o;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;

import pec.core.helper.CurrentDate;
import pec.core.model.old.CardClass;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.Transaction;
import pec.database.stats.TransactionType;
import pec.fragment.ref.BaseFragment;
import pec.fragment.toll.TollContainerPOJO;
import pec.webservice.models.PaymentResponseDto;
import pec.webservice.system.UniqueResponse;

import ir.quavilin.cynevik.R;

/**
 * Shared helpers the reply handlers, receivers and push service reach by field: clock, number and
 * date formatting (Util), fragment navigation, the transaction store and the event reports.
 */
public final class Numbers {

    public static final TimeProvider clock = new TimeProvider();
    public static final Util.Convert numberConverter = new Util.Convert();
    public static final Util.Convert Formatter = numberConverter;
    public static final Util.DateAndTime dateConverter = new Util.DateAndTime();
    public static final PushSender pushSender = new PushSender();
    public static final SslReporter sslReporter = new SslReporter();

    public static class TimeProvider {
        public static String getCurrentTime() {
            return Util.DateAndTime.getCurrentTime();
        }
    }

    public static class FragmentRouter extends Util.Fragments {
        /** Adds the fragment to the container under the given tag. */
        public static void addFragmentByTag(Context context, BaseFragment fragment, String tag) {
            fragment.setFragmentTAG(tag);
            addFragment(context, fragment);
        }
    }

    public static class TransactionSaver {
        /**
         * Stores a payment reply as the latest transaction (amount, numbers and status from the reply), with the
         * card paid by, the type's name and the toll container the toll screens hand on under "POJO", which
         * the toll receipt reads back; for tourism the reply's voucher code, which its receipt reads back.
         */
        public static void saveTransaction(Context context, UniqueResponse<PaymentResponseDto> response, Card card, TransactionType type, Bundle extras) {
            Transaction transaction = new Transaction();
            transaction.price = String.valueOf(response.Data.TransAmount);
            transaction.date = new CurrentDate().getDate();
            transaction.time = Util.DateAndTime.getCurrentTime();
            transaction.point = String.valueOf(response.Data.Score);
            transaction.invoice_number = String.valueOf(response.Data.InvoiceNumber);
            transaction.trace_number = String.valueOf(response.Data.TraceNo);
            transaction.status = response.Status;
            transaction.timestamp = System.currentTimeMillis();
            if (card != null) transaction.card_number = CardClass.showCardNumber(CardClass.getPureNumber(card.number));
            if (type != null && type.name != 0) transaction.type = context.getString(type.name);
            if (extras != null && extras.getSerializable("POJO") instanceof TollContainerPOJO) transaction.other_fields_json = new Gson().toJson(extras.getSerializable("POJO"));
            if (type == TransactionType.TOURISM) transaction.other_fields_json = new Gson().toJson(response.Data.VoucherNo);
            Dao.getInstance().Transaction.insert(transaction);
        }
    }

    public static class SecurityChecker {
        /** Reports a payment's outcome as an analytics event. */
        public static void sendEvent(Context context, boolean success, int serviceId, Object amount) {
            Util.System.sendEvent(serviceId, (success ? "PAYMENT SUCCESS " : "PAYMENT FAILURE ") + amount);
        }

        /** Reports that a push message arrived. */
        public static void sendMessageEvent(Context context) {
            Util.System.sendEvent(0, "PUSH MESSAGE");
        }
    }

    public static class PushSender {
        /** Reports a push message's state (1 delivered, 3 seen) for its token. */
        public void sendPushData(Context context, String token, int state) {
            Util.System.sendEvent(state, "PUSH " + token);
        }
    }

    public static class SslReporter {
        public void sendSslEvent(Context context, Object report) {
            Log.w("ssl pinning", String.valueOf(report));
            Util.System.sendEvent(0, "SSL PINNING FAILURE");
        }
    }
}
