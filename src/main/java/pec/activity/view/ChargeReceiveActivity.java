/*
 * Shows a confirmation screen for buying a mobile charge that another component asked for through
 * the activity's extras. The screen displays the target number, its operator name and logo, the
 * charge type and the price. It then either pays through a card-based web request or through a
 * USSD request, depending on which PaymentDialog callback fires. On either path it records the
 * charged number in the local Phone table. Cancel and close both report "canceled" back through
 * sendIntent.
 */
package pec.activity.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import common.PaymentDialog;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.webservice.system.WebserviceManager;
import common.ReflectionLoader;
import pec.webservice.system.Operation;

import pec.activity.ref.ReceiverActivity;
import pec.core.custom_view.old.ButtonPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.helper.Ussd;
import pec.core.model.old.ChargeType;
import pec.core.model.old.OperatorType;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.Phone;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.webservice.responses.RecieverPaymentResponse;

@SuppressWarnings({"unused", "IfCanBeSwitch"})
public class ChargeReceiveActivity
        extends ReceiverActivity
{

    // Builds the screen and wires the buttons only when all three extras are usable; otherwise the
    // layout stays with its default texts and no click handlers.
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.charge_receive_activity);
        ButtonPersian cancel = findViewById(R.id.btn_cancel);
        ButtonPersian pay = findViewById(R.id.btn_pay);
        TextViewPersian txt1 = findViewById(R.id.txt1);
        TextViewPersian txt2 = findViewById(R.id.txt2);
        TextViewPersian txt3 = findViewById(R.id.txt3);
        final ImageView img_logo = findViewById(R.id.img_logo);
        TextViewPersian title = findViewById(R.id.txtTitle);
        RelativeLayout titleR = findViewById(R.id.rlBaseTitle);
        titleR.setBackgroundColor(getResources().getColor(R.color.charity_back_color));

        // The registration check does not stop the rest of the setup, so the pay handler checks
        // again at click time.
        if (!isRegistered())
        {
            setRegisterActivity();
        }
        // Bundle.getInt returns 0 for a missing key, so an absent or zero Price or Type skips
        // setup just like a null CellNumber.
        if (extras.getString("CellNumber") != null && extras.getInt("Price") != 0 && extras.getInt("Type") != 0)
        {
            final String cellNumber = extras.getString("CellNumber");
            int price = extras.getInt("Price");
            final int type = extras.getInt("Type");
            // The operator name here and the logo below are both derived from the cell number by
            // OperatorType.
            final String operator = getString(OperatorType.getOperatorName(cellNumber));
            title.setText(getString(R.string.charge_receive));
            txt1.setText(getResources().getString(R.string.charge_buy_btn) + " " + getString(ChargeType.getChargeTypeName(type)));
            txt2.setText(operator);
            txt3.setText(getResources().getString(R.string.notification_title1) + " " + String.valueOf(price) + " " + getResources().getString(R.string.notification_title2));
            img_logo.setImageResource(OperatorType.getOperatorLogo(cellNumber));
            // The price is copied into final locals so the anonymous listeners below can capture
            // it.
            final int amount = price;
            final ChargeReceiveActivity activity = this;
            pay.setOnClickListener(new View.OnClickListener()
            {
                // Holds the activity so the listener can call its registration and intent methods.
                final ChargeReceiveActivity A = activity;

                @Override
                public void onClick(View v)
                {
                    if (!A.isRegistered())
                    {
                        A.setRegisterActivity();
                        return;
                    }
                    // PaymentDialog receives the amount as a Long together with the fixed code
                    // 104; which callback overload it invokes decides between the web and USSD
                    // payment paths.
                    PaymentDialog paymentDialog = new PaymentDialog(A, Long.valueOf(amount), 104, new SmartDialogButtonClickListener()
                    {
                        // Card payment path: Uid is sent as PayInfo, and the card goes to the
                        // response handler.
                        @Override public final void OnOkButtonClickedListener(String Uid, Card card)
                        {
                            Operation enu = null;
                            try
                            {
                                // Resolves the payment type enum class by reflection
                                Class clz = (Class) ReflectionLoader.loadClass((char) (64166 - KeyEvent.normalizeMetaState(0)),
                                        (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 5, 5 - TextUtils.getTrimmedLength(""));
                                // The null receiver works because the field is read as a static
                                // member of the loaded class.
                                enu = (Operation) clz.getField("TOPUP_CHARGE").get(null);
                                // Price shown in the payment response for the known charge amounts
                                WebserviceManager paymentRequest = new WebserviceManager(A, enu, new RecieverPaymentResponse(A, card, amount == 2 ? "20000" : amount == 5 ? "50000" : amount == 10 ? "100000" : amount == 20 ? "200000" : String.valueOf(10000), TransactionType.CHARGE));
                                paymentRequest.addParams("PayInfo", Uid);
                                paymentRequest.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                                // The raw amount is sent, while the response handler gets the
                                // mapped price: for example, 5 gives "50000", and any unlisted
                                // amount such as 3 gives "10000".
                                paymentRequest.addParams("Amount", amount);
                                paymentRequest.addParams("ChargeType", type);
                                paymentRequest.addParams("MobileToCharge", cellNumber);
                                // Token is added with an explicit null value.
                                paymentRequest.addParams("Token", null);
                                paymentRequest.start();
                            }
                            catch (Throwable throwable)
                            {
                                // Any failure while building or starting the request escapes
                                // unchecked, so the phone-saving steps below are skipped.
                                throw rethrow(throwable);
                            }
                            // The charged number is stored once; isExist prevents a duplicate row
                            // on repeated purchases.
                            Phone phone = new Phone();
                            phone.number = cellNumber;
                            if (!Dao.getInstance().Phone.isExist(phone.number))
                                Dao.getInstance().Phone.insert(phone);

                        }

                        // The no-argument confirmation does nothing on this screen.
                        @Override public final void OnOkButtonClickedListener()
                        {

                        }

                        // USSD payment path: it passes carId and carNo to Ussd.charge instead of
                        // calling the web service, then stores the number the same way.
                        @Override public final void OnOkButtonClickedListener(String carId,
                                String carNo)
                        {
                            final Ussd u = new Ussd(A);
                            u.charge(cellNumber, amount, type, carId, carNo);
                            Phone phone = new Phone();
                            phone.number = cellNumber;
                            if (!Dao.getInstance().Phone.isExist(phone.number))
                                Dao.getInstance().Phone.insert(phone);
                        }

                        // Cancelling the payment dialog leaves this screen open, with no result
                        // sent.
                        @Override public final void OnCancelButtonClickedListener()
                        {

                        }
                    });
                }
            });

            cancel.setOnClickListener(new View.OnClickListener()
            {
                final ChargeReceiveActivity A = activity;

                @Override
                public void onClick(View v)
                {
                    // Reports cancellation with the value 0 through the inherited sendIntent.
                    A.sendIntent("canceled", 0);
                }
            });

            // The close icon behaves exactly like the cancel button.
            findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener()
            {
                final ChargeReceiveActivity A = activity;

                @Override
                public void onClick(View v)
                {
                    A.sendIntent("canceled", 0);
                }
            });
        }
    }

    // Rethrows any throwable unchecked, keeping its original type
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T) x; }
}
