/*
 * Screen that takes a payment request from its intent (service id, action, amount, token) and runs
 * it through a PaymentService. The activity sets itself on the service as both context and view,
 * and implements the PaymentView callbacks: loading overlay, error dialog, and success or cancel
 * results. On success it returns the last stored transaction's JSON; on cancel it returns the
 * original token and an error text. The payment dialog opens only when the action extra is 0.
 */
package pec.activity.trans;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import ir.quavilin.cynevik.R;

import pec.core.dialog.old.DialogWebserviceResponse;
import common.PaymentDialog;
import pec.core.interfaces.SmartDialogButtonClickListener;
import common.PaymentService;
import common.PaymentView;
import common.WalletDialogListener;

import pec.database.Dao;
import pec.database.model.Card;
import pec.database.model.Service;
import pec.database.model.Transaction;
import pec.webservice.models.TopWallet;

public class TransActivity extends FragmentActivity implements PaymentView {

    private PaymentService paymentService;
    private Service service;
    private ImageView loadingBig, loadingSmall;
    private RelativeLayout loadingFrame;
    /**
     * Both default to 0 when the extras are missing; token becomes null if the Token extra is
     * absent.
     */
    private int action = 0, amount = 0;
    private String token = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.trans_activity);
        loadingBig = findViewById(R.id.imgLoading_big);
        loadingSmall = findViewById(R.id.imgLoading_small);
        loadingFrame = findViewById(R.id.frmLoading);
        // Context and view are set before anything can reach startWebPaymentService, which runs
        // only later from the dialog listeners.
        paymentService = new PaymentService();
        paymentService.context = this;
        paymentService.view = this;

        int serviceId = getIntent().getIntExtra("ServiceId", 0);
        // Keeps the looked-up service record; getServiceId reads its Id for the dialog and the
        // payment call.
        service = Dao.getInstance().Service.getService(serviceId);
        action = getIntent().getIntExtra("Action", 0);
        amount = getIntent().getIntExtra("Amount", 0);
        token = getIntent().getStringExtra("Token");
        // The default action is also 0, so an intent without an Action extra opens the dialog at
        // once; any other value leaves only the bare layout.
        if (action == 0)
            showPayment(amount, token);
    }

    @Override
    public int getServiceId() {
        return service.Id;
    }

    @Override
    public void setResultOk() {
        // The result comes from the most recently stored transaction, not from an object passed
        // in, so it depends on that record having been written first.
        Transaction transactionItem = Dao.getInstance().Transaction.getLastTransaction();
        Intent intent = new Intent();
        intent.putExtra("transaction", transactionItem.other_fields_json);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void setResultCanceled(String error) {
        // The token received in onCreate is sent back with the error so the caller can match the
        // cancelled request.
        Intent intent = new Intent();
        intent.putExtra("token", token);
        intent.putExtra("error", error);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * The int amount is widened to Long for the dialog. The card or UID listener and the wallet
     * listener both end in startWebPaymentService with the same amount, service id and token.
     * Dialog cancel returns a fixed message through setResultCanceled.
     */
    public void showPayment(final int amount, final String token) {
        final TransActivity A = this;
        PaymentDialog paymentDialog = new PaymentDialog(this, Long.valueOf(amount),
                A.getServiceId(), new SmartDialogButtonClickListener() {
            @Override
            public void OnOkButtonClickedListener(String Uid, Card card) {
                // Payment starts when the UID is non-empty or a card is given; for example, an
                // empty UID with a null card does nothing and the dialog result is dropped.
                if (!Uid.equals("") || card != null)
                    paymentService.startWebPaymentService(card, Uid, amount, A.getServiceId(), token);
            }

            @Override
            public void OnOkButtonClickedListener() {

            }

            @Override
            public void OnOkButtonClickedListener(String MerchantNumber, String BillID) {

            }

            @Override
            public void OnCancelButtonClickedListener() {
                A.setResultCanceled("فرآیند پرداخت توسط کاربر لغو گردید");
            }
        }, new WalletDialogListener() {
            @Override
            public void OnOkWalletClickedListener(String Uid, TopWallet topWallet) {
                // On the wallet path the card is always null, and the TopWallet object only gates
                // the call; it is not forwarded.
                if (!Uid.equals("") || topWallet != null)
                    paymentService.startWebPaymentService(null, Uid, amount, A.getServiceId(), token);
            }
        });
    }

    @Override
    public void showLoading() {
        // Each view is made visible and brought to the front so the overlay draws above its
        // siblings; the two images run separate animations.
        loadingBig.setVisibility(View.VISIBLE);
        loadingBig.bringToFront();
        loadingBig.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim));
        loadingSmall.setVisibility(View.VISIBLE);
        loadingSmall.bringToFront();
        loadingSmall.startAnimation(AnimationUtils.loadAnimation(this, R.anim.loading_anim_inverse));
        loadingFrame.setVisibility(View.VISIBLE);
        loadingFrame.bringToFront();
    }

    @Override
    public void closeLoading() {
        // Animations are cleared before hiding the views so they stop running while gone.
        loadingBig.clearAnimation();
        loadingBig.setVisibility(View.GONE);
        loadingSmall.clearAnimation();
        loadingSmall.setVisibility(View.GONE);
        loadingFrame.setVisibility(View.GONE);
    }

    @Override
    public void showError(String error) {
        // The two false flags are passed to the dialog constructor unchanged; the error text is
        // shown as given.
        new DialogWebserviceResponse(this, false, false).DialogShowError(error);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super.onBackPressed so the closing transition uses the
        // slide-left/slide-right animations.
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }
}
