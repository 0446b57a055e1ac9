/*
 * Runs a screen that tops up a vehicle plate's balance from a wallet card: it shows the plate and
 * balance given to newInstance, takes an amount from a spinner of fixed values or a typed field,
 * and drives a payment through the presenter. The presenter's callbacks arrive in a fixed order.
 * Login (when needed) and getCard fill showCards. The pay button calls initEliteCreditPayment,
 * whose answer reaches paymentAuth; the pin dialog then calls startPay, showStartPay calls
 * eliteConsumePayment, and showConsumePayment asks for ticket info. transactionPayment finally
 * saves a Transaction and shows the result, with fields set by each step read by the next.
 */
package pec.fragment.elite.eliteCharge;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.core.content.ContextCompat;
import androidx.cardview.widget.CardView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import ir.norrivio.raadcore.Raad;
import ir.norrivio.raadcore.model.Auth;
import ir.norrivio.raadcore.model.KeyValue;
import ir.norrivio.raadcore.web.WebBase;
import ir.quavilin.cynevik.R;
import ir.quavilin.cynevik.databinding.FragmentEliteChargingBinding;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.nordavex.wallet.RaadApp;
import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.model.Payment;
import org.nordavex.wallet.model.PaymentAuth;
import org.nordavex.wallet.model.PaymentResult;
import org.nordavex.wallet.utils.RSAUtils;
import org.nordavex.wallet.web.Web;

import pec.App;
import pec.base.BaseMVPFragment;
import pec.core.custom_view.Fonts;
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
import pec.model.elite.EliteGetTicketInfoByToken;
import pec.model.trainTicket.Authenticate;
import pec.model.trainTicket.ConsumeTransaction;
import pec.model.trainTicket.WebResponse;
import pec.network.GenerateRequestInfo;

import retrofit2.Response;

public class EliteChargingFragment extends BaseMVPFragment<IEliteCharging.Presenter> implements IEliteCharging.IView, View.OnClickListener, FragmentManager.OnBackStackChangedListener {
    /**
     * Replaced with a new empty list on every valid pay tap.
     */
    private ArrayList<CardView> cardViews;
    /**
     * Plate parts and balance come from the fragment arguments in onCreate; firstPart, secondPart,
     * thirdPart and iranPart are also sent with eliteConsumePayment.
     */
    private int firstPart = 0;
    /**
     * Built in the pin dialog around the current PaymentAuth; showStartPay later reads its token,
     * so startPay must only follow a confirmed pin.
     */
    Payment payment;
    PaymentAuth paymentAuth;
    String pin;
    /**
     * Every card from the presenter's getCard, set by showCards; null until then, and a pay tap
     * while null closes the screen with an error dialog.
     */
    private ArrayList<Card> cards;
    /**
     * Only the cards whose isRaadCard is true, in reverse order of cards; rebuilt on each valid
     * pay tap and handed to the WalletDialog in paymentAuth.
     */
    private ArrayList<Card> raadCards;
    /**
     * Card picked in the WalletDialog; its data and the pin feed the string passed to startPay.
     */
    Card selectedCard;
    private Long balance;
    /**
     * Request info built once in onCreateView and passed to every presenter call that takes it.
     */
    private String request;
    private View rootView;
    FragmentEliteChargingBinding binding;
    /**
     * Amount to charge: set from a spinner item, replaced by the typed amount on a valid tap,
     * reset to 0 after invalid input; a 0 here stops the tap and showStartPay from going on.
     */
    Long desiredAmount;
    private int thirdPart = 0;
    private int iranPart = 0;
    private String secondPart = "";
    /**
     * Kept from showConsumePayment so showTicketInfoByToken can pass it on to transactionPayment.
     */
    private Response<WebResponse<ConsumeTransaction>> consumeResponse;
    /**
     * Kept from showStartPay until transactionPayment turns its key/value rows into the result
     * dialog.
     */
    private PaymentResult paymentResult;
    /**
     * True when the spinner's prompt row is chosen while the typed field is empty; the pay tap
     * then refuses to go on. Typing clears it.
     */
    boolean spinnerDefaultSelected = false;
    private String plaqueId = "";

    @Override
    protected IEliteCharging.Presenter initPresenter() {
        return new EliteChargingPresenter();
    }

