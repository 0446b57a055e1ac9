/*
 * Lets the user pick a bank card and a top-up amount, then opens a payment dialog whose outcome is
 * passed to CardChargePresenter. onViewCreated builds the presenter, init wires the amount field,
 * three preset rows and the card picker, and hideProgress fills the header from rootView. The
 * amount text drives a live caption in words and, on pay, a range check from 1000 to 999999999
 * before the dialog is built. The picked card is kept in a field, and its dashless number is
 * written into presenter.cardNumber on pick and again during validation.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.Bill;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.d.model.Card;

public class ChargeCardFragment extends BaseFragment implements CardChargeView, View.OnClickListener, CardPickerDialog.Listener {
    private CardChargePresenter presenter;
    private CardChargeBinding binding;
    /**
     * Null until onCardPicked runs; while it stays null, validateCard blocks the pay flow.
     */
    private Card card;
    /**
     * Set in onCreateView; hideProgress looks up header views through it, so it must run after
     * inflation.
     */
    private View rootView;
    /**
     * Holds the last preset, or the field text read on pay; the payment callbacks read this field
     * when they fire, not when they are built, so a later preset click changes the amount they
     * send.
     */
    private String amount;

    @Override
    public void hideProgress() {
        // The close icon calls showProgress rather than dismissing anything directly.
        ImageView img_close = rootView.findViewById(R.id.imgClose);
        img_close.setOnClickListener(v -> {
            showProgress();
        });

        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        // The title comes from the service record keyed by getLayoutId(), which is 111 here.
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());

        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(
                v -> HelpDialog2.newInstance(HelpType.CHARGE_CARD, getLayoutId()).show(getParentFragmentManager(), "hlp"));

        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
    }


    @Override
    public int getLayoutId() {
        // The same 111 is passed to setServiceId when the pay dialog is built, so the title lookup
        // and the payment refer to one service.
        return 111;
    }

    @Override
    public void init() {
        binding.submitButton.setOnClickListener(this);
        // Registered before the caption watcher, so for each edit its callbacks run first.
        binding.cardNumberInput.addTextChangedListener(new AmountTextWatcher(binding.cardNumberInput));
        binding.cardNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit, including a preset row's setText, resets all three rows and their
                // labels to the unselected look.
                binding.amountRow.setBackgroundResource(R.drawable.button_rounded_line_gray_light_white_10);
                binding.container.setBackgroundResource(R.drawable.button_rounded_line_gray_light_white_10);
                binding.cardRow.setBackgroundResource(R.drawable.button_rounded_line_gray_light_white_10);
                binding.valueText.setTextColor(getResources().getColor(R.color.darker_gray));
                binding.hintText.setTextColor(getResources().getColor(R.color.darker_gray));
                binding.labelText.setTextColor(getResources().getColor(R.color.darker_gray));
                // Drops the last character, strips commas, then spells the number out with the
                // currency word; for example "2,000,000" becomes "2,000,00", then "200000", which
                // is turned into words. Text of three characters or fewer clears the caption.
                if (s.length() > 3)
                    binding.titleText.setText(String.format("%s %s", PersianNumberWords.toWords(binding.cardNumberInput.getText().toString().substring(0, binding.cardNumberInput.getText().toString().length() - 1).replace(",", "")), "تومان"));
                else
                    binding.titleText.setText("");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The chosen card comes back through onCardPicked, since this fragment is the picker's
        // Listener.
        binding.statusText.setOnClickListener(v -> {
            CardPickerDialog.newParsiCardInstance().show(getChildFragmentManager(), "select_card");

        });
        binding.amountRow.setOnClickListener(v->{
            // setText fires the caption watcher, which turns every row gray; the highlight is
            // applied after it so that it stays.
            amount = "2000000";
            binding.cardNumberInput.setText(amount);
            binding.amountRow.setBackgroundResource(R.drawable.bg_selected_box);
            binding.container.setBackgroundResource(R.drawable.button_rounded_line_gray_light_white_10);
            binding.cardRow.setBackgroundResource(R.drawable.button_rounded_line_gray_light_white_10);
            binding.valueText.setTextColor(getResources().getColor(R.color.primary_1));
            binding.hintText.setTextColor(getResources().getColor(R.color.darker_gray));
            binding.labelText.setTextColor(getResources().getColor(R.color.darker_gray));
        });
        binding.container.setOnClickListener(v->{
            // Same pattern as the first preset, with the middle amount and the container
            // highlighted.
            amount = "5000000";
            binding.cardNumberInput.setText(amount);
            binding.container.setBackgroundResource(R.drawable.bg_selected_box);
            binding.amountRow.setBackgroundResource(R.drawable.button_rounded_line_gray_light_white_10);
            binding.cardRow.setBackgroundResource(R.drawable.button_rounded_line_gray_light_white_10);
            binding.hintText.setTextColor(getResources().getColor(R.color.primary_1));
            binding.valueText.setTextColor(getResources().getColor(R.color.darker_gray));
            binding.labelText.setTextColor(getResources().getColor(R.color.darker_gray));
        });
        binding.cardRow.setOnClickListener(v->{
            // Same pattern, with the largest amount and cardRow highlighted.
            amount = "10000000";
            binding.cardNumberInput.setText(amount);
            binding.cardRow.setBackgroundResource(R.drawable.bg_selected_box);
            binding.container.setBackgroundResource(R.drawable.button_rounded_line_gray_light_white_10);
            binding.amountRow.setBackgroundResource(R.drawable.button_rounded_line_gray_light_white_10);
            binding.labelText.setTextColor(getResources().getColor(R.color.primary_1));
            binding.hintText.setTextColor(getResources().getColor(R.color.darker_gray));
            binding.valueText.setTextColor(getResources().getColor(R.color.darker_gray));
        });
    }

    @Override
    public void onCardPicked(@NonNull Card card) {
        this.card = card;
        // Dashes are removed, so "1234-5678" becomes "12345678"; the bank icon lookup below uses
        // the same dashless digits.
        presenter.cardNumber = card.number.replaceAll("-", "");
        binding.logoImage.setImageResource(BankCardUtils.getBankIcon(getContext2(), BankCardUtils.stripSeparators(card.number.toString().replace("-",""))));
        binding.logoImage.setVisibility(View.VISIBLE);
        // The status line shows a dashed, masked form instead of the raw number.
        binding.statusText.setText(BankCardUtils.maskWithDashes(card.number));
    }

    @Override
    public void onAddCardRequested() {

    }

    @Override
    public void onClick(View view) {

        // Only a click from the view with id txtPay starts the payment flow; clicks from any other
        // view are ignored.
        if (view.getId() == R.id.txtPay) {
            amount = binding.cardNumberInput.getText().toString();


            // The card is checked first, so with no valid card the amount is never examined.
            if (validateCard()) {
                if (amount.length() == 0) {
                    ToastHelper.show(getActivityCompat(),getString(R.string.err_charge_invalid_price), AppConstants5.MessageType.ERROR);
                    binding.cardNumberInput.requestFocus();
                    return;
                }
                if (amount == null || (amount.equals("")))
                    return;
                // Amounts below 1000 or above 999999999 only show an error toast; no dialog opens.
                if (Bill.parseBillNumber(amount) < 1000)
                    ToastHelper.show(getActivityCompat(),
                            getString(R.string.small_price), AppConstants5.MessageType.ERROR);
                else if (Bill.parseBillNumber(amount) > 999999999)
                    ToastHelper.show(getActivityCompat(),
                            getActivity().getResources().getString(R.string.big_price), AppConstants5.MessageType.ERROR);
                else {
                    // Separators are stripped before Long.parseLong, so a formatted value such as
                    // "5,000,000" reaches the dialog as 5000000.
                    new PayDialogFragment.PayDialogBuilder()
                            .setAmount(Long.parseLong(BankCardUtils.stripSeparators(amount)))
                            .setServiceId(111)
                            .setPaymentCallback(new PaymentCallback() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onPayInfo(String token, String token2) {

                                }

                                @Override
                                public void onDismiss() {

                                }

                                @Override
                                public void onCardPay(String firstStep, Card selectedCard) {
                                    // Card payments pass the dialog's first-step value and the
                                    // card selected inside the dialog.
                                    presenter.payWithCard(firstStep, selectedCard,amount);
                                }
                            })
                            .setResultListener((token, constants) -> presenter.payWithCard(token, null,amount))
                            .build()
                            .show(getChildFragmentManager(), "PayDialogFragment");
                }
            }
        }
    }

    /**
     * Returns false and shows an error only when no card is picked or the number fails the Luhn
     * check. A masked number containing "*" skips the check, leaves presenter.cardNumber as
     * onCardPicked set it and still passes. A card with a null number also passes.
     */
    private boolean validateCard() {
        if (this.card != null) {
            if (this.card.number != null && !card.number.toString().contains("*")) {
                if (!BankCardUtils.isValidLuhn(String.valueOf(card.number.toString()).replaceAll("-", ""))) {
                    ToastHelper.show(getActivityCompat(),getString(R.string.empty_card), AppConstants5.MessageType.ERROR);
                    return false;
                }
                this.presenter.cardNumber=String.valueOf(card.number.toString()).replaceAll("-","");
            }
        } else {
            ToastHelper.show(getActivityCompat(),getString(R.string.empty_card), AppConstants5.MessageType.ERROR);
            return false;
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // The inflater is wrapped before inflating so the layout is built with the
        // activity-wrapped context.
        inflater = wrapInflater(getActivity(), inflater);

        rootView = inflater.inflate(
                R.layout.fragment_card_charge, container, false);
        // The binding and rootView refer to the same inflated tree; hideProgress reads from
        // rootView, and the rest of the code uses the binding.
        binding = CardChargeBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the class's simple name to showError before any setup.
        showError(getClass().getSimpleName());
        // The presenter must exist before a card is picked, since onCardPicked writes
        // presenter.cardNumber.
        presenter = new CardChargePresenter(this);
        init();
        hideProgress();
    }
}
