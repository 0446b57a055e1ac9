/*
 * Shows a card-to-card transfer for confirmation and starts the payment. A CardToCardPresenter2
 * built in onViewCreated fills the screen through the PaymentView methods. The confirm button
 * calls submitCard, which logs an analytics event, resolves the card and opens the payment dialog.
 * The confirmed result goes back to the presenter in onPaymentConfirmed. Every view lookup reads
 * rootView, so all of them depend on onCreateView having run first.
 */
package com.github.io;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardTransferConfirmFragment extends BaseFragment implements PaymentView, View.OnClickListener, Callbacks.PaymentCallback {

    /**
     * Set only in onCreateView; init, hideProgress and showBankLogo all look up their views in it.
     */
    private View rootView;
    /**
     * Created in onViewCreated; submitCard and onPaymentConfirmed read its cardOwner, so they need
     * it to exist.
     */
    private CardToCardPresenter2 presenter14;
    private TextViewPersian destinationCardView, confirmTitleView, bankNameView, ownerNameView, amountView, convertedAmountView;
    private MainButtonPersian confirmButton;
    private EditTextPersian confirmCodeInput;
    private LinearLayout confirmLayout;
    private ImageView backButton;

    @Override
    public void showLabel(String text) {
        destinationCardView.setText(text);
    }

    @Override
    public void hideProgress() {
        backButton = (ImageView) rootView.findViewById(R.id.backButton);
        backButton.setOnClickListener(this);
    }

    @Override
    public void showValue(String see1) {
        ownerNameView.setText(see1);
    }

    @Override
    public void clearFields() {
        showProgress();
    }

    @Override
    public int getLayoutId() {
        return 101;
    }

    /**
     * Binds the views from rootView and wires the confirm button; it reads rootView, so it only
     * works after onCreateView has assigned it.
     */
    @Override
    public void init() {
        destinationCardView = (TextViewPersian) rootView.findViewById(R.id.destinationCardView);
        confirmTitleView = (TextViewPersian) rootView.findViewById(R.id.confirm_title);
        confirmCodeInput = (EditTextPersian) rootView.findViewById(R.id.confirm_code);
        confirmLayout = (LinearLayout) rootView.findViewById(R.id.confirm_lay);
        bankNameView = (TextViewPersian) rootView.findViewById(R.id.destinationBankName);
        convertedAmountView = (TextViewPersian) rootView.findViewById(R.id.amountConvert);
        ownerNameView = (TextViewPersian) rootView.findViewById(R.id.destinationCardOwnerName);
        amountView = (TextViewPersian) rootView.findViewById(R.id.amountView);
        final CardTransferConfirmFragment hp = CardTransferConfirmFragment.this;

        confirmButton = (MainButtonPersian) rootView.findViewById(R.id.confirmButton);
        confirmButton.setCustomClickListener(view -> {

            // when the confirmation section is shown, a code longer than 3 characters is required
            if (hp.confirmLayout.getVisibility() == View.VISIBLE) {
                // The code must have at least 4 characters: "1234" submits, while "123" shows an
                // error toast and stops there.
                if (confirmCodeInput.getText().length() > 3)
                    hp.submitCard();
                else
                    ToastHelper.show(getActivityCompat(), "اطلاعات وارد شده صحیح نمی باشد.", AppConstants5.MessageType.ERROR);

            } else {
                hp.submitCard();
            }
        });

    }


    /**
     * The visibility set here is the value the confirm button checks before it demands a code.
     */
    @Override
    public void setOptionEnabled(Boolean b, String title) {
        if (b) {
            confirmTitleView.setText(title);
            confirmLayout.setVisibility(View.VISIBLE);
        } else
            confirmLayout.setVisibility(View.GONE);
    }

    public void submitCard() {

        // Separators are stripped so the number can be compared with the saved cards below and
        // sent without dashes.
        String desCard = BankCardUtils.stripSeparators(presenter14.cardOwner.cardNumber);
        String amount = String.valueOf(presenter14.cardOwner.amount);
        // The event carries the formatted amount and the first six digits of cardNumber and
        // targetCardNumber.
        Analytics2.logEvent(getContext2(),
                "c2cuserinfoconf",
                new AnalyticsEvent("101",
                        AmountFormatter.format(String.valueOf(presenter14.cardOwner.amount)),
                        desCard.replace("-", "").substring(0, 6),
                        presenter14.cardOwner.targetCardNumber.replace("-", "").substring(0, 6)));

        // Loads the saved cards from the local DAO to look for one matching desCard.
        ArrayList<Card> mainCards = DaoRegistry.getInstance(getContext2()).cardDao.getAllCards(false);

        // use the saved card matching the number, otherwise a new card carrying that number
        Card card = new Card();
        card.number = desCard;
        // Saved numbers are compared with their dashes removed, so a stored "1234-5678-…" matches
        // a stripped "12345678…"; the first match replaces the fresh card and ends the loop.
        for (int i = 0; i < mainCards.size(); i++) {
            if (mainCards.get(i).number.replaceAll("-", "").equals(desCard)) {
                card = mainCards.get(i);
                break;
            } else {
                card.number = desCard;
            }
        }


        String desc = "";
        String label = "";

        // The amount goes through stripSeparators before Long.parseLong, so any separators in its
        // text cannot break the parse.
        Callbacks.newInstance(card, 101, Long.parseLong(BankCardUtils.stripSeparators(amount)), desc, label, presenter14.cardOwner.transferInfo)
                .show(getChildFragmentManager(), "card_pay");

    }

    @Override
    public void showDialog(String token, String url) {

        // Saves the token and the key endpoint in the configuration store under DIT and G_K_U
        // before the browser opens.
        DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.DIT, token);
        DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.G_K_U, "https://tsm.shaparak.ir/mobileApp/getKey");
        try {

            // The first attempt limits the VIEW intent to one browser package; if starting it
            // throws, the catch retries with no package so the system picks a handler.
            Intent customTabsIntent0 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            customTabsIntent0.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            customTabsIntent0.setPackage("com.android.chrome");
            startActivity(customTabsIntent0);

            // showProgress runs only after startActivity returns, so a failed launch does not show
            // progress.
            showProgress();
        } catch (Exception e) {
            // Chrome unavailable: let the system pick a browser
            try {
                e.printStackTrace();
                Intent customTabsIntent0 = new Intent(Intent.ACTION_VIEW);
                customTabsIntent0.setData(Uri.parse(url));
                startActivity(customTabsIntent0);
                showProgress();
            } catch (Exception w) {
                w.printStackTrace();
            }
        }

    }

    @Override
    public void showBankLogo(String logo, String color) {
        ImageView logoView = rootView.findViewById(R.id.destinationBankLogo);
        // A logo is loaded only when both the view and a non-empty URL exist; otherwise the image
        // is left as it was.
        if (logoView != null && logo != null && !logo.isEmpty()) {
            Picasso.get().load(logo).into(logoView);
        }
    }

    @Override
    public void showWarning(String branchName) {
        bankNameView.setText(branchName);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_card_info_old, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes this class's simple name to the base class before the presenter is created.
        showError(getClass().getSimpleName());
        // The presenter gets this fragment as its view, and loadArguments then runs with that view
        // already attached.
        presenter14 = new CardToCardPresenter2(this);
        presenter14.loadArguments();

    }

    @Override
    public void onPaymentConfirmed(String card, Card optionCard) {
        // Passes the chosen card, the option card and the trimmed confirmation code to the
        // presenter, together with the stored transfer info.
        presenter14.submitCardTransfer(presenter14.cardOwner.transferInfo, card, optionCard, confirmCodeInput.getText().toString().trim());
    }

    @Override
    public void showSuccess(String amount) {
        amountView.setText(amount);
        // Drops the last character of the shown amount and removes commas. For example, "12,500X"
        // becomes "12,500" and then "12500", which is then turned into Persian words.
        String s = amount.substring(0, amountView.getText().toString().length() - 1).replace(",", "");
        String result = PersianNumberWords.toWords(s);

        // An empty word result clears the converted line instead of showing a lone currency
        // suffix.
        if (!result.isEmpty()) {
            convertedAmountView.setText(String.format("%s تومان", result));
        } else {
            convertedAmountView.setText("");
        }
    }

    @Override
    public void onClick(View mView) {
        // Only the back button is handled here, and it finishes through the base class's
        // onSuccess.
        if (mView == backButton) {
            onSuccess();
        }
    }
}