    /**
     * Packs every value into the arguments Bundle so onCreate can read it back under the matching
     * key.
     */
    public static EliteChargingFragment newInstance(Long balance, int firstPart, String secondPart, int thirdPart, int iranPart, String plaqueId) {
        EliteChargingFragment eliteChargingFragment = new EliteChargingFragment();
        Bundle args = new Bundle();
        args.putLong(BALANCELABEL, balance);
        args.putInt(FIRST_PART, firstPart);
        args.putString(SECOND_PART, secondPart);
        args.putInt(THIRD_PART, thirdPart);
        args.putInt(IRAN_PART, iranPart);
        args.putString(PLAQUE_ID, plaqueId);
        eliteChargingFragment.setArguments(args);
        return eliteChargingFragment;
    }

    private static final String BALANCELABEL = "BALANCE";
    private static final String FIRST_PART = "FIRST_PART";
    private static final String SECOND_PART = "SECOND_PART";
    private static final String THIRD_PART = "THIRD_PART";
    private static final String IRAN_PART = "IRAN_PART";
    private static final String PLAQUE_ID = "PLAQUE_ID";


    @Override
    public int getServiceIdCode() {
        // Passed to binding.desc.setServiceLinear in onCreateView.
        return 136;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults, balance stays null and the plate parts
        // are 0 or empty.
        if (getArguments() != null) {
            balance = getArguments().getLong(BALANCELABEL);
            firstPart = getArguments().getInt(FIRST_PART);
            thirdPart = getArguments().getInt(THIRD_PART);
            iranPart = getArguments().getInt(IRAN_PART);
            secondPart = getArguments().getString(SECOND_PART);
            plaqueId = getArguments().getString(PLAQUE_ID);
        }
    }

    @Override
    public void finish() {
        // Closing pops at most one back stack entry, as onBack does.
        onBack();
    }

    @Override
    public void onBack() {
        // Pops only when there is an entry, so an empty back stack is left alone.
        if (getActivity() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() != 0)
            getActivity().getSupportFragmentManager().popBackStackImmediate();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_elite_charging, container, false);
        binding = FragmentEliteChargingBinding.bind(rootView);
        // Built before any presenter call below, since every one of them takes it.
        request = GenerateRequestInfo.getRequest(getContext());
        binding.desc.setServiceLinear(getServiceIdCode());
        if (getActivity() != null) {
            ((TextView) binding.rlAction.findViewById(R.id.txtTitle)).setText("پارک حاشیه ای الیت");
            ((TextView) binding.rlAction.findViewById(R.id.txtTitle)).setTextColor(ContextCompat.getColor(getActivity(), R.color.primary_text_default_material_dark));
            ((TextView) binding.rlAction.findViewById(R.id.txtTitle)).setVisibility(View.VISIBLE);
            ((TextView) binding.rlAction.findViewById(R.id.txtTitle)).setTextSize(15F);
        }
        binding.rlAction.setBackgroundColor(getResources().getColor(R.color.about_back_color));
        ((ImageView) binding.rlAction.findViewById(R.id.imgClose)).setOnClickListener(v -> finish());
        binding.paymentBtn.setOnClickListener(this);
        binding.txtCarTagTitle.setTypeface(App.getTypeFace(Fonts.fontNormal));
        binding.txtPrice.setTypeface(App.getTypeFace(Fonts.fontBold));
        binding.txtYa.setTypeface(App.getTypeFace(Fonts.fontBold));
        binding.txtChargingDesiredMsg.setTypeface(App.getTypeFace(Fonts.fontNormal));
        binding.paymentBtn.setTypeface(App.getTypeFace(Fonts.fontBold));
        binding.txtCarTagTitle.setText("مانده شارژ شما");

        binding.stateValue.setText(String.valueOf(iranPart));
        // Shows the plate with thirdPart first and firstPart last; iranPart is shown on its own
        // line above.
        binding.plaqueValue.setText(String.format("%d %s %d", thirdPart, secondPart, firstPart));

        binding.txtPrice.setText(CurrencyUtil.priceWithCurrency(balance,true));

