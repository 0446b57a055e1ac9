package pec.fragment.Wallet;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import ir.norrivio.raadcore.OnFragmentInteraction;
import ir.norrivio.raadcore.app.AlertDialog;
import ir.norrivio.raadcore.model.Account;
import ir.norrivio.raadcore.model.Auth;
import ir.norrivio.raadcore.model.Product;
import ir.norrivio.raadcore.utils.RaadCommonUtils;
import ir.norrivio.raadcore.web.PostRequest;
import ir.norrivio.raadcore.widget.ProgressLayout;
import ir.quavilin.cynevik.R;

import org.nordavex.wallet.RaadApp;
import org.nordavex.wallet.fragment.PaymentResultDialog;
import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.model.Order;
import org.nordavex.wallet.model.Payment;
import org.nordavex.wallet.model.PaymentResult;
import org.nordavex.wallet.model.QRResponse;
import org.nordavex.wallet.model.Transport;
import org.nordavex.wallet.web.Web;

import pec.App;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.PayDialogFlight;
import pec.core.helper.CurrentDate;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.model.old.CardClass;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.json_fields.TransactionFieldsArrayHelper;
import pec.database.json_fields.transaction_other_fields.TransactionJsonHelper;
import pec.database.model.Transaction;
import pec.model.trainTicket.ConsumeTransaction;
import pec.model.trainTicket.InitTopPayment;
import pec.model.trainTicket.QRResponseTop;
import pec.model.trainTicket.WalletTransactionInfo;
import pec.model.trainTicket.WebResponse;
import pec.network.GenerateRequestInfo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pays a merchant whose QR code was scanned (ScannerFragment). The merchant's account is loaded
 * from the wallet API; the user enters the amount (or the QR link fixes it) and pays either from the
 * wallet card (checkBox ticked: PIN, wallet payment auth, RSA card data, pay) or by bank card
 * through the gateway (InitCashPayment, the card dialog, CashPayment, the receipt). When the dialog
 * goes away, the hosts that listen (OnFragmentInteraction) are told, so scanning starts again.
 */
public class AccountPaymentDialog extends DialogFragment {

    /**
     * Result of a payment made for a service (isServicesPayment): the dialog closes and hands the
     * result on instead of showing the receipt.
     */
    public interface OnServicesPaymentResult {
        void onServicesPaymentResult(PaymentResult paymentResult, boolean success);
    }

    CheckBox checkBox;
    String pin;
    String cvv2;
    ProgressLayout statusView;
    Transport transport;
    Product product;
    long amount;
    Card card;
    pec.database.model.Card dbCard;
    String cardNumber;
    String itemName;
    Account merchant;
    Order order;
    // The request info header of the ticketing API calls (pec.network.Web).
    String paymentType;
    boolean payWithWallet;
    public boolean isServicesPayment;
    public OnServicesPaymentResult onServicesPaymentResult;
    PayDialogFlight dialog;

    private QRResponse qrResponse;
    private QRResponseTop qrResponseTop;
    private String qrCode;
    private boolean fixedAmount;
    private TextView titleView;
    private TextView itemNameView;
    private EditText amountInput;
    private Button payButton;
    private PaymentStatusResponse paymentStatusListener;

