/*
 * Carries out the payment method picked in the pay dialog for one bill. The card overload sends a
 * BILL_PAYMENT web service request with the bill id, payment id, stored mobile number and cvv2,
 * and its reply goes to PaymentResponseListener. The two-string overload pays through Ussd
 * instead.
 */
package pec.core.adapter.old;

import pec.core.helper.Ussd;
import pec.core.interfaces.SmartDialogButtonClickListener;
import pec.database.Dao;
import pec.database.model.Card;
import pec.database.stats.Preferenses;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

final class PaymentClickListener implements SmartDialogButtonClickListener {

    private BillManagementAdapter adapter;
    private String billId;
    private String paymentId;
    private int position;

    PaymentClickListener(BillManagementAdapter adapter, String billId, String paymentId, int position) {
        this.adapter = adapter;
        this.billId = billId;
        this.paymentId = paymentId;
        this.position = position;
    }

    @Override
    public final void OnOkButtonClickedListener() {

    }

    @Override
    public final void OnOkButtonClickedListener(String cvv2, Card card) {
        // PaymentResponseListener receives the payment id in its billId slot, along with the card
        // and the row position.
        WebserviceManager webserviceManager = new WebserviceManager(adapter.context, Operation.BILL_PAYMENT, new PaymentResponseListener(adapter, paymentId, card, position));
        webserviceManager.addParams("BillId", billId);
        webserviceManager.addParams("PayId", paymentId);
        // An unset mobile preference is sent as an empty string.
        webserviceManager.addParams("MobileNo", Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
        webserviceManager.addParams("PayInfo", cvv2);
        webserviceManager.addParams("Token", null);
        webserviceManager.start();
    }

    @Override
    public final void OnOkButtonClickedListener(String bankName, String password) {
        // The first string goes to Ussd as the bank name; no web service call or list change
        // happens here.
        new Ussd(adapter.context).bill(billId, paymentId, bankName, password);
    }

    @Override
    public final void OnCancelButtonClickedListener() {

    }
}
