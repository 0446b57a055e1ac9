/*
 * Shows the confirmation screen for a card-to-card transfer and starts the payment. The presenter
 * created in onViewCreated fills the destination card, bank, owner and amount through the setters
 * and toggles the optional confirmation-code row. When submit is tapped, the source card is
 * matched against saved cards and a payment dialog is shown. When that dialog confirms, the dialog
 * parameter, the card and the typed code go back to the presenter.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardConfirmFragment extends BaseFragment implements CardConfirmView, View.OnClickListener, Callbacks.PaymentCallback {

    /**
     * Set in onCreateView. Every findViewById in init and hideProgress reads from it, so those
     * calls need onCreateView to have run first.
     */
    View rootView;
    /**
     * Created in onViewCreated. Its request supplies the source and destination card numbers, the
     * amount and the request id used by payWithCard.
     */
    CardConfirmPresenter presenter;
    private TextViewPersian destinationCardView;
    private TextViewPersian destinationBankNameView;
    private TextViewPersian destinationOwnerView;
    private TextViewPersian amountView;
    private TextViewPersian amountConvertView;
    private MainButtonPersian submitButton;
    private ImageView backView;
    private TextViewPersian confirmTitle;
    private EditTextPersian confirmCode;
    private LinearLayout confirmLayout;


    @Override
    public void setCardNumber(String cardNumber) {
        destinationCardView.setText(cardNumber);
    }

    /**
     * The back button is looked up here rather than in init. Until this runs, backView stays null,
     * so the back branch in onClick cannot match.
     */
    @Override
    public void hideProgress() {
        backView = rootView.findViewById(R.id.backButton);
        backView.setOnClickListener(this);
    }

    @Override
    public void setOwnerName(String name) {
        destinationOwnerView.setText(name);
    }

    @Override
    public void onBackPressed() {
        showProgress();
    }



    @Override
    public int getLayoutId() {
        return 276;
    }

    @Override
    public void init() {
        destinationCardView = rootView.findViewById(R.id.destinationCardView);
        confirmTitle = rootView.findViewById(R.id.confirm_title);
        confirmCode = rootView.findViewById(R.id.confirm_code);
        confirmLayout = rootView.findViewById(R.id.confirm_lay);
        destinationBankNameView = rootView.findViewById(R.id.destinationBankName);
        amountConvertView = rootView.findViewById(R.id.amountConvert);
        destinationOwnerView = rootView.findViewById(R.id.destinationCardOwnerName);
        amountView = rootView.findViewById(R.id.amountView);
        submitButton = rootView.findViewById(R.id.confirmButton);
        submitButton.setOnClickListener(this);
    }

    @Override
    public void showConfirmCode(Boolean show, String title) {
        if (show) {
            confirmTitle.setText(title);
            confirmLayout.setVisibility(View.VISIBLE);
        } else {
            confirmLayout.setVisibility(View.GONE);

        }
    }

    public void payWithCard() {
        // The source card number with separators removed, used both to match saved cards and as
        // the fallback card number.
        String cardNumber = BankCardUtils.stripSeparators(presenter.request.cardNumber);
        String amount = String.valueOf(presenter.request.amount);
        Context context = getContext2();
        // The event carries the formatted amount and the first six digits of the source and
        // destination cards. substring(0, 6) needs at least six characters once dashes are
        // removed.
        Analytics2.logEvent(context, "c2cuserinfoconf", new AnalyticsEvent("276", AmountFormatter.format(String.valueOf(presenter.request.amount)), presenter.request.cardNumber.replace("-", "").substring(0, 6), presenter.request.destinationCardNumber.replace("-", "").substring(0, 6)));

        // Saved cards are compared with dashes stripped, and the first match is used. For example,
        // a saved card stored with dashes around the digits 6037991234567890 matches an entered
        // 6037991234567890.
        ArrayList<Card> cards = DaoRegistry.getInstance(getContext2()).cardDao.getAllCards(false);
        Card disposableCard = new Card();
        for (int i = 0; i < cards.size(); i++) {
            if (cards.get(i).number.replaceAll("-", "").equals(cardNumber)) {
                disposableCard = cards.get(i);
                break;
            }
        }

        // With no match, the freshly built Card still has a null number, so it carries the entered
        // number instead.
        if (disposableCard.number==null){
            disposableCard.number=cardNumber;
        }

        // The amount must parse as a long after separators are stripped, or Long.parseLong throws
        // NumberFormatException. The dialog is attached to the child fragment manager under the
        // "card_pay" tag.
        Callbacks.newInstance(disposableCard, 101, Long.parseLong(BankCardUtils.stripSeparators(amount)), "", "", presenter.request.requestId).show(getChildFragmentManager(), "card_pay");

    }

    @Override
    public void onResult(String result, String msg) {

    }

    @Override
    public void setBankName(String name) {
        destinationBankNameView.setText(name);
    }

    @Override
    public void onPaymentConfirmed(String parameter, Card card) {
        // The code is read when the dialog confirms, not when submit was tapped. It is trimmed and
        // may be empty if the confirmation row was hidden.
        presenter.confirmPayment(presenter.request.requestId, parameter, card,
                confirmCode.getText().toString().trim());
    }

    @Override
    public void onClick(View v) {
        if (v == backView) {
            onSuccess();
        }
        if (v == submitButton) {
            if (confirmLayout.getVisibility() == View.VISIBLE) {
                // The code needs at least four characters. Otherwise a toast says the entered
                // information is incorrect and no dialog opens.
                if (confirmCode.getText().length() > 3) {
                    payWithCard();
                } else {
                    ToastHelper.makeText(getContext2(), "اطلاعات وارد شده صحیح نمی باشد.", Toast.LENGTH_SHORT).show();
                }
            } else {
                payWithCard();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching to the container, and the view is kept in
        // rootView for later lookups.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_kas_card_info, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The presenter is built only after the view exists, so it can call back into setters that
        // touch views.
        presenter = new CardConfirmPresenter(this);
        presenter.start();
    }


    @Override
    public boolean isBackEnabled() {
        return false;
    }

    @Override
    public void setAmount(String amount) {
        amountView.setText(amount);
        // All but the last character of amount is kept, because the view now holds the same text,
        // and commas are removed. For example, "12,500" keeps "12,50" and becomes "1250". An empty
        // amount makes substring(0, -1) throw.
        String digits = amount.substring(0, amountView.getText().toString().length() - 1).replace(",", "");
        String amountWords = PersianNumberWords.toWords(digits);
        // An empty result from the word conversion clears the words line instead of showing a lone
        // currency label.
        if (!amountWords.isEmpty()) {
            amountConvertView.setText(String.format("%s تومان", amountWords));
        } else {
            amountConvertView.setText("");
        }
    }
}
