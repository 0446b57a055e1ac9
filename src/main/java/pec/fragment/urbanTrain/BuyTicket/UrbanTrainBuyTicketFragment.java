/*
 * Runs the city-train ticket purchase screen: the user picks one to nine tickets, pays from a
 * wallet card, and the resulting transaction is stored and shown. Control moves as a chain of
 * presenter requests and view callbacks. Authentication, when needed, leads to getCards and then
 * getAmount. The pay button starts initCreditPayment, whose paymentAuth callback opens the card
 * dialog and PIN prompt, then startPay, consumePayment and getTicketInfoByToken follow. Fields
 * carry state between these asynchronous steps, such as payment from promptPin and consumeResponse
 * from showConsumePayment, so each callback relies on values stored by the earlier ones.
 */
package pec.fragment.urbanTrain.BuyTicket;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import ir.norrivio.raadcore.Raad;
import ir.norrivio.raadcore.model.Auth;
import ir.norrivio.raadcore.model.KeyValue;
import ir.norrivio.raadcore.web.WebBase;
import ir.quavilin.cynevik.R;
import ir.quavilin.cynevik.databinding.FragmentUrbanTrainBuyTicketBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import o.ResourceTracker;

import org.nordavex.wallet.RaadApp;
import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.model.Payment;
import org.nordavex.wallet.model.PaymentAuth;
import org.nordavex.wallet.model.PaymentResult;
import org.nordavex.wallet.utils.RSAUtils;
import org.nordavex.wallet.web.Web;

import pec.App;
import pec.base.BaseMVPFragment;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.WalletDialog;
import pec.core.helper.CurrentDate;
import pec.core.interfaces.PaymentStatusResponse;
import pec.core.interfaces.WalletDialogButtonClickListener;
import pec.core.model.old.CardClass;
import pec.core.tools.CurrencyUtil;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.model.Transaction;
import ir.norrivio.raadcore.app.AlertDialog;
import pec.fragment.Wallet.SetCardPinFragment;
import pec.fragment.adapter.SimpleSpinnerAdapter;
import pec.fragment.urbanTrain.AddOrListTicket.AddTicketFragment;
import pec.model.trainTicket.Authenticate;
import pec.model.trainTicket.ConsumeTransaction;
import pec.model.trainTicket.WebResponse;
import pec.model.trainTicket.WebResponse1;
import pec.model.urbanTrain.UrbanTrainGetTicketInfoByToken;
import pec.model.urbanTrain.UrbanTrainTicketAmount;
import pec.network.GenerateRequestInfo;

import retrofit2.Response;

/**
 * Serves as the MVP view for BuyTicketPresenter, as the click handler for the pay button, and as a
 * back stack listener.
 */
public class UrbanTrainBuyTicketFragment extends BaseMVPFragment<IBuyTicket.Presenter> implements IBuyTicket.IView, View.OnClickListener, FragmentManager.OnBackStackChangedListener {

    private PaymentResult paymentResult;
    /**
     * Kept from showConsumePayment so showTicketInfoByToken can hand it to transactionPayment
     * together with the ticket lookup.
     */
    private Response<WebResponse<ConsumeTransaction>> consumeResponse;
    /**
     * Set by the paymentAuth callback and read again when the PIN is entered or asked for a second
     * time.
     */
    PaymentAuth paymentAuth;
    /**
     * Created in promptPin; showStartPay reads its token, so it must exist before the startPay
     * result arrives.
     */
    Payment payment;
    Card selectedCard;
    FragmentUrbanTrainBuyTicketBinding binding;

    private View rootView;
    private ArrayList<Card> cards;

    private String requestInfo;
    String pin;
    /**
     * Per-ticket price from showAmount; it stays 0 until that call returns, which sends a pay
     * click down the error path.
     */
    private int amount = 0;
    private int totalPrice = 0;
    /**
     * Number of tickets chosen in the spinner; it stays 0 until a selection event fires.
     */
    int ticketCount = 0;
    /**
     * Raad cards only, rebuilt on every pay click and handed to WalletDialog.
     */
    private ArrayList<Card> raadCards;
    private ArrayList<CardView> cardViews;


