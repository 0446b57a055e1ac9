package pec.fragment.buyPlaneTicket;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import ir.quavilin.cynevik.R;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.json_fields.transaction_other_fields.TransactionJsonHelper;
import pec.database.model.Transaction;
import pec.fragment.TicketSteps;
import pec.fragment.buyPlaneTicket.cancelFlight.CancelFragment;
import pec.fragment.buyPlaneTicket.cancelFlight.cancel.CancelFlightFragment;
import pec.fragment.buyPlaneTicket.cancelFlight.followup.CancelFollowUpFragment;
import stubs.FlightHandlers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pec.fragment.TicketSteps.CARD;

/** Home's flight tile: the flight web app reserves, the app pays; then the tickets are cancelled and followed up. */
@RunWith(RobolectricTestRunner.class)
public class BuyPlaneTicketFragmentTest {

    static final String PASSENGERS = "{\"mobile\":\"09121234567\",\"FlightNumber\":\"IR452\",\"Airline\":\"Iran Air\",\"Origin\":\"Tehran\","
            + "\"Destination\":\"Mashhad\",\"Date\":\"1405/10/02\",\"Time\":\"08:30\",\"Fare\":12000000,\"Passengers\":["
            + "{\"FirstName\":\"Ali\",\"LastName\":\"Rezaei\",\"LatinFirstName\":\"Ali\",\"LatinLastName\":\"Rezaei\",\"PassengerType\":\"ADULT\"},"
            + "{\"FirstName\":\"Sara\",\"LastName\":\"Rezaei\",\"LatinFirstName\":\"Sara\",\"LatinLastName\":\"Rezaei\",\"PassengerType\":\"CHILD\"}]}";

    @Test
    public void ticketIsPaidThenCancelled() throws Exception {
        TicketSteps s = TicketSteps.home().tile("Flight ticket");
        WebView web = (WebView) s.find("webView");
        String payment = reserve(); // what the flight web app's page does, then it goes to its payment address
        web.loadUrl(payment);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(payment));
        s.steps(CARD);
        assertNotNull(s.find(s.main.getString(R.string.transaction_success)));
        Transaction paid = Dao.getInstance().Transaction.getLastTransaction();
        assertEquals("18000000", paid.price); // an adult and a child at half fare

        int invoice = 0;
        for (TransactionFields field : TransactionJsonHelper.getFields(paid.other_fields_json)) {
            if (field.name.equals("ShomareResid")) invoice = Integer.parseInt(field.value);
        }
        RecyclerView tickets = page(s, invoice, CancelFlightFragment.class);
        assertEquals(2, tickets.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) tickets.getChildAt(i).findViewById(R.id.cancel_checkbox).performClick();
        s.steps("tap:cancel_button", "tap:linear_continue"); // the refund offered, then the code sent by SMS
        s.steps("type:edt_otp=" + FlightHandlers.sentCode("09121234567") + ";tap:txtDone");
        assertTrue(shown(), shown().contains("2 tickets are cancelled"));



        RecyclerView refunds = page(s, invoice, CancelFollowUpFragment.class); // the cancel screen opened again
        assertEquals(2, refunds.getAdapter().getItemCount());
        s.steps("tap:follow_refresh");
        assertEquals("In progress", ((TextView) refunds.getChildAt(0).findViewById(R.id.valueView_type)).getText().toString());
    }

    @Test
    public void amountWithSeparatorsIsPaid() throws Exception {
        TicketSteps s = TicketSteps.home().tile("Flight ticket");
        WebView web = (WebView) s.find("webView");
        String payment = reserve().replace("Amount=18000000", "Amount=18,000,000"); // the amount as the page may write it
        web.loadUrl(payment);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request(payment));
        s.steps(CARD);
        assertNotNull(s.find(s.main.getString(R.string.transaction_success)));
        assertEquals("18000000", Dao.getInstance().Transaction.getLastTransaction().price);
    }

    /** Opens the cancel screen as a flight ticket's transaction details do, and returns the list of one of its tabs. */
    static RecyclerView page(TicketSteps s, int invoice, Class<?> tab) {
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) shown.dismiss(); // the receipt and messages read
        CancelFragment cancel = new CancelFragment();
        Bundle args = new Bundle();
        args.putInt("invoiceNumber", invoice);
        cancel.setArguments(args);
        Util.Fragments.addFragment(s.main, cancel);
        s.steps("wait:2000");
        for (Fragment page : cancel.getChildFragmentManager().getFragments()) {
            if (tab.isInstance(page)) return page.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no tab " + tab);
    }

    /** The texts of the dialogs showing, for a failure's message. */
    static String shown() {
        StringBuilder out = new StringBuilder();
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        }
        return out.toString();
    }

    static void collect(android.view.View view, StringBuilder out) {
        if (view instanceof TextView && view.isShown()) out.append(((TextView) view).getText()).append(" | ");
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), out);
        }
    }

    static String reserve() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("app.ticketing.url") + "flight/reserve").openConnection();
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(PASSENGERS.getBytes(StandardCharsets.UTF_8));
        }
        String answer = new String(connection.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return JsonParser.parseString(answer).getAsJsonObject().getAsJsonObject("Data").get("Url").getAsString();
    }

    static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return new HashMap<>(); }
        };
    }
}
