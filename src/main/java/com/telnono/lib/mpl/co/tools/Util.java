package com.telnono.lib.mpl.co.tools;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.io.Analytics2;
import com.github.io.AnalyticsEvent;
import com.github.io.CurrentDate;
import com.github.io.DateUtils;
import com.github.io.FragmentNavigator;
import com.github.io.SessionManager;
import com.github.io.UiHelper;
import com.telnono.lib.mpl.R;
import com.telnono.lib.mpl.d.Dao;
import com.telnono.lib.mpl.d.model.Transaction;
import com.telnono.lib.mpl.ws.models.PaymentResponseDto;
import com.telnono.lib.mpl.ws.system.UniqueResponse;

import java.util.ArrayList;

/**
 * The helpers the old screens, dialogs and payment replies call under their old names: screen
 * navigation on the activity's container, date conversions and small view helpers. The work is done
 * by FragmentNavigator, DateUtils and UiHelper where those have it.
 */
public class Util {

    public static class Fragments {

        /** Adds the fragment over R.id.container and to the back stack, tagged with its class name. */
        public static void addFragment(Context context, Fragment fragment) {
            addFragmentByTag(context, fragment, fragment.getClass().getSimpleName());
        }

        public static void addFragmentByTag(Context context, Fragment fragment, String tag) {
            ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_left)
                    .add(R.id.container, fragment, tag).addToBackStack(tag).commitAllowingStateLoss();
        }

        /** Pops the back stack until the top fragment is an aClass; then runs listener, if any. */
        public static void removeAllUntilFirstMatch(Context context, Class<?> aClass, SessionManager.ActionCallback listener) {
            FragmentNavigator.popBackStackUntil(context, aClass, listener);
        }
    }

    public static class DateAndTime {

        /** "H:m:s" on a 24-hour clock, not zero-padded. */
        public static String getCurrentTime() {
            return DateUtils.getCurrentTime();
        }

        /** A Persian "y/m/d" (month 1-based) as the Gregorian "yyyy/MM/dd"; "" when unreadable. */
        public static String convertShamsiStrToMiladi(String shamsi) {
            return DateUtils.normalizeSlashDate(shamsi);
        }

        /** The start (00:00:00) or end (23:59:59) of a Persian day (month 0-based) in millis. */
        public static long convertShamsiStrToMiladiMillis(int year, int month, int day, boolean startTime) {
            return DateUtils.getDayBoundaryMillis(year, month, day, startTime);
        }
    }

    public static class UI {

        /** Shows the dialog in the activity under the tag "loading", even after its state was saved. */
        public static void ShowDialogs(DialogFragment dialog, Context act) {
            ((AppCompatActivity) act).getSupportFragmentManager().beginTransaction().add(dialog, "loading").commitAllowingStateLoss();
        }

        public static void hideKeyboard(Context context) {
            UiHelper.hideKeyboard(context);
        }

        public static void hideKeyboard(Context context, EditText editText) {
            UiHelper.hideKeyboardFor(context, editText);
        }

        public static void runLayoutAnimation(RecyclerView recyclerView) {
            UiHelper.runLayoutAnimation(recyclerView);
        }

        public static void fillWhiteSpinnerCenter(Context context, Spinner spinner, ArrayList<String> items) {
            spinner.setAdapter(new ArrayAdapter<>(context, R.layout.white_spinner_layout_center, R.id.text, items));
        }
    }

    public static class System {

        /** Reports a payment's outcome as an analytics event (service, amount, invoice number). */
        public static void sendEvent(Context context, boolean success, int serviceId, String amount, String invoiceNumber) {
            Analytics2.logEvent(context, success ? "PAYMENT SUCCESS" : "PAYMENT FAILURE", new AnalyticsEvent(serviceId, amount, invoiceNumber));
        }
    }

    public static class Transactions {

        /** Stores a payment reply as a transaction (amount, numbers and status from the reply, stamped now). */
        public static void saveTransaction(Context context, UniqueResponse<PaymentResponseDto> response) {
            Transaction transaction = new Transaction();
            transaction.price = String.valueOf(response.Data.TransAmount);
            transaction.date = new CurrentDate().getDate();
            transaction.time = DateAndTime.getCurrentTime();
            transaction.point = String.valueOf(response.Data.Score);
            transaction.invoice_number = String.valueOf(response.Data.InvoiceNumber);
            transaction.trace_number = String.valueOf(response.Data.TraceNo);
            transaction.status = response.Status;
            transaction.timestamp = java.lang.System.currentTimeMillis();
            Dao.getInstance(context).Transaction.insert(transaction);
        }
    }
}
