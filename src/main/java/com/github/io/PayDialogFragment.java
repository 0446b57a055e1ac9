/*
 * Shows a full-screen payment sheet for one service and amount, lets the user pick a bank card, a
 * wallet or a credit wallet, and then either pays through CardPaymentHandler or hands the choice
 * back to the caller. PayDialogBuilder collects the amount, service id, texts and callbacks, and
 * build() copies them into the fragment. setupViews, run from onViewCreated, loads the service
 * record and lets setPayType choose the starting mode and the modes that are allowed. The mode
 * buttons set paymentMethod and clear selectedCard and selectedWallet; the pickers and the bus
 * event cardInserted fill them again, and onClick checks the selection before paying. A wallet
 * that is not yet agreed goes through verifyWallet, a registration sheet and activateWallet before
 * it can pay.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import com.telnono.lib.mpl.d.Dao;
import com.github.io.AppConstants5.MessageType;
import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.d.json_fields.transaction_other_fields.TransactionFields;
import com.telnono.lib.mpl.d.model.Card;
import com.telnono.lib.mpl.d.model.Service;
import com.telnono.lib.mpl.d.stats.Preferenses;

import java.text.DecimalFormat;
import java.util.ArrayList;

/**
 * Acts as the listener for its own pickers (CardPickerDialog, WalletPickerDialog), for the card
 * confirmation sheet (Callbacks.PaymentCallback) and for CardPaymentHandler (PresenterView). All
 * results therefore come back through the override methods below rather than through separate
 * listener objects.
 */
