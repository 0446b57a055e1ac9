/*
 * Shows a confirmation screen for a purchase whose pin and price arrive as extras, and sends the
 * paid purchase to the web service. onCreate fills the title and description and wires the pay,
 * cancel and close controls. Cancel and close both report "canceled" with 0 through sendIntent.
 * The static purchase method builds a WebserviceManager request and hands its outcome to a
 * PaymentResponse that ends in PurchaseReceiveActivity_5.
 */
package pec.activity.view;

import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.model.old.CardClass;
import pec.webservice.system.WebserviceManager;
import common.ReflectionLoader;
import pec.webservice.system.Operation;

import pec.activity.ref.ReceiverActivity;
import pec.core.custom_view.old.ButtonPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.database.Dao;
import pec.database.json_fields.transaction_other_fields.TransactionFields;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.webservice.responses.PaymentResponse;

public class PurchaseReceiveActivity extends ReceiverActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.charge_receive_activity);
        final TextViewPersian txt1 = (TextViewPersian) findViewById(R.id.txt1);
        final TextViewPersian txt2 = (TextViewPersian) findViewById(R.id.txt2);
        findViewById(R.id.txt3);
        final TextViewPersian title = (TextViewPersian) findViewById(R.id.txtTitle);
        final RelativeLayout rl    = findViewById(R.id.rlBaseTitle);

        rl.setBackgroundColor(getResources().getColor(R.color.charity_back_color));
        txt1.setVisibility(View.GONE);
        // Runs before the extras check, so an unregistered user reaches setRegisterActivity even
        // when the extras are incomplete.
        if(!isRegistered())
            setRegisterActivity();
        // Both conditions must hold: a missing pin or a price of 0 leaves the screen with its
        // default texts and no click listeners.
        if(extras.getString("Pin") != null && extras.getInt("Price") != 0){
        	final String pin = extras.getString("Pin");
            final int price = extras.getInt("Price");
            title.setText(getString(R.string.purchase_receive));
            txt2.setText(getString(R.string.purchase) + " " + getResources ().getString (R.string.notification_title1) + " " + String.valueOf(price) + " " + getResources().getString(R.string.notification_title2));
            
            ButtonPersian buy = (ButtonPersian) findViewById(R.id.btn_pay);
            // The pin and price read here travel with the listener, which receives this activity
            // so it can later call the static purchase method.
            buy.setOnClickListener(new PurchaseReceiveActivity_1(this, price, pin));

            ButtonPersian cancel = (ButtonPersian) findViewById(R.id.btn_cancel);
            cancel.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
                    // The cancel button and the close image share this result, so the caller
                    // cannot tell which one was used.
                    sendIntent("canceled",0);
				}
			});

            View imgClose = findViewById(R.id.imgClose);
            imgClose.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    sendIntent("canceled",0);
                }
            });
        }
    }

    /**
     * Static and given the activity explicitly, so it can be called from the listener classes
     * without an outer instance.
     */
    static void purchase(PurchaseReceiveActivity activity, String payInfo, int amount, String termNo, Card card) {
        try {
            ArrayList<TransactionFields> arraylist = new ArrayList<TransactionFields>();
            char keyChar = (char) (TextUtils.getTrimmedLength("") + 64166);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The request type is read reflectively from the PURCHASE constant of the loaded enum class
            Operation requestType = (Operation) ((Class) ReflectionLoader.loadClass(keyChar,
                    6 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                    53 - AndroidCharacter.getMirror('0'))).getField("PURCHASE").get(null);
            // The Amount parameter carries the raw int, while PaymentResponse gets the amount as a
            // string passed through CardClass.getPureNumber.
            String pureAmount = CardClass.getPureNumber(String.valueOf(amount));
            PurchaseReceiveActivity_5 paymentcallback = new PurchaseReceiveActivity_5();
            PaymentResponse paymentresponse = new PaymentResponse(activity, card, pureAmount, 0, false, null, arraylist, paymentcallback);
            WebserviceManager paymentrequest = new WebserviceManager(activity, requestType, paymentresponse);
            paymentrequest.addParams("PayInfo", payInfo);
            // A missing stored mobile number is sent as an empty string, not omitted.
            paymentrequest.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
            paymentrequest.addParams("Token", null);
            paymentrequest.addParams("Amount", amount);
            // TermNo is the only optional parameter, and it is added only when a value is given.
            if (termNo != null) {
                paymentrequest.addParams("TermNo", termNo);
            }
            // Nothing runs after start here, so the result is handled through paymentresponse and
            // its callback.
            paymentrequest.start();
        } catch (Throwable thrown) {
            // sneakyThrow throws by itself, so this throw never executes; it only tells the
            // compiler the method ends here, letting checked reflection exceptions escape without
            // a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
