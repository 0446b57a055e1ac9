/*
 * Shows a card-to-card transfer for confirmation and starts its payment. A CardToCardPresenter
 * built in onViewCreated reads the arguments, and the view methods here fill in the screen: the
 * owner name, the amount, the card numbers with their bank logos and an optional confirmation-code
 * row. The confirm button leads to submitPayment, which logs an analytics event, matches the
 * source card against saved cards and opens the payment dialog. onPaymentConfirmed then hands the
 * session, card, code and save flag back to the presenter, and openPaymentGateway stores the
 * session and opens a URL in a browser.
 */
package com.github.io;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

public class CardInfoFragment extends BaseFragment implements CardToCardView, Callbacks.PaymentCallback {

    /**
     * Set in onCreateView; every findViewById here reads it, so init, hideProgress and the setters
     * only work after onCreateView has run.
     */
    private View rootView;
    /**
     * Created in onViewCreated; submitPayment, setCardInfo and onPaymentConfirmed read
     * presenter.cardOwner, so they need it to be set first.
     */
    private CardToCardPresenter presenter;

    private ImageView sourceBankLogo, destinationBankLogo;
    private TextViewPersianBold destinationCardText,sourceCardText, destinationOwnerText, amountText;
    private MainButtonPersian confirmButton;
    private TextViewPersian confirmTitle;
    private EditTextPersian confirmCodeInput;
    private LinearLayout confirmLayout;
    private SwitchMaterial saveCardCheckBox;

    @Override
    public void setOwnerName(String name) {
        destinationOwnerText.setText(name);
    }

    @Override
    public void setBankName(String name) {
        // The screen shows the bank by its logo (setCardInfo); it has no field for the name.
    }

    @Override
    public void showInfo(String label, String value) {
        // The screen has no row for the inquiry's extra label and value.
    }

    public void onCancel() {
        showProgress();
    }

    @Override
    public int getLayoutId() {
        return 101;
    }


