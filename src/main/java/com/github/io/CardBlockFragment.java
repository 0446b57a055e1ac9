/*
 * Screen for blocking a bank card: the user picks a card, enters text and confirms before the
 * request goes to the presenter. onCreateView inflates the layout and binds it, and onViewCreated
 * then creates and starts the presenter and wires the listeners, so the binding must exist before
 * that second step. Tapping the title opens a card picker fed from presenter.cards. The picker's
 * choice arrives in showCard, which stores selectedCard and cardNumber. Submit runs validateCard
 * and shows a confirmation dialog, and its confirm callback passes cardNumber and the edit text to
 * presenter.blockCard.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * Passes itself to the presenter as the view callback and receives picks from CardSelectDialog
 * through showCard.
 */
public class CardBlockFragment extends BaseFragment implements ActionListener2, CardSelectDialog.CardSelectListener {

    View rootView;
    private CardBlockPresenter presenter;
    private HbCardBlockBinding binding;
    /**
     * Stays null until showCard runs, so submitting before any pick shows the empty-card toast
     * instead of the dialog.
     */
    private CardBalance selectedCard;
    /**
     * Dash-free card number that presenter.blockCard receives.
     */
    private String cardNumber;

    private void setupTitle() {

        // The title text is looked up in the service registry by getLayoutId().
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        (((TextViewPersian)
                rootView.findViewById(R.id.txtTitle))).setText(
                DaoRegistry
                        .getInstance(getContext2())
                        .serviceDao.getService(getLayoutId()).getUnDashTitle()
        );


        ( rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                showProgress();
            }
        });

    }

    /**
     * Returns true whenever a card is selected. cardNumber is refreshed only when the PAN has no
     * '*', with dashes stripped ("1234-5678" becomes "12345678"). For a masked PAN, cardNumber
     * keeps the number showCard stored for the selected card.
     */
    private boolean validateCard() {
        boolean isValid = false;

        if (selectedCard != null) {
            isValid = true;

            if (!selectedCard.getPan().contains("*"))
                cardNumber = String.valueOf(selectedCard.getPan().replaceAll("-", ""));

        } else
            ToastHelper.show(
                    getActivityCompat(),
                    getString(R.string.empty_card),
                    AppConstants5.MessageType.ERROR);


        return isValid;
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showCard(CardBalance selectedCard) {
        this.selectedCard = selectedCard;
        // Stores the PAN without dashes, so "1234-5678-9012-3456" becomes "1234567890123456". The
        // bank icon is chosen from the separator-stripped PAN, and the title shows the masked,
        // dashed form.
        cardNumber = selectedCard.getPan().replaceAll("-", "");
        binding.logoImage.setImageResource(
                BankCardUtils.getBankIcon(
                        getContext2(),
                        BankCardUtils.stripSeparators(
                                selectedCard.getPan()
                                        .toString()
                                        .replace("-", ""))));
        binding.logoImage.setVisibility(View.VISIBLE);
        binding.titleText.setText(BankCardUtils.maskWithDashes(selectedCard.getPan()));

    }

    @Override
    public int getLayoutId() {
        // The same value keys the service title lookup in setupTitle.
        return 558;
    }

    @Override
    public void init() {


    }

    @Override
    public void onConfirm() {

        // Opens a page through UiHelper with this fragment as the source and no extra argument.
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding is made from this same root, so rootView.findViewById and binding reach the
        // same view tree.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_card_block, container, false);
        binding = HbCardBlockBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created only once the view and binding exist, since its callbacks such
        // as showCard write to binding.
        presenter = new CardBlockPresenter(this);
        presenter.start();

        binding.buttonContainer.setOnClickListener(v -> {

        });

        rootView
                .findViewById(R.id.imgClose)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showProgress();
                    }
                });

        binding.editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                if (s.toString().isEmpty()) {

                    binding.editText.setGravity(Gravity.CENTER);
                } else {
                    binding.editText.setGravity(Gravity.CENTER);
                }

            }
        });

        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validateCard refreshes cardNumber from an unmasked PAN before the dialog
                // captures it in the confirm callback.
                if (validateCard()) {

                   final ErrorDialog dialog = ErrorDialog.newInstance(
                            "آیا از مسدود سازی کارت خود اطمینان دارید؟",
                            "انسداد کارت", "بله مسدود میکنم",
                            selectedCard
                    );
                    dialog.setDialogListener(new DialogCallback() {
                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onConfirm() {

                            // The dialog is dismissed before the block request starts.
                            dialog.dismiss();

                            // Sends the edit text exactly as typed, without trimming or checking.
                            presenter.blockCard(
                                    cardNumber,
                                    binding.editText.getText().toString());
                        }
                    });
                                         // Casts getContext2() to AppCompatActivity to reach its
                                         // fragment manager. Any other kind of context throws
                                         // ClassCastException here.
                                         dialog.show(((AppCompatActivity) getContext2()).getSupportFragmentManager(), "delete");

                }
            }
        });

        // presenter.cards is read at click time, so the picker shows whatever list the presenter
        // holds at that moment.
        binding.titleText.setOnClickListener(v -> {

            // create and show the dialog
            CardSelectDialog.newInstance(presenter.cards).show(getChildFragmentManager(), "select_card");



        });

        // Runs after the close-icon listener set above, so the listener set in setupTitle replaces
        // that one.
        setupTitle();

    }

    @Override
    public void onRetry() {
        // Shows a success toast with fixed text each time it is called.
        ToastHelper.show(
                getActivityCompat(),
                "کارت شما با موفقیت مسدود شد",
                AppConstants5.MessageType.SUCCESSFUL
        );
    }
}
