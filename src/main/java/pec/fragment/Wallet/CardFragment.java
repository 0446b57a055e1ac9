/*
 * Shows one stored bank card and, depending on whether a Payment came in with the arguments,
 * either pays that payment with the card or lets the user delete the card and toggle it as the
 * default. The factory methods put the Card and an optional Payment into the arguments bundle,
 * onCreate reads them back, and onCreateView builds the screen and wires the single action button
 * to one of two asynchronous web-service flows. setLoading locks the inputs and the button while a
 * pay or delete call is in flight, and the isUpdating flag lets only one default-card update run
 * at a time. onCreateView reads the Card directly, so every instance needs a card in its
 * arguments.
 */
package pec.fragment.Wallet;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import ir.norrivio.raadcore.app.AlertDialog;
import ir.norrivio.raadcore.utils.RaadCommonUtils;
import ir.norrivio.raadcore.utils.Typefaces;
import ir.norrivio.raadcore.web.PostRequest;
import ir.quavilin.cynevik.R;

import java.util.HashMap;
import java.util.Map;

import o.ResourceTracker;

import org.nordavex.wallet.fragment.PaymentResultDialog;
import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.model.Payment;
import org.nordavex.wallet.model.PaymentResult;
import org.nordavex.wallet.utils.RSAUtils;
import org.nordavex.wallet.utils.Utils;
import org.nordavex.wallet.web.Web;
import org.nordavex.wallet.web.WebService;