public class PayDialogFragment
        extends DialogFragment
        implements View.OnClickListener, CardPickerDialog.Listener, WalletPickerDialog.Listener, Callbacks.PaymentCallback, PresenterView, MainButtonPersian.CustomClickListener {

    public static final String TAG = "PayDialogFragment";

    /**
     * Caller-side callback. onPaymentConfirmed gives it the card and cvv2 when no resultCallback
     * is set, and hideLoading calls its onCancel every time the sheet closes.
     */
    private PaymentCallback listener;

    /**
     * Long, so it may be null. setupViews shows an amount only when it is non-null and above zero.
     */
    private Long amount;
    private String subtitle = "";
    /**
     * Key for the service record that setupViews loads. The value 9999 switches the sheet to card
     * registration instead of payment.
     */
    private int serviceId;
    private PayDialogBinding binding;
    private Service service;
    /**
     * Optional rows shown in transactionList. When null, the list keeps its layout visibility.
     */
    private ArrayList<TransactionFields> transactions;
    /**
     * The service's PayType as stored by setPayType, 1 to 4. The mode click handlers read it to
     * choose between darker_gray and hint_color for the buttons that are not selected.
     */
    private int payType;
    private View rootView;
    private String title = "";
    private String description;
    /**
     * When set, payment runs inside this sheet through CardPaymentHandler, and showDialog and
     * showToast report to it. When null, the card or wallet choice is passed back through listener
     * or resultListener instead.
     */
    private StringCallback2 resultCallback;
    /**
     * Filled from the builder's mobile value and passed as the hint argument to
     * Callbacks.newInstanceWithBill.
     */
    private String hint = "";
    /**
     * Current picks. Every mode switch and every press of selectButton sets both to null, so
     * onClick only sees a card or wallet chosen after the latest mode change.
     */
    private Card selectedCard = null;
    private Wallet selectedWallet = null;
    private String extraInfo = "";
    private String cardTitle = "";
    private String walletTitle = "";
    private String caption = "";
    private String reference = "";
    /**
     * 0 = card, 1 = wallet, 2 = credit wallet. It selects the branch in the selectButton handler
     * and in onClick.
     */
    private int paymentMethod = 0;
    /**
     * Created in onViewCreated with this fragment as its view. It must exist before payWithCard or
     * payWithWallet runs.
     */
    private CardPaymentHandler helper;
    private int state;
    private Fragment parentFragment;
    private AlphaAnimation fadeInAnimation;
    private AlphaAnimation fadeOutAnimation;
    /**
     * Copies the builder's values; reference keeps its "" default when the builder has none. This
     * constructor runs only through build(). After the framework recreates the fragment, none of
     * these values exist, which is why onCreate dismisses a restored instance.
     */
    private PayDialogFragment(@NonNull PayDialogFragment.PayDialogBuilder builder) {
        listener = PayDialogBuilder.paymentCallbackOf(builder);
        amount = PayDialogBuilder.amountOf(builder);
        serviceId = PayDialogBuilder.serviceIdOf(builder);
        resultListener = PayDialogBuilder.resultListenerOf(builder);
        cardTitle = PayDialogBuilder.cardTitleOf(builder);
        walletTitle = PayDialogBuilder.walletTitleOf(builder);
        hint = builder.mobile;
        title = PayDialogBuilder.titleOf(builder);
        transactions = PayDialogBuilder.transactionsOf(builder);
        extraInfo = PayDialogBuilder.extraInfoOf(builder);
        resultCallback = PayDialogBuilder.resultCallbackOf(builder);
        description = PayDialogBuilder.descriptionOf(builder);
        subtitle = PayDialogBuilder.subtitleOf(builder);
        if (builder.reference != null) {
            reference = builder.reference;
        }
    }

    /**
     * Builds the fragment without the builder. The extraInfo argument is stored as description,
     * and title, hint and transactions keep their defaults.
     */
    @Deprecated
    public PayDialogFragment(Context context, Long amount, PaymentCallback listener, int serviceId, String reference, String extraInfo, StringCallback2 resultCallback) {
        this.listener = listener;
        this.amount = amount;
        this.serviceId = serviceId;
        this.reference = reference;
        this.resultCallback = resultCallback;
        this.description = extraInfo;
    }

    /**
     * Same as the previous constructor, but also sets subtitle, which setupViews uses as the
     * lookup key for lotusText.
     */
    @Deprecated
    public PayDialogFragment(Context context, Long amount, PaymentCallback listener, int serviceId, String reference, String extraInfo, StringCallback2 resultCallback, String subtitle) {
        this.listener = listener;
        this.amount = amount;
        this.serviceId = serviceId;
        this.reference = reference;
        this.resultCallback = resultCallback;
        this.description = extraInfo;
        this.subtitle = subtitle;
    }

    /**
     * Used in wallet and credit modes only when resultCallback is null. It receives the resolved
     * wallet token and the wallet, and then the sheet closes.
     */
    private ResultListener2 resultListener;

    public PayDialogFragment() {
        super();
    }

    public PayDialogFragment(Fragment fragment) {
        super();
        parentFragment = fragment;
    }

    /**
     * Needs binding, so it runs from onViewCreated after onCreateView has inflated and bound
     * pa_dialog. Click handlers are attached before setPayType, and setPayType then applies the
     * service's mode, which overrides any styling the handlers would set.
     */
    private void setupViews() {
        binding.payButton.setCustomClickListener(this);
        // Cancel goes through hideLoading, which notifies listener.onCancel and then dismisses the
        // sheet.
        binding.cancelButton.setOnClickListener(v -> hideLoading());

        if (title != null && !title.isEmpty()) {
            binding.titleText.setText(title);
        }

        // For example, amount 1234567 becomes the string "1234567", then the double 1234567.0, and
        // the grouping pattern formats it as "1,234,567" before the currency suffix is added.
        if (amount != null && amount > 0) {
            DecimalFormat formatter = new DecimalFormat("#,###,###,###,###");
            String formatted = formatter.format(Double.parseDouble(String.valueOf(amount)));
            binding.amountText.setText(String.format("%s ریال", formatted));
        } else {
            binding.amountText.setText("");
            // With no positive amount and service id 9999, the amount line is hidden and the title
            // is replaced by a fixed text, matching the card-registration branch in payWithCard.
            if (serviceId == 9999) {
                binding.amountText.setVisibility(View.GONE);
                binding.titleText.setText("استعلام کارت بانکی");
            }

        }

        // An empty subtitle leaves lotusText as the layout defines it. Otherwise the text found
        // for that key is shown, or the view is hidden when the lookup returns an empty string.
        if (!subtitle.isEmpty()) {
            String str = DaoRegistry.getInstance(getContext()).lotusDao.getLotus(subtitle);
            if (!str.isEmpty()) {
                binding.lotusText.setText(str);
                binding.lotusText.setVisibility(View.VISIBLE);
            } else {
                binding.lotusText.setText("");
                binding.lotusText.setVisibility(View.GONE);
            }
        }

        // Switches to card mode. Payment types 3 and 4 enable every mode, so the other buttons
        // stay in the darker gray used for available options. Otherwise they use hint_color, the
        // same color setPayType gives to disabled buttons.
        binding.cardModeButton.setOnClickListener(view -> {
            paymentMethod = 0;
            binding.walletModeButton.setBackground(null);
            binding.creditModeButton.setBackground(null);
            if (payType == 3 || payType == 4) {
                binding.walletModeButton.setTextColor(getResources().getColor(R.color.darker_gray));
                binding.creditModeButton.setTextColor(getResources().getColor(R.color.darker_gray));
            } else {
                binding.walletModeButton.setTextColor(getResources().getColor(R.color.hint_color));
                binding.creditModeButton.setTextColor(getResources().getColor(R.color.hint_color));
            }
            binding.cardModeButton.setTextColor(getResources().getColor(R.color.primary_1));
            binding.cardModeButton.setBackground(getResources().getDrawable(R.drawable.shadow_box));
            showCardMode();
            Analytics2.trackEvent(getContext(), "purchcardclick", new AnalyticsEvent(String.valueOf(serviceId), String.valueOf(amount)));
        });

        // Wallet mode. The credit button is always set to darker_gray here. Only the card button's
        // color depends on payType, since card mode is the one disabled under type 2.
        binding.walletModeButton.setOnClickListener(view -> {
            paymentMethod = 1;
            binding.cardModeButton.setBackground(null);
            binding.creditModeButton.setBackground(null);
            binding.creditModeButton.setTextColor(getResources().getColor(R.color.darker_gray));
            if (payType == 3 || payType == 4) {
                binding.cardModeButton.setTextColor(getResources().getColor(R.color.darker_gray));
            } else {
                binding.cardModeButton.setTextColor(getResources().getColor(R.color.hint_color));
            }
            binding.walletModeButton.setTextColor(getResources().getColor(R.color.primary_1));
            binding.walletModeButton.setBackground(getResources().getDrawable(R.drawable.shadow_box));
            showWalletMode();
            Analytics2.trackEvent(getContext(), "purchwalclick", new AnalyticsEvent(String.valueOf(serviceId), String.valueOf(amount)));
        });

        binding.creditModeButton.setOnClickListener(view -> {
            paymentMethod = 2;
            binding.cardModeButton.setBackground(null);
            binding.walletModeButton.setBackground(null);
            binding.walletModeButton.setTextColor(getResources().getColor(R.color.darker_gray));
            if (payType == 3 || payType == 4) {
                binding.cardModeButton.setTextColor(getResources().getColor(R.color.darker_gray));
            } else {
                binding.cardModeButton.setTextColor(getResources().getColor(R.color.hint_color));
            }
            binding.creditModeButton.setTextColor(getResources().getColor(R.color.primary_1));
            binding.creditModeButton.setBackground(getResources().getDrawable(R.drawable.shadow_box));
            showCreditMode();
            Analytics2.trackEvent(getContext(), "purchwalclick", new AnalyticsEvent(String.valueOf(serviceId), String.valueOf(amount)));
        });

        // Opens the picker for the current mode after clearing any earlier pick. The result
        // arrives later through onCardPicked or showWallet.
        binding.selectButton.setOnClickListener(view -> {
            selectedCard = null;
            selectedWallet = null;
            switch (paymentMethod) {
                case 0: {
                    showCardMode();
                    CardPickerDialog cardPickerDialog = CardPickerDialog.newInstance();
                    cardPickerDialog.show(getChildFragmentManager(), "select_card");
                    break;
                }
                case 1: {
                    // A Profile preference of 0 stops the wallet picker. An error dialog is shown
                    // instead, and its callback object decides what happens next, so the picker is
                    // not opened on this tap.
                    if (Dao.getInstance(getContext()).Preferences.getInteger(Preferenses.Profile, 0) == 0) {
                        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.wac), "فعال سازی");
                        errorDialog.setListener(new PayWalletPromptCallback(PayDialogFragment.this));
                        errorDialog.show(getParentFragmentManager(), "check");
                        break;
                    }
                    showWalletMode();
                    // The second argument is true for wallet mode and false for credit mode (case
                    // 2). Both picker modes use the same "select_wallet" tag.
                    WalletPickerDialog walletPickerDialog = WalletPickerDialog.newInstance(serviceId, true);
                    walletPickerDialog.show(getChildFragmentManager(), "select_wallet");
                    break;
                }
                case 2: {
                    if (Dao.getInstance(getContext()).Preferences.getInteger(Preferenses.Profile, 0) == 0) {
                        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.wac), "فعال سازی");
                        errorDialog.setListener(new CreditWalletPromptCallback(PayDialogFragment.this));
                        errorDialog.show(getParentFragmentManager(), "check");
                        break;
                    }
                    showCreditMode();
                    WalletPickerDialog walletPickerDialog = WalletPickerDialog.newInstance(serviceId, false);
                    walletPickerDialog.show(getChildFragmentManager(), "select_wallet");
                    break;
                }
            }
        });

        // The service record is read twice, once for PayType and once to fill serviceTitle. Both
        // reads use serviceId, so it must match a stored service.
        setPayType(DaoRegistry.getInstance(getContext()).serviceDao.getService(serviceId).PayType);
        service = DaoRegistry.getInstance(getContext()).serviceDao.getService(serviceId);
        binding.serviceTitle.setText(service.getUnDashTitle());

        if (transactions != null) {
            binding.transactionList.setLayoutManager(new LinearLayoutManager(getHostContext()));
            TransactionDetailsAdapter adapter = new TransactionDetailsAdapter(getActivity(), transactions);
            binding.transactionList.setAdapter(adapter);
            binding.transactionList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Final step of wallet agreement. It shows the registration text ru, which comes from
     * verifyWallet's response, and activates the wallet only if the user confirms.
     */
    private void showRegistrationDialog(String ru, Wallet wallet) {
        AmountSheetFragment dialogBuilder = AmountSheetFragment.newInstance(ru);
        dialogBuilder.setOnConfirmListener(() -> activateWallet(wallet));
        dialogBuilder.setConfirmText("تایید قرارداد و فعالسازی");
        dialogBuilder.show(getParentFragmentManager(), "cr_ru");
    }

    /**
     * walletToken carries the cvv2 from onPaymentConfirmed. The call returns without doing
     * anything only when that value is empty and no card is given. Service 9999 asks the handler
     * to register the card; any other id pays with the stored amount, reference and description.
     */
    private void payWithCard(String walletToken, Card card, int serviceId, String paymentRef, String description) {
        if (walletToken.equals("") && card == null) {
            return;
        }
        if (serviceId == 9999) {
            helper.requestCardRegistration(card, walletToken);
        } else {
            helper.requestTokenPayment(card, walletToken, serviceId, amount, paymentRef, description);
        }
    }

    /**
     * Wallet payments pass a null card, so the handler works from the token alone. It returns
     * without a request only when the token is empty and the wallet is null.
     */
    private void payWithWallet(String walletToken, Wallet wallet, int serviceId, String paymentRef, String description) {
        if (walletToken.equals("") && wallet == null) {
            return;
        }
        helper.requestTokenPayment(null, walletToken, serviceId, amount, paymentRef, description);
    }

    /**
     * Resets the shared picker area to the empty card prompt. Like showWalletMode and
     * showCreditMode, it drops both selections, so a card chosen earlier can't be paid in another
     * mode.
     */
    private void showCardMode() {
        binding.primaryText.setText("کارت خود را انتخاب کنید");
        binding.payButton.setText("پرداخت با کارت");
        binding.secondaryText.setText("");
        binding.secondaryText.setVisibility(View.GONE);
        binding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.bank_blank));
        binding.iconView.setColorFilter(null);
        selectedCard = null;
        selectedWallet = null;
    }

    private void showCreditMode() {
        binding.primaryText.setText("کیف پول اعتباری خود را انتخاب کنید");
        binding.payButton.setText("پرداخت با اعتبار");
        binding.secondaryText.setText("");
        binding.secondaryText.setVisibility(View.GONE);
        binding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.top_wallet_light_credit));
        binding.iconView.setColorFilter(null);
        selectedCard = null;
        selectedWallet = null;
    }

    /**
     * Builds the fade animations, each 500 ms long and holding its end state through setFillAfter.
     */
    private void createAnimations() {
        fadeInAnimation = new AlphaAnimation(0, 1);
        fadeInAnimation.setDuration(500);
        fadeInAnimation.setFillAfter(true);

        fadeOutAnimation = new AlphaAnimation(0.1f, 0);
        fadeOutAnimation.setDuration(500);
        fadeOutAnimation.setFillAfter(true);
    }

    /**
     * First step for a wallet whose isAgreed is false or missing. The server returns a token that
     * is used to show the registration dialog.
     */
    private void verifyWallet(Wallet wallet) {
        showLoading();
        ApiRequest request = new ApiRequest(getHostContext(), RequestType.VERIFY_WALLET, new ErrorResponseListener(getHostContext(), new ResultCallback6<Account>() {
            @Override
            public void onStart() {
                dismiss2();
            }

            @Override
            public void onResult(ApiResponse<Account> o) {
                dismiss2();
                launchRegistration(PayDialogFragment.this, o.data.token, wallet);
            }
        }));
        request.addParam("wallet", wallet.walletToken);
        request.send();
    }

    /**
     * Runs after the user confirms the registration sheet. On success it reports the activation
     * and calls refreshWalletMode, which clears the selection, so the user has to pick the wallet
     * again before paying.
     */
    private void activateWallet(Wallet wallet) {
        showLoading();
        ApiRequest request = new ApiRequest(getHostContext(), RequestType.ACTIVATE_WALLET, new ErrorResponseListener(getHostContext(), new ResultCallback6<Object>() {
            @Override
            public void onStart() {
                dismiss2();
            }

            @Override
            public void onResult(ApiResponse<Object> o) {
                dismiss2();
                ErrorDialog.newInstance("قرارداد شما فعال شد.").show(getParentFragmentManager(), "check");
                refreshWalletMode(PayDialogFragment.this);
            }
        }));
        request.addParam("wallet", wallet.walletToken);
        request.send();
    }

    /**
     * 1 = card only, with wallet and credit disabled. 2 = wallet first, with card disabled. 3 =
     * card first, with all modes enabled. 4 = wallet first, with all modes enabled. Any other
     * value only stores payType, so paymentMethod stays at its previous value (0 on first use) and
     * the layout's default styling remains.
     */
    private void setPayType(int type) {
        payType = type;

        switch (type) {
            case 1: {
                binding.walletModeButton.setBackground(null);
                binding.walletModeButton.setEnabled(false);
                binding.walletModeButton.setTextColor(getResources().getColor(R.color.hint_color));
                binding.creditModeButton.setBackground(null);
                binding.creditModeButton.setEnabled(false);
                binding.creditModeButton.setTextColor(getResources().getColor(R.color.hint_color));
                binding.cardModeButton.setTextColor(getResources().getColor(R.color.primary_1));
                binding.cardModeButton.setBackground(getResources().getDrawable(R.drawable.shadow_box));
                paymentMethod = 0;
                showCardMode();
                break;
            }
            case 2: {
                binding.cardModeButton.setBackground(null);
                binding.cardModeButton.setEnabled(false);
                binding.cardModeButton.setTextColor(getResources().getColor(R.color.hint_color));
                binding.walletModeButton.setTextColor(getResources().getColor(R.color.primary_1));
                binding.walletModeButton.setBackground(getResources().getDrawable(R.drawable.shadow_box));
                binding.creditModeButton.setBackground(null);
                binding.creditModeButton.setTextColor(getResources().getColor(R.color.darker_gray));
                paymentMethod = 1;
                showWalletMode();
                break;
            }
            case 3: {
                binding.walletModeButton.setBackground(null);
                binding.walletModeButton.setTextColor(getResources().getColor(R.color.darker_gray));
                binding.creditModeButton.setBackground(null);
                binding.creditModeButton.setTextColor(getResources().getColor(R.color.darker_gray));
                binding.cardModeButton.setTextColor(getResources().getColor(R.color.primary_1));
                binding.cardModeButton.setBackground(getResources().getDrawable(R.drawable.shadow_box));
                paymentMethod = 0;
                showCardMode();
                break;
            }
            case 4: {
                binding.cardModeButton.setBackground(null);
                binding.cardModeButton.setTextColor(getResources().getColor(R.color.darker_gray));
                binding.walletModeButton.setTextColor(getResources().getColor(R.color.primary_1));
                binding.walletModeButton.setBackground(getResources().getDrawable(R.drawable.shadow_box));
                binding.creditModeButton.setBackground(null);
                binding.creditModeButton.setTextColor(getResources().getColor(R.color.darker_gray));
                paymentMethod = 1;
                showWalletMode();
                break;
            }
        }

    }

    private void showWalletMode() {
        binding.primaryText.setText("کیف پول خود را انتخاب کنید");
        binding.payButton.setText("پرداخت با کیف پول");
        binding.secondaryText.setText("");
        binding.secondaryText.setVisibility(View.GONE);
        binding.iconView.setImageDrawable(getResources().getDrawable(R.drawable.top_wallet_light_new));
        binding.iconView.setColorFilter(null);
        selectedCard = null;
        selectedWallet = null;
    }

    /**
     * Returns the fragment's context, which is null once the fragment is detached. It is used as
     * the context for API requests and for the transaction list.
     */
    public Context getHostContext() {
        return getContext();
    }

    /**
     * Only hides the progress overlay. The dialog stays open.
     */
    @Override
    public void dismiss2() {
        binding.progressView.setVisibility(View.GONE);
    }

    @Override
    public int getTheme() {
        return R.style.fullScreenDialogStyle;
    }

    /**
     * Closes the whole sheet, not only the spinner. It tells listener about the cancel and then
     * dismisses. It is reached by the cancel button, by the back key and after a hand-off through
     * listener or resultListener.
     */
    @Override
    public void hideLoading() {
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing it after the host has saved its
     * state does not throw. Because nothing here saves the fields for restoring, onCreate
     * dismisses any restored copy.
     */
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void showDialog(String result, String url) {
        int resultCode = DaoRegistry.getInstance(getContext()).transactionDao.getLastTransaction().status;
        String trackingCode = DaoRegistry.getInstance(getContext()).transactionDao.getLastTransaction().invoice_number;
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https")
                .encodedAuthority(url.replace("https://", "").replace("http://", ""))
                .appendQueryParameter("TransactionStatus", "" + resultCode)
                .appendQueryParameter("Token", result + "")
                .appendQueryParameter("ReferenceCode", trackingCode);
        String fullUrl = builder.build().toString();
        if (resultCallback != null) {
            resultCallback.onResult(fullUrl);
        }
    }

    /**
     * Messages from the handler are passed on to resultCallback rather than shown on screen. When
     * no callback is set, they are dropped.
     */
    @Override
    public void showToast(String message) {
        if (resultCallback != null) {
            resultCallback.onResult(message);
        }
    }

    @Override
    public void onAddCardRequested() {
    }

    /**
     * Shows the error in an ErrorDialog whose confirm and cancel actions do nothing. The payment
     * sheet stays open behind it.
     */
    @Override
    public void showError(String error) {
        ErrorDialog dialog = ErrorDialog.newInstance(error);
        dialog.setListener(new DialogCallback() {
            @Override
            public void onConfirm() {
            }

            @Override
            public void onCancel() {

            }
        });
        dialog.show(getParentFragmentManager(), "check");
    }

    /**
     * Stores the wallet and shows its group title and balance. Group ids 1, 6 and 45 each have
     * their own icon, and any other id gets the generic wallet icon.
     */
    @Override
    public void showWallet(Wallet wallet) {
        selectedWallet = wallet;
        switch (wallet.groupWalletId) {
            case 1: {
                binding.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_top_wallet));
                break;
            }
            case 6: {
                binding.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_top_wallet_credit));
                break;
            }
            case 45: {
                binding.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_top_wallet_org));
                break;
            }
            default: {
                binding.iconView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_top_wallet_others));
                break;
            }
        }

        binding.primaryText.setText(wallet.groupWalletTitle);
        binding.secondaryText.setText(wallet.balanceInfo);
        binding.secondaryText.setVisibility(View.VISIBLE);
    }

    /**
     * Otto handler, active only while the fragment is registered between onStart and onStop. It
     * turns a typed card number into a Card with separators removed and marked as not a
     * destination, and then shows it masked like a picked card. An empty value is ignored.
     */
    @Subscribe
    public void cardInserted(CardInsertedEvent event) {
        if (!event.getValue().isEmpty()) {
            Card card = new Card();
            card.name = BankCardUtils.getBankName(getContext(), BankCardUtils.stripSeparators(event.getValue()));
            card.number = BankCardUtils.stripSeparators(event.getValue());
            card.is_destination = "false";
            selectedCard = card;
            binding.iconView.setImageResource(BankCardUtils.getBankIcon(getContext(), BankCardUtils.stripSeparators(card.number.toString().replace("-", ""))));
            binding.iconView.setColorFilter(null);
            binding.primaryText.setText(BankCardUtils.maskWithDashes(card.number));
        }
    }

    /**
     * Delegates to StringUtils.resolve. Both wallet pay paths call it with an empty amount and the
     * wallet's stored token.
     */
    public String getWalletToken(String amount, String token) {
        return StringUtils.resolve(getContext(), amount, token);
    }

    @Override
    public void onCardPicked(Card card) {
        selectedCard = card;
        binding.iconView.setImageResource(BankCardUtils.getBankIcon(getContext(), BankCardUtils.stripSeparators(card.number.toString().replace("-", ""))));
        binding.iconView.setColorFilter(null);
        binding.primaryText.setText(BankCardUtils.maskWithDashes(card.number));
    }

    /**
     * Called by the card confirmation sheet. With no resultCallback, the card and cvv2 go to
     * listener and the sheet closes; if listener is also null, nothing happens. Otherwise the
     * payment runs here through payWithCard.
     */
    @Override
    public void onPaymentConfirmed(String cvv2, Card card) {
        if (resultCallback == null) {
            if (listener != null) {
                listener.onCardPay(cvv2, card);
                hideLoading();
            }
            return;
        }

        payWithCard(cvv2, card, serviceId, reference, description);
    }
    @Override
    public void showLoading() {
        binding.progressView.setVisibility(View.VISIBLE);
    }

    /**
     * Reacts only to the view with id txtDone. Each branch first checks that the current mode has
     * a selection and shows an error toast if it does not.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.txtDone) {
            switch (paymentMethod) {
                case 0: {
                    if (selectedCard == null) {
                        ToastHelper.show(binding.anchorView, "کارت خود را انتخاب نمایید", MessageType.ERROR);
                        return;
                    }
                    // Logs the service, the amount and the first six digits of the card number
                    // with dashes removed, and then opens the confirmation sheet. That sheet
                    // answers through onPaymentConfirmed.
                    Analytics2.trackEvent(getContext(), "purchpayconf", new AnalyticsEvent(String.valueOf(serviceId), String.valueOf(amount), selectedCard.number.replace("-", "").substring(0, 6), ""));
                    Callbacks
                            .newInstanceWithBill(selectedCard, serviceId, amount, hint, extraInfo, "", cardTitle, walletTitle, reference)
                            .show(getChildFragmentManager(), "card_pay");
                    break;
                }
                case 1: {
                    if (selectedWallet == null) {
                        ToastHelper.show(binding.anchorView, "کیف پول خود را انتخاب نمایید", MessageType.ERROR);
                        return;
                    }
                    // isAgreed may be false or null, and both start the agreement flow. Payment is
                    // skipped on this tap, and the user must press again after activation and a
                    // new pick.
                    if (!Boolean.TRUE.equals(selectedWallet.isAgreed)) {
                        verifyWallet(selectedWallet);
                        return;
                    }
                    Analytics2.trackEvent(getContext(), "purchwalpay", new AnalyticsEvent(String.valueOf(serviceId), String.valueOf(amount), selectedWallet.groupWalletId));
                    // resultCallback takes precedence over resultListener. If both are null, the
                    // branch ends without paying and the sheet stays open.
                    if (resultCallback != null) {
                        payWithWallet(getWalletToken("", selectedWallet.walletToken), selectedWallet, serviceId, reference, description);
                        return;
                    }
                    if (resultListener != null) {
                        resultListener.fetch(getWalletToken("", selectedWallet.walletToken), selectedWallet);
                        hideLoading();
                        return;
                    }
                    break;
                }
                // Same flow as wallet mode for the credit wallet picked in mode 2, with its own
                // error text.
                case 2: {
                    if (selectedWallet == null) {
                        ToastHelper.show(binding.anchorView, "کیف پول اعتباری خود را انتخاب نمایید", MessageType.ERROR);
                        return;
                    }
                    if (!Boolean.TRUE.equals(selectedWallet.isAgreed)) {
                        verifyWallet(selectedWallet);
                        return;
                    }
                    Analytics2.trackEvent(getContext(), "purchwalpay", new AnalyticsEvent(String.valueOf(serviceId), String.valueOf(amount), selectedWallet.groupWalletId));
                    if (resultCallback != null) {
                        payWithWallet(getWalletToken("", selectedWallet.walletToken), selectedWallet, serviceId, reference, description);
                        return;
                    }
                    if (resultListener != null) {
                        resultListener.fetch(getWalletToken("", selectedWallet.walletToken), selectedWallet);
                        hideLoading();
                        return;
                    }
                    break;
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        setCancelable(false);
        rootView = inflater.inflate(R.layout.pa_dialog, container, false);
        binding = PayDialogBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            try {
                dismiss();
            } catch (Exception ignored) {
                ignored.printStackTrace();
            }
        }
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // From API 35 the view with id main is padded by the system bar, display cutout and
        // keyboard insets. Returning CONSUMED stops child views from applying the same insets
        // again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(view.findViewById(R.id.main), (v, insets) -> {
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars()
                        | WindowInsetsCompat.Type.displayCutout()
                        | WindowInsetsCompat.Type.ime());
                v.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                return WindowInsetsCompat.CONSUMED;
            });
        }

        createAnimations();

        // The handler is created before setupViews, so any payment started from the UI finds it
        // ready.
        helper = new CardPaymentHandler(this);
        helper.onDetach();
        setupViews();
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Back is handled on key release only, so one press triggers a single cancel. Returning
        // true stops the dialog's own back handling.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                hideLoading();
                return true;
            }
            return false; // Let the system handle other keys
        });
        // On API 35 and later the dialog window is also made title-less and fullscreen, in
        // addition to the fullScreenDialogStyle theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop so that cardInserted receives events only
        // while the sheet is visible.
        MainThreadDispatcher.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        MainThreadDispatcher.getInstance().unregister(this);
    }

    /**
     * Static entry points used by the response callbacks in activateWallet and verifyWallet to
     * reach the private mode and registration methods.
     */
    static void refreshWalletMode(PayDialogFragment fragment) {
        fragment.showWalletMode();
    }

    static void launchRegistration(PayDialogFragment fragment, String ru, Wallet wallet) {
        fragment.showRegistrationDialog(ru, wallet);
    }

    /**
     * Collects the constructor arguments. The static accessors let the private constructor read
     * them, while mobile and reference are read directly. String fields other than title,
     * reference and description default to empty strings, serviceId defaults to 0, and amount
     * defaults to null, which hides the amount.
     */
    public static class PayDialogBuilder {
        private Context context;
        private Long amount;
        private String cardTitle = "";
        private String walletTitle = "";
        private String mobile = "";
        private int serviceId;
        private String extraInfo = "";
        private String title;
        private ArrayList<TransactionFields> transactions;
        private PaymentCallback paymentCallback;
        private String reference;
        private StringCallback2 resultCallback;
        private String description;
        private String subtitle = "";
        private ResultListener2 resultListener;

        static Long amountOf(PayDialogBuilder builder) {
            return builder.amount;
        }

        static String cardTitleOf(PayDialogBuilder builder) {
            return builder.cardTitle;
        }

        static String extraInfoOf(PayDialogBuilder builder) {
            return builder.extraInfo;
        }

        static String descriptionOf(PayDialogBuilder builder) {
            return builder.description;
        }

        static String walletTitleOf(PayDialogBuilder builder) {
            return builder.walletTitle;
        }

        static String titleOf(PayDialogBuilder builder) {
            return builder.title;
        }

        static String subtitleOf(PayDialogBuilder builder) {
            return builder.subtitle;
        }

        static PaymentCallback paymentCallbackOf(PayDialogBuilder builder) {
            return builder.paymentCallback;
        }

        static ResultListener2 resultListenerOf(PayDialogBuilder builder) {
            return builder.resultListener;
        }

        static StringCallback2 resultCallbackOf(PayDialogBuilder builder) {
            return builder.resultCallback;
        }

        static ArrayList transactionsOf(PayDialogBuilder builder) {
            return builder.transactions;
        }

        static int serviceIdOf(PayDialogBuilder builder) {
            return builder.serviceId;
        }

        public PayDialogBuilder setContext(Context context) {
            this.context = context;
            return this;
        }

        public PayDialogBuilder setAmount(Long amount) {
            this.amount = amount;
            return this;
        }

        public PayDialogBuilder setCardTitle(String cardTitle) {
            this.cardTitle = cardTitle;
            return this;
        }

        public PayDialogBuilder setServiceId(int serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public PayDialogBuilder setExtraInfo(String extraInfo) {
            this.extraInfo = extraInfo;
            return this;
        }

        public PayDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PayDialogBuilder setTransactions(ArrayList<TransactionFields> transactions) {
            this.transactions = transactions;
            return this;
        }

        public PayDialogBuilder setPaymentCallback(PaymentCallback paymentCallback) {
            this.paymentCallback = paymentCallback;
            return this;
        }

        public PayDialogBuilder setReference(String reference) {
            this.reference = reference;
            return this;
        }

        public PayDialogBuilder setResultCallback(StringCallback2 resultCallback) {
            this.resultCallback = resultCallback;
            return this;
        }

        public PayDialogBuilder setDescription(String description) {
            this.description = description;
            return this;
        }

        public PayDialogBuilder setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public PayDialogBuilder setMobile(String mobile) {
            this.mobile = mobile;
            return this;
        }

        public PayDialogBuilder setWalletTitle(String walletTitle) {
            this.walletTitle = walletTitle;
            return this;
        }

        public PayDialogBuilder setResultListener(ResultListener2 resultListener) {
            this.resultListener = resultListener;
            return this;
        }

        /**
         * Each call creates a new fragment from the builder's current values. Callers still show
         * it with show() on their own FragmentManager.
         */
        public PayDialogFragment build() {
            return new PayDialogFragment(this);
        }
    }
}
