/*
 * Screen that another app launches with Bill_Id and Pay_Id extras to pay a utility bill. It fills
 * the title, bill type, ids, formatted price and logo from the Bill helpers, then wires three
 * buttons. Pay checks registration and opens a PaymentDialog. Its card or UID confirm resolves an
 * Operation by reflection and sends a WebserviceManager request with the bill fields, while its
 * two-string confirm pays through Ussd instead. Cancel and close return "canceled" to the caller.
 */
package pec.activity.view;

import android.os.Bundle;
import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import common.Numbers;
import common.PaymentDialog;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.webservice.system.WebserviceManager;
import common.ReflectionLoader;
import pec.webservice.system.Operation;

import pec.activity.ref.ReceiverActivity;
import pec.core.custom_view.old.ButtonPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.helper.Ussd;
import pec.core.model.old.Bill;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.database.stats.TransactionType;
import pec.webservice.responses.RecieverPaymentResponse;

@SuppressWarnings({"unused", "IfCanBeSwitch"})
public class BillReceiveActivity
        extends ReceiverActivity
{

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bill_receive_activity);
        ButtonPersian cancel = findViewById(R.id.btn_cancel);
        ButtonPersian pay = findViewById(R.id.btn_pay);
        TextViewPersian txt1 = findViewById(R.id.txt1);
        TextViewPersian txt2 = findViewById(R.id.txt2);
        TextViewPersian txt3 = findViewById(R.id.txt3);
        final TextViewPersian txt4 = findViewById(R.id.txt4);
        TextViewPersian title = findViewById(R.id.txtTitle);
        final ImageView img_logo = findViewById(R.id.img_logo);
        RelativeLayout baseTitle = findViewById(R.id.rlBaseTitle);
        baseTitle.setBackgroundColor(getResources().getColor(R.color.around_me_back_color));

        // Unregistered users are sent to registration, but setup below still runs; the pay button
        // checks again.
        if (!isRegistered())
        {
            setRegisterActivity();
        }

        // If extras are null or either id is missing, no text, logo or listeners are set, so the
        // buttons do nothing.
        if (extras != null)
        {
            final String billId = extras.getString("Bill_Id");
            final String payId = extras.getString("Pay_Id");
            if (billId != null
                    && payId != null)
            {
                title.setText(getString(R.string.bill_receive));
                txt1.setText(Bill.getBillTypeName(this, billId));
                txt2.setText(getResources().getString(R.string.bill_payment) + ": " + payId);
                txt3.setText(getResources().getString(R.string.bill_id) + ": " + billId);
                // The price is taken from the payment id, formatted by textToNumber, and shown
                // with a Rial suffix.
                txt4.setText(getResources().getString(R.string.price) + ": " + Numbers.Companion.textToNumber(Bill.getBillPrice(payId)) + "ریال");
                img_logo.setImageResource(Bill.getBillLogo(billId));
                // Final reference so the anonymous listeners below can call back into this
                // activity.
                final BillReceiveActivity activity = this;
                pay.setOnClickListener(new View.OnClickListener()
                {
                    final BillReceiveActivity A = activity;

                    @Override
                    public void onClick(View v)
                    {
                        // Registration is checked again at click time; while still unregistered
                        // the user is sent to registration and no dialog opens.
                        if (!A.isRegistered())
                        {
                            A.setRegisterActivity();
                            return;
                        }
                        // The bill price string is parsed with Long.parseLong, so a non-numeric
                        // value throws NumberFormatException before the dialog is built; 100 fills
                        // the service-id argument.
                        PaymentDialog paymentDialog = new PaymentDialog(A, Long.valueOf(Long.parseLong(Bill.getBillPrice(payId))),
                                100, new SmartDialogButtonClickListener()
                        {
                            @Override public final void OnOkButtonClickedListener(String Uid, Card card)
                            {
                                Operation enu = null;
                                try
                                {
                                    // Resolves the payment type enum class by reflection
                                    char key = (char) ((android.os.Process.myPid() >> 22) + 64166);
                                    // The key, the length and a third value for loadClass are
                                    // computed at run time from platform calls; the third is 5
                                    // minus the sign (1, 0 or -1) of degrees.
                                    int length = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                    Class clz = (Class) ReflectionLoader.loadClass(key, length,
                                            5 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1));
                                    // Reads the static BILL_PAYMENT field (null receiver) of the
                                    // loaded class; a missing field or a failed cast goes to the
                                    // catch below.
                                    enu = (Operation) clz.getField("BILL_PAYMENT").get(null);
                                    // The response handler receives the chosen card, the bill
                                    // price string and the BILL transaction type.
                                    WebserviceManager paymentRequest = new WebserviceManager(A, enu, new RecieverPaymentResponse(A, card, Bill.getBillPrice(payId), TransactionType.BILL));
                                    paymentRequest.addParams("BillId", billId);
                                    paymentRequest.addParams("PayId", payId);
                                    // The mobile number comes from preferences and is empty if
                                    // none was saved; Token is sent as null.
                                    paymentRequest.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
                                    paymentRequest.addParams("PayInfo", Uid);
                                    paymentRequest.addParams("Token", null);
                                    paymentRequest.start();

                                }
                                catch (Throwable throwable)
                                {
                                    // Checked reflection exceptions and any other throwable leave
                                    // unchanged through rethrow; writing it as a throw lets the
                                    // compiler treat this branch as ending.
                                    throw rethrow(throwable);
                                }
                            }

                            @Override public final void OnOkButtonClickedListener()
                            {

                            }

                            // This two-string confirmation pays the same bill through USSD,
                            // passing the two dialog strings along with billId and payId.
                            @Override public final void OnOkButtonClickedListener(String carId,
                                    String carNo)
                            {
                                final Ussd u = new Ussd(A);
                                u.bill(billId, payId, carId, carNo);
                            }

                            // Cancelling the dialog leaves this activity open with no result set.
                            @Override public final void OnCancelButtonClickedListener()
                            {
                            }
                        });
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener()
                {
                    final BillReceiveActivity A = activity;

                    @Override
                    public void onClick(View v)
                    {
                        // Result code 0 equals Activity.RESULT_CANCELED; the close icon below
                        // sends the same result.
                        A.sendIntent("canceled", 0);
                    }
                });
                findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener()
                {
                    final BillReceiveActivity A = activity;

                    @Override
                    public void onClick(View v)
                    {
                        A.sendIntent("canceled", 0);
                    }
                });
            }
        }
    }

    // Rethrows any throwable unchecked, keeping its original type
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T { throw (T) x; }
}