    public static AccountPaymentDialog newInstance(QRResponse qrResponse) {
        AccountPaymentDialog fragment = new AccountPaymentDialog();
        Bundle args = new Bundle();
        args.putSerializable("QR", qrResponse);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A QR link that carries its amount and code: the amount cannot be changed.
     */
    public static AccountPaymentDialog newInstance(QRResponse qrResponse, long amount, String qrCode) {
        AccountPaymentDialog fragment = newInstance(qrResponse);
        fragment.getArguments().putLong("Amount", amount);
        fragment.getArguments().putString("QRCode", qrCode);
        return fragment;
    }

    /**
     * A "top" QR (looked up through pec.network.Web.qrTop) with the amount read from its link; a
     * wallet payment of it returns to the wallet screen.
     */
    public static AccountPaymentDialog newInstance(QRResponseTop qrResponseTop, long amount) {
        AccountPaymentDialog fragment = new AccountPaymentDialog();
        Bundle args = new Bundle();
        args.putSerializable("QRTop", qrResponseTop);
        args.putLong("Amount", amount);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            qrResponse = (QRResponse) getArguments().getSerializable("QR");
            qrResponseTop = (QRResponseTop) getArguments().getSerializable("QRTop");
            qrCode = getArguments().getString("QRCode");
            amount = getArguments().getLong("Amount", 0);
        }
        fixedAmount = amount > 0;
        payWithWallet = qrResponseTop != null;
        card = App.nordavexCard;
        paymentType = GenerateRequestInfo.getRequest(getContext());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_account_payment, container, false);
        statusView = view.findViewById(R.id.status_view);
        titleView = view.findViewById(R.id.merchant_name);
        itemNameView = view.findViewById(R.id.item_name);
        amountInput = view.findViewById(R.id.amount_input);
        checkBox = view.findViewById(R.id.pay_with_wallet_check);
        payButton = view.findViewById(R.id.pay_button);
        view.findViewById(R.id.cancel_button).setOnClickListener(v -> dismiss());
        payButton.setOnClickListener(v -> onPayClicked());
        // Paying from the wallet needs its card.
        checkBox.setEnabled(card != null);
        checkBox.setChecked(card != null);
        loadMerchant();
        return view;
    }

    private String getAccountId() {
        if (qrResponse != null) return qrResponse.accountId;
        if (qrResponseTop != null && qrResponseTop.getData() != null && qrResponseTop.getData().getQr() != null)
            return qrResponseTop.getData().getQr().getAccountId();
        return null;
    }

    private void loadMerchant() {
        statusView.setStatus(0);
        Web.getInstance().getWebService().getAccountInfo(getAccountId(), 0).enqueue(new Callback<Account>() {
            @Override
            public void onResponse(Call<Account> call, Response<Account> response) {
                Boolean check = Web.checkResponse(AccountPaymentDialog.this, call, response);
                if (check == null) return;
                if (check) {
                    merchant = response.body();
                    refreshView(AccountPaymentDialog.this, false);
                } else {
                    statusView.setStatus(-1, "خطا");
                }
            }

            @Override
            public void onFailure(Call<Account> call, Throwable t) {
                if (Web.checkFailureResponse(AccountPaymentDialog.this, call, t))
                    statusView.setStatus(-1, "اشکال در دسترسی به اینترنت");
            }
        });
    }

    private void onPayClicked() {
        if (merchant == null) return;
        if (!fixedAmount) {
            String text = CardClass.getPureNumber(amountInput.getText().toString());
            amount = TextUtils.isEmpty(text) ? 0 : Long.parseLong(text);
        }
        if (amount <= 0) {
            amountInput.setError("مبلغ را وارد کنید");
            return;
        }
        cardNumber = String.valueOf(amount);
        final Payment payment = new Payment();
        payment.price = amount;
        if (checkBox.isChecked()) {
            new AlertDialog()
                    .setMode(1)
                    .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                    .setTitle("رمز کیف پول")
                    .setPositiveAction("تایید")
                    .setNegativeAction("انصراف")
                    .setOnActionListener(new AccountPaymentDialog_10(this, null, payment))
                    .show(getChildFragmentManager());
        } else {
            initTopPayment();
        }
    }

    static void hideProgress(AccountPaymentDialog dialog) {
        if (dialog.statusView != null) dialog.statusView.setStatus(1);
        if (dialog.payButton != null) dialog.payButton.setEnabled(true);
    }

    private void showProgress() {
        statusView.setStatus(0);
        payButton.setEnabled(false);
    }

    /**
     * Shows the merchant, the item (order, product or transport) and the amount. reload asks for the
     * merchant's account again.
     */
    static void refreshView(AccountPaymentDialog dialog, boolean reload) {
        if (reload) {
            dialog.loadMerchant();
            return;
        }
        if (dialog.titleView == null) return;
        hideProgress(dialog);
        if (dialog.merchant != null) dialog.titleView.setText(dialog.merchant.getName());
        if (dialog.order != null && dialog.amount <= 0) dialog.amount = dialog.order.getTotalPrice();
        dialog.itemNameView.setText(dialog.itemName);
        dialog.itemNameView.setVisibility(TextUtils.isEmpty(dialog.itemName) ? View.GONE : View.VISIBLE);
        if (dialog.amount > 0) {
            dialog.fixedAmount = true;
            dialog.amountInput.setText(RaadCommonUtils.formatPrice(dialog.amount, false));
            dialog.amountInput.setEnabled(false);
        }
    }

    /**
     * Asks the wallet API for the payment authorisation of paying merchantId; AccountPaymentDialog_4
     * then pays with the wallet card data.
     */
    void initPayWallet(String requestInfo, String merchantId, long price, boolean isCredit, String authorization, Payment payment, String pin, String cvv2) {
        showProgress();
        checkBox.setEnabled(false);
        Map<String, Object> params = new HashMap<>();
        params.put("to", merchantId);
        params.put("amount", price);
        params.put("credit", isCredit);
        if (qrCode != null) params.put("qr_code", qrCode);
        if (order != null) params.put("order_id", order.id);
        Web.getInstance().getWebService().initPayment(PostRequest.getRequestBody(params))
                .enqueue(new AccountPaymentDialog_4(this, payment, pin));
    }

    static void payWithPin(AccountPaymentDialog dialog, Payment payment, String pin) {
        dialog.initPayWallet(dialog.paymentType, dialog.merchant.id, payment.price, payment.isCredit,
                Auth.getCurrentAuth().getAuthorization(), payment, pin, dialog.cvv2);
    }

    static void payWithCardData(AccountPaymentDialog dialog, String cardData, String token) {
        dialog.showProgress();
        Map<String, Object> params = new HashMap<>();
        params.put("token", token);
        params.put("card_info", cardData);
        Web.getInstance().getWebService().pay(PostRequest.getRequestBody(params))
                .enqueue(new AccountPaymentDialog_5(dialog, token));
    }

    /**
     * Shows the receipt; closing it closes the payment screens.
     */
    static void handlePaymentResult(AccountPaymentDialog dialog, PaymentResult paymentResult, String reference) {
        hideProgress(dialog);
        RaadApp.cards = null;
        if (dialog.getActivity() == null) return;
        final FragmentActivity activity = dialog.getActivity();
        PaymentResultDialog resultDialog = PaymentResultDialog.newInstance(paymentResult);
        resultDialog.setListener(v -> dialog.finishAll());
        resultDialog.show(activity.getSupportFragmentManager(), "PaymentSuccessDialog");
    }

    /**
     * A wallet payment: the receipt is shown and listener hears success when it is closed.
     */
    static void confirmPaymentStatus(AccountPaymentDialog dialog, PaymentResult paymentResult, Response<PaymentResult> response, PaymentStatusResponse listener) {
        if (dialog.getActivity() == null || paymentResult == null || !response.isSuccessful()) {
            listener.OnFailureResponse();
            return;
        }
        PaymentResultDialog resultDialog = PaymentResultDialog.newInstance(paymentResult);
        resultDialog.setListener(v -> listener.OnSuccessResponse());
        resultDialog.show(dialog.getActivity().getSupportFragmentManager(), "PaymentSuccessDialog");
    }

    /**
     * Bank card payment through the gateway: InitCashPayment, then the card dialog
     * (AccountPaymentDialog_24).
     */
    private void initTopPayment() {
        showProgress();
        final AccountPaymentDialog owner = this;
        pec.network.Web.getInstance().initCashPayment(paymentType, amount, "Merchant", merchant.id).enqueue(new Callback<WebResponse<InitTopPayment>>() {
            @Override
            public void onResponse(Call<WebResponse<InitTopPayment>> call, Response<WebResponse<InitTopPayment>> response) {
                hideProgress(owner);
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 0) {
                    owner.dialog = new PayDialogFlight(getContext(), amount, new AccountPaymentDialog_24(owner, response.body()));
                } else if (response.body() != null) {
                    DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<WebResponse<InitTopPayment>> call, Throwable t) {
                hideProgress(owner);
                if (getContext() != null)
                    DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), getString(R.string.webservice_timeout_error_normal));
            }
        });
    }

    /**
     * CashPayment of the card the user entered; AccountPaymentDialog_7 gets the result.
     */
    void confirmTopPayment(String requestInfo, String transactionId, long amount, String cardMask, String transactionToken, pec.database.model.Card card, String orderId) {
        showProgress();
        this.dbCard = card;
        pec.network.Web.getInstance().cashPayment(requestInfo, transactionId, amount, cardMask, transactionToken,
                Auth.getCurrentAuth().getAuthorization(), Auth.getCurrentAuth().getId(), null)
                .enqueue(new AccountPaymentDialog_7(this, null));
    }

    /**
     * Reads the transaction type of the payment, stores the transaction and shows the receipt.
     */
    void getWalletTransactionInfo(PaymentResult paymentResult, final Response<WebResponse<ConsumeTransaction>> consumeResponse) {
        final WebResponse<ConsumeTransaction> consume = consumeResponse.body();
        if (consume.getStatus() != 0 || consume.getData() == null) {
            new DialogWebserviceResponse(getContext(), false, false).DialogWebserviceFailedPaymentResponse(consume.getMessage());
            return;
        }
        showProgress();
        final AccountPaymentDialog owner = this;
        pec.network.Web.getInstance().getWalletTransactionInfo(paymentType, dialogOrderId(consume)).enqueue(new Callback<WebResponse<WalletTransactionInfo>>() {
            @Override
            public void onResponse(Call<WebResponse<WalletTransactionInfo>> call, Response<WebResponse<WalletTransactionInfo>> response) {
                hideProgress(owner);
                String transactionType = response.isSuccessful() && response.body() != null && response.body().getData() != null
                        ? response.body().getData().getTransactionType() : null;
                saveAndShowReceipt(consume, transactionType);
            }

            @Override
            public void onFailure(Call<WebResponse<WalletTransactionInfo>> call, Throwable t) {
                hideProgress(owner);
                saveAndShowReceipt(consume, null);
            }
        });
    }

    private String dialogOrderId(WebResponse<ConsumeTransaction> consume) {
        return String.valueOf(consume.getData().getInvoiceNumber());
    }

    private void saveAndShowReceipt(WebResponse<ConsumeTransaction> response, String transactionType) {
        if (getContext() == null) return;
        ConsumeTransaction consume = response.getData();
        Transaction transaction = new Transaction();
        transaction.date = new CurrentDate().getDate();
        transaction.time = Util.DateAndTime.getCurrentTime();
        transaction.point = String.valueOf(consume.getScore());
        transaction.price = CardClass.getPureNumber(String.valueOf(consume.getTransAmount()));
        if (dbCard != null) {
            String number = CardClass.getPureNumber(dbCard.number.replace("-", ""));
            transaction.card_number = number.length() >= 16 ? number.substring(0, 6) + "******" + number.substring(12, 16) : number;
        }
        transaction.invoice_number = consume.getInvoiceNumber() + "";
        transaction.trace_number = String.valueOf(consume.getTraceNo());
        transaction.type = "کیف پول";
        transaction.status = 0;
        transaction.other_fields_json = TransactionJsonHelper.createJson(TransactionFieldsArrayHelper.getTopPaymentFields(consume.getInvoiceNumber() + "", transactionType));
        transaction.timestamp = System.currentTimeMillis();
        Dao.getInstance().Transaction.insert(transaction);

        ArrayList<String> labels = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        labels.add(getString(R.string.transfer_price_wallet));
        values.add(consume.getTransAmount() + "");
        labels.add(getString(R.string.balance_invoice_number));
        values.add(consume.getInvoiceNumber() + "");
        labels.add(getString(R.string.balance_trace_no));
        values.add(consume.getTraceNo() + "");
        labels.add(getString(R.string.balance_score));
        values.add(consume.getScore() + "");
        new DialogWebserviceResponse(getContext(), false, false, getString(R.string.OK), labels, values);
        finishAll();
    }

    /**
     * Closes this dialog and the screens opened on top of the first one (as WalletFragment does).
     */
    void finishAll() {
        FragmentActivity activity = getActivity();
        dismissAllowingStateLoss();
        if (activity != null) {
            for (int i = 1, count = activity.getSupportFragmentManager().getBackStackEntryCount(); i < count; i++) {
                activity.getSupportFragmentManager().popBackStackImmediate();
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        if (getActivity() != null) {
            for (Fragment fragment : getActivity().getSupportFragmentManager().getFragments()) {
                if (fragment instanceof OnFragmentInteraction)
                    ((OnFragmentInteraction) fragment).onFragmentResult(this, null);
            }
        }
    }
}