import pec.core.custom_view.old.TextViewPersian;
import pec.fragment.ref.BaseFragment;
import org.nordavex.wallet.widget.BankCardView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardFragment extends BaseFragment {
    private EditText pinInput;
    private EditText cvv2Input;
    private TextView actionButton;
    private BankCardView cardView;
    private TextView balanceView;
    private ProgressBar progressBar;
    /**
     * Null when the screen is opened for card management; when set, the screen becomes a payment
     * form for this payment and the button pays instead of deleting.
     */
    private Payment payment;

    /**
     * Called with onBackRefresh after a successful delete; it is supplied through
     * setOnBackListener.
     */
    OnBackListener backListener;
    Card card;

    private LinearLayout linearLayout;

    /**
     * Puts no Payment in the arguments, so onCreate reads null for it and the screen opens in
     * delete and default-card mode.
     */
    public static CardFragment newInstance(Card card) {
        CardFragment fragment = new CardFragment();
        Bundle args = new Bundle();
        args.putSerializable("Card", card);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the screen in payment mode; both values travel as Serializable under the keys that
     * onCreate reads back.
     */
    public static CardFragment newInstance(Payment payment, Card card) {
        CardFragment fragment = new CardFragment();
        Bundle args = new Bundle();
        args.putSerializable("Payment", payment);
        args.putSerializable("Card", card);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, both payment and card stay null.
        if (getArguments() != null) {
            payment = (Payment) getArguments().getSerializable("Payment");
            card = (Card) getArguments().getSerializable("Card");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentActivity context = getActivity();
        LayoutInflater inflaterContext = getTheme(context, inflater);
        View view = inflaterContext.inflate(R.layout.fragment_card, container, false);

        ImageView close = (ImageView) view.findViewById(R.id.imgClose);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        TextViewPersian title = (TextViewPersian) view.findViewById(R.id.txtTitle);
        // Cards of type 1 use their own number as the title; every other type gets a fixed Persian
        // label.
        if (card.type == 1) {
            title.setText(card.cardNumber);
        } else {
            title.setText("کارت بانک");
        }
        title.setVisibility(View.VISIBLE);

        cardView = (BankCardView) view.findViewById(R.id.card_view);

        TextView defaultCardTitle = (TextView) view.findViewById(R.id.default_card_title);
        defaultCardSwitch = (SwitchCompat) view.findViewById(R.id.default_card_switch);

        actionButton = (TextView) view.findViewById(R.id.button);
        linearLayout = (LinearLayout) view.findViewById(R.id.linear_layout);

        balanceView = (TextView) view.findViewById(R.id.balance);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);
        defaultCardProgress = (ProgressBar) view.findViewById(R.id.default_card_progress);

        TextView txtPaymentPrice = (TextView) view.findViewById(R.id.payment_price);

        TextView pinTitle = (TextView) view.findViewById(R.id.pin_title);
        TextView cvv2Title = (TextView) view.findViewById(R.id.cvv2_title);

        pinInput = (EditText) view.findViewById(R.id.pin);
        cvv2Input = (EditText) view.findViewById(R.id.cvv2);

        Typefaces.setTypeface(getContext(),
                6,
                defaultCardTitle,
                actionButton,
                pinTitle,
                cvv2Title,
                txtPaymentPrice,
                balanceView);

        Typefaces.setTypeface(getContext(),
                5,
                pinInput, cvv2Input);


        // The card view takes the height BankCardView reports, at full width, with a 16 margin on
        // every side converted to pixels for this display.
        int defaultCardHeight = BankCardView.getDefaultCardHeight(getContext());
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, defaultCardHeight);
        int margin = RaadCommonUtils.getPx((float) 16, getContext());
        cardParams.setMargins(margin, margin, margin, margin);
        cardView.setLayoutParams(cardParams);

        // The balance line appears only for cards with bank code 69 that are not isRaadCard; all
        // other cards hide it.
        if (card.bankCode == 69 && !card.isRaadCard()) {
            balanceView.setVisibility(View.VISIBLE);
            balanceView.setText("موجودی کارت " + RaadCommonUtils.formatPrice(card.balance, true));
        } else {
            balanceView.setVisibility(View.GONE);
        }

        // A card of type 1 that is not isRaadCard hides linear_layout entirely.
        if (!card.isRaadCard() && card.type == 1) {
            linearLayout.setVisibility(View.GONE);
        }

        // One button serves both modes: a non-null payment selects the pay flow and a null one
        // selects the delete flow, matching the label set further down.
        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (payment != null) {
                    final String pin = pinInput.getText().toString();
                    // An empty PIN stops the pay flow with a toast before anything is encrypted or
                    // sent.
                    if (pin.length() == 0) {
                        ResourceTracker.track(R.string.enter_your_second_pin, "pec.fragment.Wallet.CardFragment");
                        Toast.makeText(getActivity(), R.string.enter_your_second_pin, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // CVV2 is required only while its field is visible; otherwise null is passed
                    // on to the encryption step.
                    String cvv2 = null;
                    if (cvv2Input.getVisibility() == View.VISIBLE) {
                        cvv2 = cvv2Input.getText().toString();
                        if (cvv2.length() == 0) {
                            ResourceTracker.track(R.string.enter_cvv2, "pec.fragment.Wallet.CardFragment");
                            Toast.makeText(getActivity(), R.string.enter_cvv2, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    Utils.hideKeyboard(getContext(), pinInput);

                    // The PIN and CVV2 reach the request only inside the RSA-built card_info
                    // string, which is sent together with the payment's auth token.
                    String cardData = RSAUtils.getCardDataRSA(payment, card, pin, cvv2);
                    // Loading is switched on only after validation, so a missing PIN or CVV2
                    // leaves the form editable.
                    setLoading(true);
                    Map<String, Object> params = new HashMap<>();
                    params.put("token", payment.paymentAuth.token);
                    params.put("card_info", cardData);
                    WebService service = Web.getInstance().getWebService();
                    service.pay(PostRequest.getRequestBody(params)).enqueue(new Callback<PaymentResult>() {;
                        @Override
                        public void onResponse(Call<PaymentResult> call, Response<PaymentResult> response) {
                            // checkResponse has three outcomes: null ends the callback at once
                            // with loading still on, false clears loading without showing a
                            // dialog, and true clears loading and shows the result dialog.
                            Boolean check = Web.checkResponse(CardFragment.this, call, response);
                            if (check == null) return;
                            setLoading(false);
                            if (check) {
                                PaymentResultDialog dialog = PaymentResultDialog.newInstance(response.body());
                                dialog.setListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Closing the result dialog pops the activity's whole back
                                        // stack inclusively, not just this screen.
                                        getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                    }
                                });
                                dialog.show(getActivity().getSupportFragmentManager(), "PaymentSuccessDialog");
                            }
                        }

                        @Override
                        public void onFailure(Call<PaymentResult> call, Throwable t) {
                            // Loading is cleared only when checkFailureResponse returns true.
                            if (Web.checkFailureResponse(CardFragment.this, call, t))
                                setLoading(false);
                        }
                    });
                } else {
                    AlertDialog dialog = new AlertDialog()
                            .setTitle("حذف کارت")
                            .setMessage("آیا از حذف این کارت بانکی مطمئن هستید؟")
                            .setPositiveAction("بله")
                            .setNegativeAction("خیر")
                            .setOnActionListener(new AlertDialog.OnAlertActionListener() {
                                @Override
                                public boolean onAction(int action, Object tag) {
                                    // Only action code 1 sends the delete request; every action,
                                    // including that one, returns true.
                                    if (action == 1) {
                                        setLoading(true);

                                        WebService service = Web.getInstance().getWebService();
                                        service.deleteCard(card.token).enqueue(new Callback<Void>() {
                                            @Override
                                            public void onResponse(Call<Void> call, Response<Void> response) {
                                                Boolean check = Web.checkResponse(CardFragment.this, call, response);
                                                if (check == null) return;
                                                setLoading(false);
                                                if (check) {
                                                    // After a successful delete, this screen is popped
                                                    // and then the back listener's onBackRefresh is
                                                    // called.
                                                    getActivity().getSupportFragmentManager().popBackStack();
                                                    backListener.onBackRefresh();
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<Void> call, Throwable t) {
                                                if (Web.checkFailureResponse(CardFragment.this, call, t))
                                                    setLoading(false);
                                            }
                                        });
                                    }
                                    return true;
                                }
                            });
                    dialog.show(getActivity().getSupportFragmentManager());
                }
            }
        });

        // In payment mode the amount is shown, the PIN layout revealed, the default-card switch
        // hidden and the button turned green; the '*' in the Persian template is replaced by the
        // formatted payment price, which puts the price on the second line.
        if (payment != null) {
            txtPaymentPrice.setVisibility(View.VISIBLE);
            txtPaymentPrice.setText("پرداخت به مبلغ\n*".replace("*", RaadCommonUtils.formatPrice(payment.getPaymentPrice(), true)));

            view.findViewById(R.id.pin_layout).setVisibility(View.VISIBLE);
            view.findViewById(R.id.switch_layout).setVisibility(View.GONE);
            ResourceTracker.track(R.string.card_pay, "pec.fragment.Wallet.CardFragment");
            actionButton.setText(R.string.card_pay);
            actionButton.setBackgroundResource(R.drawable.button_green_selector_24dp);
        } else {
            // In management mode the button background is built as a selector from the normal and
            // selected remove-card colours.
            ResourceTracker.track(R.string.delete_card, "pec.fragment.Wallet.CardFragment");
            actionButton.setText(R.string.delete_card);
            ViewCompat.setBackground(actionButton,
                                     RaadCommonUtils.getSelector(getContext(), R.color.remove_card_button_normal, R.color.remove_card_button_selected, 0, 24, 0));
            // The stored default state is applied before the listener is attached, so this initial
            // setChecked sends no update.
            defaultCardSwitch.setChecked(card.isDefault);
            defaultCardSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // isUpdating drops any toggle made while a request is pending. It also stops
                    // the reverting setChecked calls below, which fire this listener again, from
                    // sending a second request.
                    if (!isUpdating) {
                        isUpdating = true;
                        defaultCardProgress.setVisibility(View.VISIBLE);
                        defaultCardSwitch.setEnabled(false);

                        Map<String, Object> params = new HashMap<>();
                        // The switch's new checked state is sent as the default flag for this
                        // card's token.
                        params.put("default", defaultCardSwitch.isChecked());
                        WebService service = Web.getInstance().getWebService();
                        service.updateCard(card.token, PostRequest.getRequestBody(params)).enqueue(new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                Boolean check = Web.checkResponse(CardFragment.this, call, response);
                                // A null check ends the callback with the switch still disabled
                                // and isUpdating still set.
                                if (check == null)
                                    return;
                                defaultCardProgress.setVisibility(View.GONE);
                                defaultCardSwitch.setEnabled(true);
                                // On an unsuccessful HTTP response the switch flips back to its
                                // state before the tap; isUpdating is still true at this point, so
                                // the flip sends nothing.
                                if (!response.isSuccessful()) {
                                    defaultCardSwitch.setChecked(!defaultCardSwitch.isChecked());
                                }
                                isUpdating = false;
                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {
                                // On failure the switch is reverted before isUpdating is cleared,
                                // for the same reason as in onResponse; nothing is reset when
                                // checkFailureResponse returns false.
                                if (Web.checkFailureResponse(CardFragment.this, call, t)) {
                                    defaultCardProgress.setVisibility(View.GONE);
                                    defaultCardSwitch.setChecked(!defaultCardSwitch.isChecked());
                                    defaultCardSwitch.setEnabled(true);
                                    isUpdating = false;
                                }
                            }
                        });
                    }
                }
            });
        }
        // The card is drawn in both modes, after its size and margins have been applied.
        cardView.setCard(card, true);

        return view;
    }

    /**
     * True from a default-card toggle until its request completes; the switch listener ignores
     * changes while it is set.
     */
    boolean isUpdating;
    ProgressBar defaultCardProgress;
    SwitchCompat defaultCardSwitch;

    public void setOnBackListener(OnBackListener listener) {
        this.backListener = listener;
    }

    @Override
    public int getServiceIdCode () {
        return 127;
    }

    @Override
    public void setHeader() {
    }

    @Override
    public void bindView() {
    }

    /**
     * Locks the PIN, CVV2 and the button during a pay or delete call. The button text is blanked
     * so that only the progress bar shows, then restored to the pay or delete label depending on
     * whether payment is set.
     */
    final void setLoading(boolean isLoading) {
        pinInput.setEnabled(!isLoading);
        cvv2Input.setEnabled(!isLoading);
        actionButton.setEnabled(!isLoading);
        actionButton.setText(isLoading ? "" : getString(payment != null ? R.string.card_pay : R.string.delete_card));
        progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }
}
