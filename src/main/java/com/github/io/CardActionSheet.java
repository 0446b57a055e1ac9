/*
 * Shows a bottom sheet where the user picks how a bank card's activation will be delivered, from
 * the methods passed in. The card details and the method list go in through newInstance as
 * serialized arguments and are read back in onViewCreated. The card's bank icon, name and masked
 * number are shown, and one radio button is revealed for each supported method type. The chosen
 * method is kept in selectedMethod. Pressing submit with a valid choice dismisses the sheet and
 * hands that method to the registered MethodSelectionListener.
 */
package com.github.io;

import android.app.Dialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.d.model.CardKahroba;

import java.util.ArrayList;

public class CardActionSheet extends BaseBottomSheetFragment implements MainButtonPersian.CustomClickListener {

    private SelectActivationMethodBinding binding;
    /**
     * Method list read back from the arguments; selectMethodByCode searches it, so it must be set
     * before any radio selection is handled.
     */
    private ArrayList<CardProvisioningResponse.ActivationMethod2> methods;
    private MethodSelectionListener listener;
    /**
     * Stays null until a radio button matching an offered method is checked, or until the list has
     * exactly one entry and it is chosen automatically.
     */
    private CardProvisioningResponse.ActivationMethod2 selectedMethod;

    private void dismissSheet() {
        dismiss();
    }

    /**
     * Both values go into the arguments bundle under the keys "method" and "card", so they can be
     * read back after the fragment is recreated; onViewCreated reads these exact keys.
     */
    public static CardActionSheet newInstance(CardKahroba card, ArrayList<CardProvisioningResponse.ActivationMethod2> methods) {
        CardActionSheet sheet = new CardActionSheet();
        Bundle bundle = new Bundle();
        bundle.putSerializable("method", methods);
        bundle.putSerializable("card", card);
        sheet.setArguments(bundle);

        return sheet;
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }

    @Override
    public void onClick(View v) {

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only the release of the back key closes the sheet and consumes the event; the key press
        // itself returns false and falls through to default handling.
        dialog.setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                dismissSheet();
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = SelectActivationMethodBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without arguments, the view keeps the inflated layout but no click handlers, card
        // details or options are set up.
        if (getArguments() == null) return;
        methods = (ArrayList<CardProvisioningResponse.ActivationMethod2>) getArguments().getSerializable("method");
        CardKahroba card = (CardKahroba) getArguments().getSerializable("card");
        binding.icon.setOnClickListener(view1 -> dismissSheet());

        // The bank icon and the fallback bank name both come from the card number alone.
        binding.arrowImage.setImageDrawable(getResources().getDrawable(BankCardUtils.getBankIcon(getContext(), card.number)));
        // A card name that is empty or holds the literal text "null" is treated as missing, and
        // the bank name is shown in its place.
        if (card.name.equals("") || card.name.equals("null")) {
            binding.descriptionText.setText(BankCardUtils.getBankName(getContext(), card.number));
        } else {
            binding.descriptionText.setText(card.name);
        }
        binding.boldLabel.setText(BankCardUtils.maskWithSpaces(card.number));

        // Submitting needs a selected method with a non-empty type; in every other case the same
        // toast is shown and the sheet stays open.
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedMethod == null) {
                    Toast.makeText(getContext(), "\u0644\u0637\u0641\u0627 \u06cc\u06a9 \u06af\u0632\u06cc\u0646\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_LONG).show();
                    return;
                }
                if (selectedMethod.type.isEmpty()) {
                    Toast.makeText(getContext(), "\u0644\u0637\u0641\u0627 \u06cc\u06a9 \u06af\u0632\u06cc\u0646\u0647 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f", Toast.LENGTH_LONG).show();
                    return;
                }
                // The sheet is dismissed before the listener runs, and a missing listener means
                // the choice is simply dropped after closing.
                dismissSheet();
                if (listener != null) listener.onMethodSelected(selectedMethod);
            }
        });
        setupMethodOptions(methods);
    }

    /**
     * Each offered type reveals its matching radio button (email, text or call) and applies the
     * normal font to it. Types outside these three are ignored, so their entries can never be
     * selected.
     */
    public void setupMethodOptions(ArrayList<CardProvisioningResponse.ActivationMethod2> methods) {
        // Show only the offered options
        for (int i = 0; i < methods.size(); i++) {
            switch (methods.get(i).type) {
                case "EMAIL_TO_CARDHOLDER":
                    binding.firstRadio.setVisibility(View.VISIBLE);
                    binding.firstRadio.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));
                    break;
                case "TEXT_TO_CARDHOLDER":
                    binding.secondRadio.setVisibility(View.VISIBLE);
                    binding.secondRadio.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));
                    break;
                case "CALL_TO_CARDHOLDER":
                    binding.thirdRadio.setVisibility(View.VISIBLE);
                    binding.thirdRadio.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));
                    break;
            }
        }


        // With a single offer, for example [TEXT_TO_CARDHOLDER], selectedMethod is set directly
        // and secondRadio is checked, so submit works without a tap.
        if (methods.size() == 1) {
            selectMethodByCode(methods.get(0).type);
            switch (methods.get(0).type) {
                case "EMAIL_TO_CARDHOLDER":
                    binding.firstRadio.setChecked(true);
                    break;
                case "TEXT_TO_CARDHOLDER":
                    binding.secondRadio.setChecked(true);
                    break;
                case "CALL_TO_CARDHOLDER":
                    binding.thirdRadio.setChecked(true);
                    break;
            }
        }

        // The change listener is attached only after the automatic check above, so that check does
        // not trigger it; later taps map the checked radio id back to a type code.
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (i == binding.secondRadio.getId()) {
                    selectMethodByCode("TEXT_TO_CARDHOLDER");
                } else if (i == binding.firstRadio.getId()) {
                    selectMethodByCode("EMAIL_TO_CARDHOLDER");
                } else if (i == binding.thirdRadio.getId()) {
                    selectMethodByCode("CALL_TO_CARDHOLDER");
                }

            }
        });

    }

    /**
     * Linear scan over methods in which the last entry with a matching type wins; if none matches,
     * the previous selection is kept.
     */
    private void selectMethodByCode(String selectedValue) {
        for (int i = 0; i < methods.size(); i++) {
            if (methods.get(i).type.equals(selectedValue)) {
                selectedMethod = methods.get(i);
            }
        }
    }

    public void setListener(MethodSelectionListener listener) {
        this.listener = listener;
    }

    public interface MethodSelectionListener {
        void onMethodSelected(CardProvisioningResponse.ActivationMethod2 method);
    }
}