    @Override
    public void init() {
        sourceBankLogo = rootView.findViewById(R.id.sourceBankLogo);
        destinationBankLogo = rootView.findViewById(R.id.destinationBankLogo);

        destinationCardText = rootView.findViewById(R.id.destinationCardView);
        sourceCardText = rootView.findViewById(R.id.sourceCardView);

        confirmTitle = rootView.findViewById(R.id.confirm_title);
        confirmCodeInput = rootView.findViewById(R.id.confirm_code);
        confirmLayout = rootView.findViewById(R.id.confirm_lay);

        destinationOwnerText = rootView.findViewById(R.id.destinationCardOwnerName);
        amountText = rootView.findViewById(R.id.amountView);

        confirmButton = rootView.findViewById(R.id.confirmButton);
        saveCardCheckBox = rootView.findViewById(R.id.saveDestinationCardCheckBox);

        confirmButton.setCustomClickListener(view -> {

            // The code row is visible only after showConfirmation(true, ...). In that case the
            // code needs at least four characters: "123" shows an error toast, while "1234" goes
            // on to submitPayment. Without the row, the payment starts straight away.
            if (confirmLayout.getVisibility() == View.VISIBLE) {
                if (confirmCodeInput.getText().length() > 3) {
                    submitPayment();
                }else{
                    ToastHelper.show(getActivityCompat(), "اطلاعات وارد شده صحیح نمی باشد.", AppConstants5.MessageType.ERROR);
                }
            } else {
                submitPayment();
            }

        });

        saveCardCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                refreshSaveCheck();
            }
        });

    }

    @Override
    public void showConfirmation(Boolean show, String title) {
        if (show) {
            confirmTitle.setText(title);
            confirmLayout.setVisibility(View.VISIBLE);
        } else {
            confirmLayout.setVisibility(View.GONE);
        }
    }


    public void refreshSaveCheck() {
        saveCardCheckBox.setChecked(saveCardCheckBox.isChecked());
    }

    public void submitPayment() {

        // The amount is turned into a string here and parsed back to a long below. The source
        // number, stripped of separators, is both matched against saved cards and cut for the log.
        final String tmp_amount = presenter.cardOwner.amount + "", tmp_session_code = BankCardUtils.stripSeparators(presenter.cardOwner.sourceNumber), destinationCard = presenter.cardOwner.destinationNumber;

        // Only the first six digits of the source and destination numbers are logged. A number
        // shorter than six digits after removing dashes makes substring throw, and the dialog is
        // then never shown.
        Analytics2.logEvent(getContext2(), "c2cuserinfoconf",
                new AnalyticsEvent("101", AmountFormatter.format(String.valueOf(presenter.cardOwner.amount)),
                        tmp_session_code.replace("-", "").substring(0, 6),
                        destinationCard.replace("-", "").substring(0, 6)));

        ArrayList<Card> cardArrayList = DaoRegistry.getInstance(getContext2()).cardDao.getAllCards(false);

        // A saved card whose number without dashes matches the source is used. If none matches, a
        // fresh Card carrying the source number is used. The fresh Card gets the number before the
        // loop, so an empty list still gives it one.
        Card findCard = new Card();
        findCard.number = tmp_session_code;
        for (int i = 0; i < cardArrayList.size(); i++) {
            // Saved numbers are compared with their dashes removed, so "1234-5678..." matches the
            // stripped source "12345678...".
            if (cardArrayList.get(i).number.replaceAll("-", "").equals(tmp_session_code)) {
                findCard = cardArrayList.get(i);
                break;
            } else {
                findCard.number = tmp_session_code;
            }
        }

        // The amount is parsed as a long after separators are stripped, so a non-numeric amount
        // throws NumberFormatException. The dialog is shown in the child fragment manager under
        // the tag "card_pay".
        Callbacks.newInstance(findCard, 101, Long.parseLong(BankCardUtils.stripSeparators(tmp_amount)), "", "", presenter.cardOwner.requestId)
                .show(getChildFragmentManager(), "card_pay");
    }



    @Override
    public void setAmount(String amount) {

        amountText.setText(amount);
    }


    @Override
    public void setCardInfo(String number) {
        // The text and the logos sit in separate try blocks, so a failure while formatting the
        // numbers still lets the logos be set. Exceptions are only printed.
        try {
            destinationCardText.setText(BankCardUtils.formatWithDashes(number));
            sourceCardText.setText(BankCardUtils.maskWithDashes(presenter.cardOwner.sourceNumber));
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        try {
            // Dashes are removed before stripSeparators, and the result is used to pick the bank
            // icon for each card.
            destinationBankLogo.setImageResource(BankCardUtils.getBankIcon(getContext2(), BankCardUtils.stripSeparators(number.replace("-", ""))));
            sourceBankLogo.setImageResource(BankCardUtils.getBankIcon(getContext2(), BankCardUtils.stripSeparators(presenter.cardOwner.sourceNumber.replace("-", ""))));

        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

    }


    public void onMessage(String userInput) {

    }

    @Override
    public void hideProgress() {
        // Besides the title, this rewires the close button to showProgress, sets the title from
        // the service record found by getLayoutId(), and hides the help and history icons.
        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> {
            showProgress();
        });
        TextViewPersian t = rootView.findViewById(R.id.txtTitle);
        t.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
        ((ImageView) rootView.findViewById(R.id.imgHistory)).setVisibility(View.GONE);

        t.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPaymentConfirmed(String session, Card result) {
        // The code is trimmed. It is an empty string when the confirmation row was never filled
        // in.
        presenter.submitTransfer(presenter.cardOwner.requestId, session, result, confirmCodeInput.getText().toString().trim(), saveCardCheckBox.isChecked());
    }

    public void openPaymentGateway(String session, String url) {
        // The session and a key URL are written to configuration before control leaves the app for
        // the browser.
        DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.DIT, session);
        DaoRegistry.getInstance(getContext()).configurationDao.set(PrefKeys.G_K_U,
                "https://tsm.shaparak.ir/mobileApp/getKey");

        try{
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // setPackage limits the intent to Chrome. If no such activity exists, startActivity
            // throws ActivityNotFoundException, and the catch below retries with a generic VIEW
            // intent without the NEW_TASK flag.
            intent.setPackage("com.android.chrome"); // Request Chrome Package
            startActivity(intent);
            // showProgress is reached only if the activity started without throwing.
            showProgress();

        }catch (Exception ex){
            try{
                ex.printStackTrace();
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse(url));
                startActivity(browserIntent);
                showProgress();

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_card_info_, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(getClass().getSimpleName());

        presenter = new CardToCardPresenter(this);
        presenter.loadArguments();
        // Only a true isNew changes the switch; otherwise the switch keeps the state from its
        // layout.
        if (presenter.isNew) {
            saveCardCheckBox.setChecked(presenter.isNew);
        }

    }

    public boolean isSaveChecked() {
        return saveCardCheckBox.isChecked();
    }
}