        // Row 0 is a prompt, not an amount; rows 1 to 5 are the fixed charges 50000, 100000,
        // 200000, 500000 and 1000000, and the pay tap accepts the same five values when typed.
        ArrayList<String> items = new ArrayList<>();
        items.add("مبلغ شارژ را انتخاب کنید");
        items.add(String.valueOf(CurrencyUtil.priceWithCurrency(50000,true)));
        items.add(String.valueOf(CurrencyUtil.priceWithCurrency(100000,true)));
        items.add(String.valueOf(CurrencyUtil.priceWithCurrency(200000,true)));
        items.add(String.valueOf(CurrencyUtil.priceWithCurrency(500000,true)));
        items.add(String.valueOf(CurrencyUtil.priceWithCurrency(1000000,true)));
        SimpleSpinnerAdapter adapter = new SimpleSpinnerAdapter(getActivity(), items);
        binding.spCharge.setAdapter(adapter);
        binding.spCharge.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                binding.spCharge.setTextDirection(position);
                // Picking the prompt row counts as no choice only while nothing is typed, so typed
                // text still wins.
                if (position == 0) {
                    spinnerDefaultSelected = TextUtils.isEmpty(binding.inputDesiredAmount.getText());
                } else {
                    // Strips commas, the currency word and spaces from the row's label so only
                    // digits are parsed; a label such as "100,000 ریال" would give 100000.
                    // Clearing the typed field next keeps only one source of amount.
                    desiredAmount = Long.valueOf(binding.spCharge.getSelectedItem().toString().replaceAll(",", "").replaceAll("ریال", "").replaceAll(" ", ""));
                    binding.inputDesiredAmount.setText("");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Groups typed digits with commas and resets the spinner to its prompt row; the pay tap
        // strips the commas again before parsing.
        binding.inputDesiredAmount.addTextChangedListener(new PriceFormatWatcher(binding.inputDesiredAmount));
        String note = "حداقل میزان شارژ می\u200cبایستی " + CurrencyUtil.priceWithCurrency(20000,true) + " باشد";
        binding.txtChargingDesiredMsg.setText(note);
        // With no stored auth, the Raad client is set up and a fresh token is requested. With
        // stored auth, a new token is requested only when the stored expiry has passed. If
        // nordavexCard is null, the authorization must also be empty.
        try {
            if (App.auth == null) {
                Raad.language = "fa";
                Raad.isFA = true;
                Raad.isDebugMode = true;
                // The Raad language and debug flags are set before init so init sees them; getCard
                // then runs from authentication once a token exists.
                Raad.init(getAppContext());
                getPresenter().auth(request);
            } else {
                if (App.nordavexCard != null) {
                    if (!isDateInFuture(App.auth.refreshToken)) {
                        getPresenter().auth(request);
                    }
                } else if (TextUtils.isEmpty(App.auth.getAuthorization()) && !isDateInFuture(App.auth.refreshToken)) {
                    getPresenter().auth(request);
                }
                // Cards are fetched at once in this branch even when a new token was asked for as
                // well.
                getPresenter().getCard();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.payment_btn) {
            // Each check below can clear hasNoErr and set the message shown in the Toast; later
            // checks run only while no error has been found.
            boolean hasNoErr = true;
            String errMsg = "";
            if (getActivity() != null) {
                // Reuses rootView for the focused view only to close the soft keyboard before
                // checking input.
                rootView = getActivity().getCurrentFocus();
                if (rootView != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
                }
            }



                // Prompt row chosen and nothing typed: no amount at all.
                if (spinnerDefaultSelected && TextUtils.isEmpty(binding.inputDesiredAmount.getText())) {
                    errMsg = "مبلغ شارژ انتخاب شود";
                    hasNoErr = false;
                } else {

                    if (!TextUtils.isEmpty(binding.inputDesiredAmount.getText())) {
                        boolean isValid = true;
                        if (binding.inputDesiredAmount.getText() != null) {
                            // The typed text still holds the watcher's commas, so they are removed
                            // before parsing.
                            long desiredAmount = Long.parseLong(binding.inputDesiredAmount.getText().toString().replaceAll(",", ""));
                            // A typed amount passes if it is one of the fixed values or any
                            // multiple of 10000 from 20000 up; 30,000 passes, while 35,000 fails
                            // since 35000 % 10000 is 5000, and so does 10,000, which is below the
                            // minimum.
                            if (desiredAmount == 50_000
                                    || desiredAmount == 100_000
                                    || desiredAmount == 200_000
                                    || desiredAmount == 500_000
                                    || desiredAmount == 1_000_000
                                    || (desiredAmount >= 20000 && desiredAmount % 10000 == 0)) {
                                isValid = true;
                            } else isValid = false;
                        } else {
                            isValid = false;
                        }
                        if (!isValid) {
                            hasNoErr = false;
                            // Clearing the field and setting the field desiredAmount to 0 makes
                            // the user pick or type again.
                            binding.inputDesiredAmount.setText("");
                            desiredAmount = 0L;
                            errMsg = "حداقل میزان شارژ می\u200cبایستی ۲۰۰۰۰ ریال باشد";
                        }
                    }

                    // Catches the case where neither a typed amount nor a spinner amount is left,
                    // such as a spinner value reset to 0 by an earlier invalid entry.
                    if (hasNoErr && (spinnerDefaultSelected || (TextUtils.isEmpty(binding.inputDesiredAmount.getText()) && (desiredAmount == null || desiredAmount == 0)))) {
                        errMsg = "مبلغ شارژ انتخاب شود";
                        hasNoErr = false;

                    }

                }

            if (!hasNoErr) {
                Toast.makeText(getActivity(), errMsg, Toast.LENGTH_SHORT).show();
            }
            if (hasNoErr) {
                // Resets the flag so a later tap starts from the current inputs.
                spinnerDefaultSelected = false;
                if (binding.inputDesiredAmount.getText() != null && binding.inputDesiredAmount.getText().length() > 0) {
                    // A typed amount overrides any amount taken from the spinner.
                    desiredAmount = Long.parseLong(binding.inputDesiredAmount.getText().toString().replaceAll(",", ""));
                }
                if (cards != null) {
                    ArrayList<Card> cards = this.cards;
                    raadCards = new ArrayList<>();
                    cardViews = new ArrayList<>();
                    // Shares the fetched list with RaadApp; a successful payment later sets
                    // RaadApp.cards back to null.
                    RaadApp.cards = cards;
                    for (Card c : cards) {
                        if (c.isRaadCard()) {
                        raadCards.add(c);
                        }
                    }

                    // After reversing, get(0) is the last Raad card in the fetched order; for
                    // fetched cards [A raad 50000, B, C raad 300000] raadCards is [C, A], and
                    // 100000 is checked against C's 300000 and goes on.
                    Collections.reverse(raadCards);
                    // With an amount of 0 the tap does nothing further.
                    if (desiredAmount != 0) {
                        // Only the first card in raadCards is checked here; the card actually paid
                        // with is picked later in paymentAuth.
                        if (raadCards.isEmpty() || raadCards.get(0).balance < desiredAmount) {
                            hideLoading();
                            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), "موجودی کیف پول شما کافی نیست");
                        } else {
                            getPresenter().initEliteCreditPayment(request, desiredAmount, Auth.getCurrentAuth().getAuthorization());
                        }
                    }
                } else {
                    // Cards never arrived, so the screen pops and an error dialog is shown on the
                    // application context.
                    finish();
                    DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), "خطایی رخ داده");
                }
            }
        }
    }

    /**
     * Asks for the wallet pin in a numeric password field; used on first pick of a protected card
     * and again from showPinConfirmAgain.
     */
    final void showPinDialog(final PaymentAuth paymentAuth) {
        if (getActivity() != null) {
            EliteChargingFragment fragment = this;
            new AlertDialog()
                    .setMode(1)
                    .setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD)
                    .setTitle("رمز کیف پول")
                    .setPositiveAction("تایید")
                    .setNegativeAction("انصراف")
                    .setOnActionListener((actionType, value) -> {
                        // Only action type 1 goes on; an empty or whitespace-only pin, or a null
                        // paymentAuth, leaves the payment unstarted.
                        if (actionType == 1) {
                            fragment.pin = (String) value;
                            if (fragment.pin != null && !TextUtils.isEmpty(fragment.pin.trim()) && paymentAuth != null) {
                                fragment.payment = new Payment();
                                fragment.payment.paymentAuth = paymentAuth;
                                // Builds a new Payment for this attempt and passes RSAUtils'
                                // string of the payment, selectedCard and pin to startPay with the
                                // payment token.
                                String rsa = RSAUtils.getCardDataRSA(fragment.payment, fragment.selectedCard, fragment.pin, null);
                                fragment.getPresenter().startPay(rsa, fragment.payment.paymentAuth.token);
                            }
                        }
                        return true;
                    })
                    .show(getActivity().getSupportFragmentManager());
        }
    }

    /**
     * An empty body or empty data closes every back stack entry without saving anything; so the
     * null ticket info that showConsumePayment can pass only reaches the else branch when data is
     * present.
     */
    public void transactionPayment(PaymentResult paymentResult, Response<WebResponse<ConsumeTransaction>> response, WebResponse<EliteGetTicketInfoByToken> ticketInfoResponse) {
        if (response.body() == null) {
            finishAll();
        } else if (response.body().getData() == null) {
            finishAll();
        } else {
            WebResponse<ConsumeTransaction> getElitePaymentResult = response.body();
            // The Transaction is saved before the result dialog shows, for both success and
            // failure statuses.
            Transaction transaction = new Transaction();
            CurrentDate currentDate1 = new CurrentDate();
            transaction.date = currentDate1.getDate();
            transaction.time = Util.DateAndTime.getCurrentTime();
            transaction.point = String.valueOf(getElitePaymentResult.getData().getScore());
            // getPureNumber turns the amount string into the plain number form stored in price.
            transaction.price = CardClass.getPureNumber(getElitePaymentResult.getData().getTransAmount().toString());
            transaction.invoice_number = getElitePaymentResult.getData().getInvoiceNumber() + "";
            transaction.trace_number = String.valueOf(getElitePaymentResult.getData().getTraceNo());
            transaction.type = "پارک حاشیه\u200cای الیت";
            transaction.eliteFabaRNN = String.valueOf(ticketInfoResponse.getData().getFabaRrn());
            transaction.eliteCarTag = ticketInfoResponse.getData().getCarTag();
            int status = getElitePaymentResult.getStatus();
            // A response status of 0 is stored as transaction status 0; any other status is stored
            // as 1.
            if (status != 0) {
                transaction.status = 1;
            } else {
                transaction.status = 0;
            }
            Dao.getInstance().Transaction.insert(transaction);
            EliteChargingFragment fragment = this;
            // Only success closes the screen and clears RaadApp.cards; on failure the screen stays
            // open.
            PaymentStatusResponse showPaymentResponseListener = new PaymentStatusResponse() {
                @Override
                public void OnSuccessResponse() {
                    RaadApp.cards = null;
                    fragment.finishAll();
                }

                @Override
                public void OnFailureResponse() {

                }
            };
            showPaymentResult(paymentResult, response, showPaymentResponseListener);
        }
    }

    private void showPaymentResult(PaymentResult paymentResult, Response<WebResponse<ConsumeTransaction>> response, PaymentStatusResponse showPaymentResponseListener) {
        ArrayList<String> message = new ArrayList<>();
        ArrayList<String> title = new ArrayList<>();

        // Each key/value row of the payment result becomes one title and one message, kept at the
        // same index.
        for (KeyValue kv : paymentResult.result) {
            title.add(kv.key);
            message.add(kv.value);
        }
        try {
            // Drops the row whose value is "TOP-Elite"; if none exists indexOf gives -1, remove
            // throws, and the catch leaves both lists as they were.
            int index = message.indexOf("TOP-Elite");
            message.remove(index);
            title.remove(index);
        } catch (Exception ignored) {
        }

        if (response.body() != null) {
            // Status 0 shows the rows and then runs the success path.
            if (response.body().getStatus() == 0) {
                if (getContext() != null) {

                    String btnMessage = getContext().getString(R.string.OK);
                    new DialogWebserviceResponse(getContext(), false, false, btnMessage, title, message, false);
                }
                showPaymentResponseListener.OnSuccessResponse();
            } else if (response.body().getStatus() == 2002) {
                title.add(getResources().getString(R.string.balance_message));
                message.add(response.body().getMessage());

                if (getContext() != null) {
                    String btnMessage = getContext().getString(R.string.OK);
                    new DialogWebserviceResponse(getContext(), false, false, btnMessage, false, title, message);
                }
                showPaymentResponseListener.OnSuccessResponse();
            } else {
                assert response.body() != null;
                // Any other status shows the server's message in the failed-payment dialog and
                // does not call the listener.
                Context context = getContext();
                DialogWebserviceResponse dialog = new DialogWebserviceResponse(context, false, false);
                dialog.DialogWebserviceFailedPaymentResponse(response.body().getMessage());
            }
        }

    }

    @Override
    public void authentication(WebResponse<Authenticate> authenticate) {
        // Without a user token nothing happens and getCard is not called, so no cards arrive.
        if (authenticate.getData().getUserToken() != null) {
            // Drops the token's first seven characters and saves it with type "bearer"; the expiry
            // string goes into refreshToken, where isDateInFuture later reads it.
            App.auth = new Auth(authenticate.getData().getUserToken().substring(7), "bearer", null);
            App.auth.refreshToken = authenticate.getData().getExpiredIn();
            App.auth.save();
            WebBase.isDebug = true;
            WebBase.apiKey = "YOUR_API_KEY";
            // The web service is set up again after the new token so getCard uses it.
            Web.getInstance().initWebService();
            getPresenter().getCard();
        }
    }

    @Override
    public void showCards(ArrayList<Card> cards) {
        this.cards = cards;
    }

    @Override
    public void paymentAuth(PaymentAuth paymentAuth) {
        // Kept so the card pick and showPinConfirmAgain can reuse it; the dialog lists raadCards,
        // so the pay tap must have built that list first.
        this.paymentAuth = paymentAuth;
        WalletDialog walletDialog = new WalletDialog(getContext(), raadCards, new WalletDialogButtonClickListener() {
            @Override
            public void OnOkButtonClickedListener(Card selectedCard) {
                EliteChargingFragment.this.selectedCard = selectedCard;
                // A card whose balance is 0 is rejected before any pin is asked for.
                if (EliteChargingFragment.this.selectedCard.balance == 0) {
                    DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), "کارت موجودی ندارد");
                } else if (EliteChargingFragment.this.paymentAuth != null) {
                    // A protected card goes straight to the pin dialog; an unprotected one offers
                    // to open SetCardPinFragment to set a pin, and the payment stops there.
                    if (EliteChargingFragment.this.selectedCard.isProtected)
                        showPinDialog(EliteChargingFragment.this.paymentAuth);
                    else {
                        if (getActivity() != null)
                            new AlertDialog()
                                    .setTitle("رمز کیف پول")
                                    .setMessage("برای استفاده از کیف پول ابتدا باید برای آن رمز تعریف کنید. آیا می\u200cخواهید رمز را فعال نمایید؟")
                                    .setPositiveAction("بله")
                                    .setNegativeAction("خیر")
                                    .setOnActionListener((actionType, value) -> {
                                        if (actionType == 1) {
                                            SetCardPinFragment setCardPinFragment = new SetCardPinFragment();
                                            Util.Fragments.addFragment(getContext(), setCardPinFragment);
                                        }
                                        return true;
                                    })
                                    .show(getActivity().getSupportFragmentManager());
                    }
                }
            }

            @Override
            public void OnCancelButtonClickedListener() {

            }
        }, null, Auth.getCurrentAuth().getId(), null, null, null, null, null, null);
    }

    @Override
    public void showStartPay(PaymentResult paymentResult) {
        this.paymentResult = paymentResult;
        // eliteConsumePayment gets the payment token, amount and all four plate parts; with an
        // amount of 0 the flow stops here.
        if (desiredAmount != 0)
            getPresenter().eliteConsumePayment(request, payment.paymentAuth.token, desiredAmount, firstPart, secondPart, thirdPart, iranPart);
    }

    @Override
    public void showPinConfirmAgain() {
        showPinDialog(paymentAuth);
    }

    @Override
    public void showConsumePayment(Response<WebResponse<ConsumeTransaction>> consumeResponse) {
        hideLoading();
        this.consumeResponse = consumeResponse;
        // With data present, ticket info is fetched by invoice number before the result is shown;
        // with a body but no data transactionPayment runs at once and only closes the screen; with
        // no body nothing further happens.
        if (this.consumeResponse.body() != null && this.consumeResponse.body().getData() != null)
            getPresenter().getTicketInfoByToken(request, this.consumeResponse.body().getData().getInvoiceNumber());
        else if (this.consumeResponse.body() != null)
            transactionPayment(paymentResult, this.consumeResponse, null);
    }

    @Override
    public void showTicketInfoByToken(Response<WebResponse<EliteGetTicketInfoByToken>> ticketInfoResponse) {
        // Reuses the consume response and payment result saved by the earlier steps.
        transactionPayment(paymentResult, consumeResponse, ticketInfoResponse.body());
    }

    @Override
    public void showError(String message) {

    }

    @Override
    public void onServerRequestFailed(String message) {
        // A null message is shown as the no-connection message; any other message is shown as
        // given.
        if (message == null) {
            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), "عدم ارتباط با اینترنت");
        } else {
            DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), message);
        }
    }

    @Override
    public void onBackStackChanged() {
        // Any back stack change reported here pops one more entry through finish.
        finish();
    }

    /**
     * Parses the stored expiry as yyyy-MM-dd'T'HH:mm:ss in the default locale and returns true
     * while now is at or before it, including the exact millisecond.
     */
    private static boolean isDateInFuture(final String date) {
        java.text.SimpleDateFormat sdf = new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        java.util.Date strDate = null;
        try {
            // A parse failure is only printed, leaving strDate null for the check below.
            strDate = sdf.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        assert strDate != null;
        return System.currentTimeMillis() <= strDate.getTime();
    }

    public void finishAll() {
        // Back stack entries are popped right away, one by one, using the count read before the
        // first pop.
        // The activity is read once: popping this screen detaches it, and getActivity() is null then.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            int count = activity.getSupportFragmentManager().getBackStackEntryCount();
            for (int i = 0; i < count; i++)
                activity.getSupportFragmentManager().popBackStackImmediate();
        }
    }

    /**
     * Formats the amount field in place and keeps the spinner and spinnerDefaultSelected in line
     * with what is typed.
     */
    final class PriceFormatWatcher implements TextWatcher {
        private EditText editText;
        private int textLength = 0;
        private EliteChargingFragment fragment = EliteChargingFragment.this;

        public PriceFormatWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Empty text before a change aligns right, any text aligns left; onTextChanged repeats
            // this with the new length.
            textLength = s.length();
            if (textLength == 0) {
                binding.inputDesiredAmount.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            } else {
                binding.inputDesiredAmount.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            textLength = s.length();
            if (textLength == 0) {
                binding.inputDesiredAmount.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            } else {
                binding.inputDesiredAmount.setGravity(Gravity.CENTER_VERTICAL | Gravity.LEFT);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Works on the digits only, so commas added on an earlier pass are removed before
            // grouping again.
            String inputedString = CardClass.getPureNumber(editText.getText().toString());
            // The listener is removed while setText runs so the rewrite does not call
            // afterTextChanged again in a loop.
            editText.removeTextChangedListener(this);
            // Puts a comma before each group of three digits from the right, for 4 to 15 digits;
            // "1234567" becomes "1,234,567", while 3 or fewer digits, or 16 or more, are left as
            // they are.
            if (inputedString.length() > 3 && inputedString.length() < 7) {
                inputedString = inputedString.substring(0, inputedString.length() - 3) + "," + inputedString.substring(inputedString.length() - 3);
            } else if (inputedString.length() > 6 && inputedString.length() < 10) {
                inputedString =
                        inputedString.substring(0, inputedString.length() - 6) + "," +
                                inputedString.substring(inputedString.length() - 6, inputedString.length() - 3) + "," +
                                inputedString.substring(inputedString.length() - 3);
            } else if (inputedString.length() > 9 && inputedString.length() < 13) {
                inputedString =
                        inputedString.substring(0, inputedString.length() - 9) + "," +
                                inputedString.substring(inputedString.length() - 9, inputedString.length() - 6) + "," +
                                inputedString.substring(inputedString.length() - 6, inputedString.length() - 3) + "," +
                                inputedString.substring(inputedString.length() - 3);
            } else if (inputedString.length() > 12 && inputedString.length() < 16) {
                inputedString =
                        inputedString.substring(0, inputedString.length() - 12) + "," +
                                inputedString.substring(inputedString.length() - 12, inputedString.length() - 9) + "," +
                                inputedString.substring(inputedString.length() - 9, inputedString.length() - 6) + "," +
                                inputedString.substring(inputedString.length() - 6, inputedString.length() - 3) + "," +
                                inputedString.substring(inputedString.length() - 3);
            }
            editText.setText(inputedString);
            editText.addTextChangedListener(this);
            // Moves the cursor to the end, since setText would put it back at the start.
            editText.setSelection(editText.length());
            // Any typed text resets the spinner to its prompt row, so a typed amount replaces a
            // spinner choice.
            if (s.length() > 0) {
                binding.spCharge.setSelection(0);
            }
            fragment.spinnerDefaultSelected = false;
        }
    }

}
