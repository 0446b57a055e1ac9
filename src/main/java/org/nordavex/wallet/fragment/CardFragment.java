/*
 * Shows one bank card and runs one of two flows on it, chosen by whether a Payment argument was
 * supplied. With a payment, the screen asks for a PIN (and a CVV2 when that field is visible),
 * sends the packed card data with the payment's token, and shows a result dialog. Without one, the
 * screen offers deleting the card after a confirmation, and a switch that makes the card the
 * default one. onCreate reads the arguments before onCreateView builds the views, and setLoading
 * is shared by both flows. After a successful payment, delete or default change, a message is
 * broadcast to CardsFragment and the back stack is popped.
 */
package org.nordavex.wallet.fragment;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.core.view.ViewCompat;
import androidx.appcompat.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import ir.norrivio.raadcore.app.AlertDialog;
import ir.norrivio.raadcore.app.NavigationBarActivity;
import ir.norrivio.raadcore.app.RaadToolBar;
import ir.norrivio.raadcore.utils.RaadCommonUtils;
import ir.norrivio.raadcore.utils.Typefaces;
import ir.norrivio.raadcore.web.PostRequest;

import java.util.HashMap;
import java.util.Map;

import tracking.ResourceTracker;

import org.nordavex.wallet.R;
import org.nordavex.wallet.WalletActivity;
import org.nordavex.wallet.model.Card;
import org.nordavex.wallet.model.Payment;
import org.nordavex.wallet.model.PaymentResult;
import org.nordavex.wallet.utils.BankUtils;
import org.nordavex.wallet.utils.RSAUtils;
import org.nordavex.wallet.utils.Utils;
import org.nordavex.wallet.web.Web;
import org.nordavex.wallet.web.WebService;
import org.nordavex.wallet.widget.BankCardView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CardFragment extends Fragment {

    /**
     * Null means the fragment is in card-management mode; every mode branch below tests this
     * field.
     */
    private Payment payment;
    Card card;

    private RaadToolBar toolBar;

    private TextView actionButton;
    private ProgressBar progressBar;

    private BankCardView cardView;

    SwitchCompat defaultCardSwitch;
    /**
     * Set while a default-card update is pending, so that changes to the switch during that time
     * send no second request.
     */
    boolean requestInProgress;
    ProgressBar defaultCardProgress;

    private EditText pinInput;
    private EditText cvv2Input;

    /**
     * Card-only factory, which opens the management mode because no Payment is stored in the
     * arguments.
     */
    public static CardFragment newInstance(Card card) {
        CardFragment fragment = new CardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Card", card);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Payment factory; both objects go into the arguments as Serializable under the keys that
     * onCreate reads back.
     */
    public static CardFragment newInstance(Payment payment, Card card) {
        CardFragment fragment = new CardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("Payment", payment);
        bundle.putSerializable("Card", card);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, payment and card stay null, and onCreateView would then fail on
        // card.bankCode in the management branch.
        if (getArguments() != null) {
            payment = (Payment) getArguments().getSerializable("Payment");
            card = (Card) getArguments().getSerializable("Card");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_card, container, false);
        // Kept because inside the anonymous listeners below `this` refers to the listener, while
        // the Web helpers and broadcasts need the fragment itself.
        final CardFragment fragment = this;

        toolBar = (RaadToolBar) view.findViewById(R.id.app_bar);
        toolBar.setToolBarBackgroundRes(R.drawable.app_bar_back_shape, true);
        // Tints the back button's background with the wallet's primary color; SRC_IN keeps the
        // drawable's shape and replaces its color.
        toolBar.getBack().getBackground().setColorFilter(new PorterDuffColorFilter(Color.parseColor(WalletActivity.primaryColor), PorterDuff.Mode.SRC_IN));
        toolBar.showBack();
        if (payment != null) {
            toolBar.setTitle(getString(R.string.payment));
        } else {
            // In management mode the title is the name of the bank looked up from the card's
            // bankCode, so card must be non-null here.
            toolBar.setTitle(BankUtils.getBank(getContext(), card.bankCode).getName());
        }

        cardView = (BankCardView) view.findViewById(R.id.card_view);

        TextView defaultCardTitle = (TextView) view.findViewById(R.id.default_card_title);
        defaultCardSwitch = (SwitchCompat) view.findViewById(R.id.default_card_switch);
        actionButton = (TextView) view.findViewById(R.id.button);
        progressBar = (ProgressBar) view.findViewById(R.id.progress);

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(WalletActivity.darkPrimaryColor), PorterDuff.Mode.SRC_IN);
        defaultCardProgress = (ProgressBar) view.findViewById(R.id.default_card_progress);
        defaultCardProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(WalletActivity.darkPrimaryColor), PorterDuff.Mode.SRC_IN);

        TextView paymentPrice = (TextView) view.findViewById(R.id.payment_price);
        TextView pinTitle = (TextView) view.findViewById(R.id.pin_title);
        TextView cvv2Title = (TextView) view.findViewById(R.id.cvv2_title);
        pinInput = (EditText) view.findViewById(R.id.pin);
        cvv2Input = (EditText) view.findViewById(R.id.cvv2);

        Typefaces.setTypeface(getContext(), 6, defaultCardTitle, actionButton, pinTitle, cvv2Title, paymentPrice);
        Typefaces.setTypeface(getContext(), 5, pinInput, cvv2Input);

        // The card view gets a fixed height from BankCardView plus a 16dp margin on every side,
        // converted to pixels for this device.
        int cardHeight = BankCardView.getDefaultCardHeight(getContext());
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, cardHeight);
        int margin = RaadCommonUtils.getPx(16.0F, getContext());
        params.setMargins(margin, margin, margin, margin);
        cardView.setLayoutParams(params);

        actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payment != null) {
                    String pin = pinInput.getText().toString();
                    if (pin.length() == 0) {
                        ResourceTracker.track(R.string.enter_your_second_pin, "org.nordavex.wallet.fragment.CardFragment");
                        Toast.makeText(getActivity(), R.string.enter_your_second_pin, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String cvv2 = null;
                    // CVV2 is only collected and required when its input is visible; otherwise
                    // cvv2 stays null and is passed as null to the card-data builder.
                    if (cvv2Input.getVisibility() == View.VISIBLE) {
                        cvv2 = cvv2Input.getText().toString();
                        if (cvv2.length() == 0) {
                            ResourceTracker.track(R.string.enter_cvv2, "org.nordavex.wallet.fragment.CardFragment");
                            Toast.makeText(getActivity(), R.string.enter_cvv2, Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }

                    // Hides the keyboard before the request starts, so it does not cover the
                    // progress bar that setLoading shows.
                    Utils.hideKeyboard(getContext(), pinInput);

                    // The PIN and CVV2 are never sent on their own; only this string built from
                    // the payment, card, PIN and CVV2 goes into the request as card_info.
                    String cardData = RSAUtils.getCardDataRSA(payment, card, pin, cvv2);
                    setLoading(true);

                    Map<String, Object> params = new HashMap<>();
                    params.put("token", payment.paymentAuth.token);
                    params.put("card_info", cardData);

                    ((WebService) Web.getInstance().getWebService()).pay(PostRequest.getRequestBody(params)).enqueue(new Callback<PaymentResult>() {
                        @Override
                        public void onResponse(Call<PaymentResult> call, final Response<PaymentResult> response) {
                            // The result has three states: with null the callback does nothing, so
                            // the controls stay disabled; with false the controls are restored
                            // only; with true the result dialog is also shown.
                            Boolean result = Web.checkResponse(fragment, call, response);
                            if (result != null) {
                                setLoading(false);
                                if (result) {
                                    PaymentResultDialog dialog = PaymentResultDialog.newInstance(response.body());
                                    // Runs when the result dialog is acted on. It notifies
                                    // CardsFragment (only when the host is a
                                    // NavigationBarActivity), then pops every back stack entry,
                                    // because a null name with POP_BACK_STACK_INCLUSIVE clears the
                                    // whole stack.
                                    dialog.setListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (getActivity() instanceof NavigationBarActivity) {
                                                ((NavigationBarActivity) getActivity()).broadcastMessage(fragment, null, CardsFragment.class);
                                            }
                                            getActivity().getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                                        }
                                    });
                                    dialog.show(getActivity().getSupportFragmentManager(), "PaymentSuccessDialog");
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<PaymentResult> call, Throwable t) {
                            // Controls are re-enabled only when checkFailureResponse returns true;
                            // otherwise the loading state is left as it is.
                            if (Web.checkFailureResponse(fragment, call, t))
                                setLoading(false);
                        }
                    });
                } else {
                    // Without a payment the button deletes the card, but only after the user
                    // confirms in this dialog.
                    new AlertDialog()
                            .setTitle(getString(R.string.delete_card))
                            .setMessage(getString(R.string.delete_card_confirm))
                            .setPositiveAction(getString(R.string.yes))
                            .setNegativeAction(getString(R.string.no))
                            .setOnActionListener(new AlertDialog.OnAlertActionListener() {
                                @Override
                                public boolean onAction(int which, Object extra) {
                                    // Only an action value of 1 starts the delete; any other value
                                    // closes the dialog without a request.
                                    if (which == 1) {
                                        setLoading(true);
                                        ((WebService) Web.getInstance().getWebService()).deleteCard(card.token).enqueue(new Callback<Void>() {
                                            @Override
                                            public void onResponse(Call<Void> call, Response<Void> response) {
                                                Boolean result = Web.checkResponse(fragment, call, response);
                                                if (result != null) {
                                                    setLoading(false);
                                                    if (result) {
                                                        ((NavigationBarActivity) getActivity()).broadcastMessage(fragment, null, CardsFragment.class);
                                                        getActivity().getSupportFragmentManager().popBackStack();
                                                    }
                                                }
                                            }

                                            @Override
                                            public void onFailure(Call<Void> call, Throwable t) {
                                                if (Web.checkFailureResponse(fragment, call, t))
                                                    setLoading(false);
                                            }
                                        });
                                    }
                                    // Returns true for every action value, whether or not a delete
                                    // was started.
                                    return true;
                                }
                            })
                            .show(getActivity().getSupportFragmentManager());
                }
            }
        });
        if (payment != null) {
            paymentPrice.setVisibility(View.VISIBLE);
            // The price string holds a "*" placeholder, which is replaced with the formatted
            // payment price.
            paymentPrice.setText(getString(R.string.pay_with_price_x).replace("*", RaadCommonUtils.formatPrice(payment.getPaymentPrice(), true)));
            view.findViewById(R.id.pin_layout).setVisibility(View.VISIBLE);
            // The default-card switch only applies to managing a saved card, so it is hidden while
            // paying.
            view.findViewById(R.id.switch_layout).setVisibility(View.GONE);
            ResourceTracker.track(R.string.pay, "org.nordavex.wallet.fragment.CardFragment");
            actionButton.setText(R.string.pay);
            actionButton.setBackgroundResource(R.drawable.button_green_selector_24dp);
        } else {
            ResourceTracker.track(R.string.delete_card, "org.nordavex.wallet.fragment.CardFragment");
            actionButton.setText(R.string.delete_card);
            // The delete button gets a selector built from the two remove-card colors with 24 as
            // the corner value, in place of the green pay background.
            ViewCompat.setBackground(actionButton, RaadCommonUtils.getSelector(getContext(),
                    R.color.remove_card_button_normal, R.color.remove_card_button_selected, 0, 24, 0));
            // The initial state is set before the listener is attached, so showing the screen
            // sends no update request.
            defaultCardSwitch.setChecked(card.isDefault);
            defaultCardSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Reverting the switch below calls setChecked, which re-enters this listener;
                    // because the flag is still true at that point, the revert sends no new
                    // request.
                    if (!requestInProgress) {
                        requestInProgress = true;
                        defaultCardProgress.setVisibility(View.VISIBLE);
                        // The switch stays disabled until a callback clears the flag, so the user
                        // cannot toggle it while a request is pending.
                        defaultCardSwitch.setEnabled(false);
                        Map<String, Object> params = new HashMap<>();
                        // The request carries the switch's new checked state, not the card's
                        // stored isDefault value.
                        params.put("default", defaultCardSwitch.isChecked());
                        ((WebService) Web.getInstance().getWebService()).updateCard(card.token, PostRequest.getRequestBody(params)).enqueue(new Callback<Void>() {
                            @Override
                            public void onResponse(Call<Void> call, Response<Void> response) {
                                if (Web.checkResponse(fragment, call, response) != null) {
                                    defaultCardProgress.setVisibility(View.GONE);
                                    defaultCardSwitch.setEnabled(true);
                                    // A non-null check result unlocks the switch, and the HTTP
                                    // status decides the rest: success refreshes the card list,
                                    // while failure flips the switch back to its previous state.
                                    if (response.isSuccessful()) {
                                        ((NavigationBarActivity) getActivity()).broadcastMessage(fragment, null, CardsFragment.class);
                                    } else {
                                        // Done before requestInProgress is cleared, so the
                                        // re-entered listener sees the flag and stays silent.
                                        defaultCardSwitch.setChecked(!defaultCardSwitch.isChecked());
                                    }
                                    requestInProgress = false;
                                }
                            }

                            @Override
                            public void onFailure(Call<Void> call, Throwable t) {
                                if (Web.checkFailureResponse(fragment, call, t)) {
                                    defaultCardProgress.setVisibility(View.GONE);
                                    // The switch is flipped back before the flag is cleared, for
                                    // the same reason as in onResponse; if checkFailureResponse
                                    // returns false, the switch stays disabled and the flag stays
                                    // set.
                                    defaultCardSwitch.setChecked(!defaultCardSwitch.isChecked());
                                    defaultCardSwitch.setEnabled(true);
                                    requestInProgress = false;
                                }
                            }
                        });
                    }
                }
            });
        }

        // Binds the card last, after all mode-specific views are set up.
        cardView.setCard(card, true);

        return view;
    }

    /**
     * Turns the shared controls on or off for both flows. While loading, the button text is
     * emptied so only the progress bar shows, and afterwards the label for the current mode is
     * restored. The PIN fields are toggled in management mode too, where they are not shown.
     */
    final void setLoading(boolean loading) {
        pinInput.setEnabled(!loading);
        cvv2Input.setEnabled(!loading);
        actionButton.setEnabled(!loading);
        actionButton.setText(loading ? "" : getString(payment != null ? R.string.pay : R.string.delete_card));
        progressBar.setVisibility(loading ? View.VISIBLE : View.GONE);
    }
}