    @Override
    protected IBuyTicket.Presenter initPresenter() {
        return new BuyTicketPresenter();
    }

    @Override
    public void finish() {
        onBack();
    }

    @Override
    public void onBack() {
        // Pops a single entry, and only when the fragment is attached and the back stack is
        // non-empty.
        if (getActivity() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() != 0)
            getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_urban_train_buy_ticket, container, false);
        binding = FragmentUrbanTrainBuyTicketBinding.bind(rootView);

        // Built once per view and sent with every presenter request.
        requestInfo = GenerateRequestInfo.getRequest(getContext());

        setHeader();

        ArrayList<String> countTicketList = new ArrayList<>();
        countTicketList.add("1 بلیت");
        countTicketList.add("2 بلیت");
        countTicketList.add("3 بلیت");
        countTicketList.add("4 بلیت");
        countTicketList.add("5 بلیت");
        countTicketList.add("6 بلیت");
        countTicketList.add("7 بلیت");
        countTicketList.add("8 بلیت");
        countTicketList.add("9 بلیت");

        SimpleSpinnerAdapter countTicketSpinnerAdapter = new SimpleSpinnerAdapter(getActivity(),countTicketList);

        binding.spCountTicket.setAdapter(countTicketSpinnerAdapter);

        binding.spCountTicket.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                binding.spCountTicket.setTextDirection(View.TEXT_DIRECTION_RTL);
                // Strips the label word and all spaces from the selected label, so "3 بلیت" parses
                // to 3.
                ticketCount = Integer.parseInt(binding.spCountTicket.getSelectedItem().toString().replace("بلیت", "").replace(" ", ""));

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        try {
            // With no stored auth, the Raad SDK is initialised and authentication is requested;
            // cards are loaded later, from authentication().
            if (App.auth == null) {
                Raad.language = "fa";
                Raad.isFA = true;
                Raad.isDebugMode = true;
                Raad.init(getAppContext());
                getPresenter().auth(requestInfo);
            } else {
                //if token is expired
                if (App.nordavexCard != null) {//nordavex connected
                    // refreshToken holds the expiry timestamp saved in authentication(), which
                    // isNotExpired parses.
                    String token = App.auth.refreshToken;
                    if (!isNotExpired(token)) {
                        getPresenter().auth(requestInfo);
                    }
                } else {
                    // Without a connected card, re-authentication is requested only when no
                    // authorization is stored and the stored expiry has passed.
                    if (TextUtils.isEmpty(App.auth.getAuthorization())) {
                        //if token is expired
                        if (!isNotExpired(App.auth.refreshToken)) {
                            getPresenter().auth(requestInfo);
                        }
                    }
                }
                // Runs even when auth was just requested, so cards can be loaded both here and
                // again from authentication().
                getPresenter().getCards();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void bindView() {

    }


    @Override
    public void setHeader() {
        ResourceTracker.track(R.color.about_back_color, "pec.fragment.urbanTrain.BuyTicket.UrbanTrainBuyTicketFragment");
        binding.rlAction.setBackgroundColor(getResources().getColor(R.color.about_back_color));
        TextView txtTitle = rootView.findViewById(R.id.txtTitle);

        ImageView imgClose = rootView.findViewById(R.id.imgClose);

        if(getActivity() != null) {
            txtTitle.setText("خرید بلیت");
            txtTitle.setTextColor(ContextCompat.getColor(getActivity(), R.color.primary_text_default_material_dark));
            txtTitle.setVisibility(View.VISIBLE);
            txtTitle.setTextSize(15);
        }

        // The close icon goes through finish(), which pops one back stack entry.
        imgClose.setOnClickListener(view -> finish());

        binding.paymentBtn.setOnClickListener(this);

    }


    @Override
    public void authentication(WebResponse<Authenticate> response) {
        if (response.getData().getUserToken() != null) {
            // Drops the first seven characters of the returned token before it is stored with the
            // type "bearer".
            String userToken = response.getData().getUserToken().substring(7);

            App.auth = new Auth(userToken, "bearer", null);
            // The expiry string goes into refreshToken, which onCreateView later checks with
            // isNotExpired.
            App.auth.refreshToken = response.getData().getExpiredIn();
            App.auth.save();

            WebBase.isDebug = true;
            WebBase.apiKey = "YOUR_API_KEY";
            Web.getInstance().initWebService();

            // Cards are requested only after the web service is reinitialised with the new auth.
            getPresenter().getCards();
        }
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showCards(ArrayList<Card> cards) {
        this.cards = cards;
        // The price lookup is chained after the card list, so both are loaded before a pay click
        // can succeed.
        getPresenter().getAmount(requestInfo);
    }

    @Override
    public void showAmount(WebResponse1<UrbanTrainTicketAmount> response) {
        this.amount = response.getData().getAmount();
        String price = "قیمت هر بلیت " + CurrencyUtil.priceWithCurrency(amount, true) + " می باشد";
        binding.txtMsgPrice.setText(price);
    }

    @Override
    public void paymentAuth(PaymentAuth paymentAuth) {
        this.paymentAuth = paymentAuth;

        // Offers only the raadCards that onClick filled, and keys the dialog to the current auth
        // id.
        new WalletDialog(getContext(), raadCards, new WalletDialogButtonClickListener() {
            @Override
            public void OnOkButtonClickedListener(Card card) {
                binding.paymentBtn.setEnabled(false);
                selectedCard = card;

                // A zero-balance card stops here with a message. Otherwise a PIN-protected card
                // goes to promptPin, and an unprotected card leads to an offer to set a PIN.
                if (selectedCard.balance == 0)
                    DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), "کارت موجودی ندارد");
                else if (UrbanTrainBuyTicketFragment.this.paymentAuth != null) {
                    if (selectedCard.isProtected) {
                        promptPin(UrbanTrainBuyTicketFragment.this.paymentAuth);
                    } else {
                        if (getActivity() != null) {
                            new AlertDialog()
                                    .setTitle("رمز کیف پول")
                                    .setMessage("برای استفاده از کیف پول ابتدا باید برای آن رمز تعریف کنید. آیا می\u200cخواهید رمز را فعال نمایید؟")
                                    .setPositiveAction("بله")
                                    .setNegativeAction("خیر")
                                    .setOnActionListener((id, data) -> {
                                        // Action id 1 is the positive answer; it opens
                                        // SetCardPinFragment, and the payment does not continue
                                        // from here.
                                        if (id == 1) {
                                            SetCardPinFragment fragment = new SetCardPinFragment();
                                            Util.Fragments.addFragment(getContext(), fragment);
                                        }
                                        return true;
                                    })
                                    .show(getActivity().getSupportFragmentManager());
                        }
                    }
                }
            }

            @Override
            public void OnCancelButtonClickedListener() {

            }
        }, null, Auth.getCurrentAuth().getId(), null, null, null, null, null, null);
    }


    @Override
    public void showStartPay(PaymentResult result) {
        this.paymentResult = result;

        // Consumption runs only when a ticket count was chosen; the token comes from the payment
        // built in promptPin.
        if(ticketCount != 0)
            getPresenter().consumePayment(requestInfo,payment.paymentAuth.token, ticketCount);
    }


    @Override
    public void showPinConfirmAgain() {
        // Asks for the PIN again using the same stored paymentAuth.
        promptPin(paymentAuth);
    }




    @Override
    public void showConsumePayment(Response<WebResponse<ConsumeTransaction>> response) {
        // Hides the loading indicator as soon as the consume result arrives, before the ticket
        // lookup starts.
        hideLoading();
        this.consumeResponse = response;

        // Consumption is followed by a ticket lookup using the returned invoice number. Nothing
        // happens if the response body or its data is null.
        if (consumeResponse.body() != null && consumeResponse.body().getData() != null)
            getPresenter().getTicketInfoByToken(requestInfo, consumeResponse.body().getData().getInvoiceNumber());

    }


    @Override
    public void showTicketInfoByToken(Response<WebResponse<UrbanTrainGetTicketInfoByToken>> response) {
        // Combines the stored consume response with the lookup body; when that body is null, the
        // expiry fields are left unset.
        transactionPayment(paymentResult,consumeResponse, response.body());
    }

    public void transactionPayment(PaymentResult result,Response<WebResponse<ConsumeTransaction>> execute, WebResponse<UrbanTrainGetTicketInfoByToken> response1) {

        // Without a consume body or its data, nothing is stored and the whole back stack is
        // cleared.
        if (execute.body() == null)
            finishAll();
        else if (execute.body().getData() == null)
            finishAll();
        else {

            WebResponse<ConsumeTransaction> response = execute.body();
            Transaction transaction = new Transaction();

            CurrentDate currentDate = new CurrentDate();
            transaction.date = currentDate.getDate();

            transaction.time = Util.DateAndTime.getCurrentTime();

            transaction.point = String.valueOf(response.getData().getScore());

            // The transaction amount is turned into a string and passed through getPureNumber
            // before it is stored.
            transaction.price = CardClass.getPureNumber(response.getData().getTransAmount().toString());
            transaction.invoice_number = response.getData().getInvoiceNumber() + "";
            transaction.trace_number = String.valueOf(response.getData().getTraceNo());

            transaction.type = "قطارشهری";
            // Metro expiry, RRN and quantity are copied only when the ticket lookup returned data.
            if (response1 != null && response1.getData() != null) {
                transaction.metroExpireDate = response1.getData().getExpireDate();
                transaction.metroExpireTime = response1.getData().getExpireTime();
                transaction.metroFavaRRN = response1.getData().getFabaRrn();
                transaction.metroQuantity = response1.getData().getQuantity();
            }

            // Maps any non-zero service status to 1 and zero to 0; for example, status 5 is stored
            // as 1.
            if (response.getStatus() != 0)
                transaction.status = 1;
            else
                transaction.status = 0;

            // The row is inserted before the result dialog, so it is saved whether or not the HTTP
            // response was successful.
            Dao.getInstance().Transaction.insert(transaction);

            showPaymentResult(result, execute,new PaymentStatusResponse() {
                @Override
                public void OnSuccessResponse() {
                    // Clears the card list that onClick stored in RaadApp, then empties the back
                    // stack and opens AddTicketFragment.
                    RaadApp.cards = null;
                    finishAll();
                    AddTicketFragment fragment = new AddTicketFragment();
                    Util.Fragments.addFragment(getAppContext(),fragment);
                }

                @Override
                public void OnFailureResponse() {

                }
            });
        }


    }

    private void showPaymentResult(PaymentResult paymentResult, Response<WebResponse<ConsumeTransaction>> response, PaymentStatusResponse paymentStatusResponse){
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();

        // Labels and values stay index-aligned, one pair for each result entry.
        for (KeyValue item : paymentResult.result){
            labels.add(item.key);
            data.add(item.value);
        }

        // isSuccessful follows the HTTP status code. On success the dialog is shown only when
        // attached, but the callback runs either way.
        if(response.isSuccessful()) {
            if (getContext() != null) {
                ResourceTracker.track(R.string.OK, "pec.fragment.urbanTrain.BuyTicket.UrbanTrainBuyTicketFragment");
                new  DialogWebserviceResponse (getContext(), false, false, getContext().getString(R.string.OK), labels, data, false);
            }

            paymentStatusResponse.OnSuccessResponse();

        } else {

            assert response.body() != null;
            // The failure dialog shows the message carried in the response body.
            new DialogWebserviceResponse(getContext(), false, false).DialogWebserviceFailedPaymentResponse(response.body().getMessage());
        }
    }


    @Override
    public void onServerRequestFailed(String message) {

        // A null message is treated as a lost internet connection.
        if (message == null)
            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), "عدم ارتباط با اینترنت");
        else
            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), message);
    }


    public void finishAll() {

        if(getActivity() != null)
            for (int i = 0, n = getActivity().getSupportFragmentManager().getBackStackEntryCount(); i < n; i++) {
                getActivity().getSupportFragmentManager().popBackStackImmediate();
            }
    }

    @Override
    public void onBackStackChanged() {
        // Any back stack change calls finish(), which pops one more entry if one remains.
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.payment_btn:
                if (cards != null) {
                    // Both lists are rebuilt on every click, and the full card list is also
                    // published to RaadApp.cards.
                    raadCards = new ArrayList<>();
                    cardViews = new ArrayList<>();
                    RaadApp.cards = cards;

                    for (Card each : cards)
                        if (each.isRaadCard())
                            raadCards.add(each);

                    // After reversing, index 0 holds the last Raad card of the original list, and
                    // only its balance is checked. For Raad cards A(500) and C(200) in that order,
                    // currentBalance is 200.
                    Collections.reverse(raadCards);

                    long currentBalance = raadCards.isEmpty() ? 0 : raadCards.get(0).balance;

                    // For example, 3 tickets at 15000 gives 45000. While amount is still 0, the
                    // previous totalPrice, initially 0, is kept.
                    if(amount != 0)
                        totalPrice = ticketCount * amount;

                    if (currentBalance < totalPrice) {
                        binding.paymentBtn.setEnabled(false);
                        hideLoading();
                        DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), "موجودی کیف پول شما کافی نیست");

                    } else {
                        // A total of zero, as when no count or price is known yet, closes the
                        // screen with an error message instead of starting payment.
                        if(totalPrice > 0)
                            getPresenter().initCreditPayment(requestInfo, totalPrice, Auth.getCurrentAuth().getAuthorization());
                        else{
                            binding.paymentBtn.setEnabled(false);
                            hideLoading();
                            finish();
                            DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), "خطایی رخ داده");
                        }
                    }
                    // Runs after both branches, so the button ends up enabled on every path
                    // through this block.
                    binding.paymentBtn.setEnabled(true);
                } else {
                    // When cards never loaded, the screen closes and shows an error.
                    finish();
                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), "خطایی رخ داده");
                }
                break;
        }
    }


    /**
     * Prompts for a numeric, masked wallet PIN; a blank entry or a null paymentAuth does nothing.
     */
    final void promptPin(PaymentAuth paymentAuth) {
        if (getActivity() != null) {
            new AlertDialog()
                    .setMode(1)
                    .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                    .setTitle("رمز کیف پول")
                    .setPositiveAction("تایید")
                    .setNegativeAction("انصراف")
                    .setOnActionListener((id, data) -> {
                        if (id == 1) {
                            pin = (String) data;
                            if (pin != null && !TextUtils.isEmpty(pin.trim())) {
                                if (paymentAuth != null) {
                                    payment = new Payment();
                                    payment.paymentAuth = paymentAuth;
                                    // The card data and PIN are RSA-encrypted and sent with the
                                    // payment token; selectedCard must already have been set by
                                    // the wallet dialog.
                                    String encryptedData = RSAUtils.getCardDataRSA(payment, selectedCard, pin, null);
                                    getPresenter().startPay(encryptedData, payment.paymentAuth.token);
                                }
                            }
                        }
                        return true;
                    })
                    .show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * Check if token is expired or not.
     *
     * @param refreshToken expiry time of the token
     * @return true if not expired. false otherwise.
     */
    private static boolean isNotExpired(String refreshToken) {
        // The pattern has no zone, so the value is read in the device's default time zone.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        Date date = null;
        try {
            date = format.parse(refreshToken);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        assert date != null;
        // Returns true when the current time is at or before the parsed instant, so a token still
        // counts as valid at its exact expiry moment.
        return System.currentTimeMillis() <= date.getTime();
    }
}
