/*
 * Runs the change-PIN screen. It inflates and binds the layout, creates a PinPresenter with itself
 * as the view and starts it, then wires the buttons. The presenter hands over the card list
 * through onItemsLoaded, and the selector opens a CardSelectionDialog over that list. Submit
 * checks the selected card and then the PIN, and passes both to the presenter's changePin. When
 * the presenter reports a step result, an OTP screen opens with the step id, card and data.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

/**
 * Both PinPresenter and CardSelectionDialog report back through this instance, so the selected
 * card and the card list are held here between calls.
 */
public class ChangePinFragment2 extends BaseFragment implements ChangePinView, CardSelectionDialog.Listener {
    public static final String TAG = "ChangePinFragment";
    private View rootView;
    private ChangePinBinding binding;
    private PinPresenter pinPresenter;

    private CardBalance selectedCard;

    private ArrayList<CardBalance> cards = new ArrayList<>();


    @Override
    public void clearFields() {

    }


    @Override
    public int getLayoutId() {
        return 556;
    }

    @Override
    public void showLoading() {
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onItemsLoaded(ArrayList<CardBalance> items) {
        // The list is replaced, not merged. The selector's empty check reads this field, so until
        // this runs it sees the initial empty list and only shows an error toast.
        cards = items;

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root view is kept because setupTitle and init look up views by id on it, besides
        // using the binding.
        this.rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_export_first_pass, container, false);
        this.binding = ChangePinBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.showError(this.getClass().getSimpleName());
        // The presenter has to exist before init wires submit and before showSelectedCard runs,
        // since both use it.
        pinPresenter = new PinPresenter(this);
        pinPresenter.start();


        // Both calls need rootView and binding, which onCreateView has already set.
        setupTitle();
        init();
    }

    @Override
    public void init() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

        binding.submitButton.setCustomClickListener(v -> {
            // Because of the short circuit, validatePin and its toast run only once a card is
            // chosen, so one error shows at a time. validateCard also fills the presenter's pin
            // field before changePin reads the input.
            if (validateCard() && validatePin()) {
                pinPresenter.changePin(binding.pinInput.getText().toString(), selectedCard);

            }
        });

        rootView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
            }
        });


        binding.cardSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list no dialog opens; the user gets an error toast instead.
                if (cards.size() == 0) {
                    ToastHelper.showMessage(getActivityCompat(), "لیست کارت ها خالی است", AppConstants5.MessageType.ERROR);
                    return;
                }
                CardSelectionDialog dialog = CardSelectionDialog.newInstance(cards);
                dialog.show(getChildFragmentManager(), "select_card");
            }
        });

    }


    private void setupTitle() {
        rootView.findViewById(R.id.imgHelp).setVisibility(View.GONE);
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
            }
        });
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        // The title comes from the service record whose id is the value getLayoutId returns.
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
    }

    private boolean equalStrings(String a, String b) {
        return a.equals(b);
    }

    private boolean validatePin() {

        // Passes only if the PIN has exactly 4 characters and equals the confirmation. For
        // example, "1234" with "1234" passes, "" gives the enter-PIN message, and "123" or a
        // mismatch gives the invalid-key message. Either failure puts focus back on the PIN field.
        if ((binding.pinInput.getText().length() == 4 && equalStrings(binding.pinInput.getText().toString(), binding.confirmPinInput.getText().toString()))) {
            return true;
        } else {
            if (binding.pinInput.getText().toString().length() == 0) {
                ToastHelper.showMessage(getActivityCompat(), getString(R.string.err_enter_ramz), AppConstants5.MessageType.ERROR);
                binding.pinInput.requestFocus();
                return false;
            } else {
                ToastHelper.showMessage(getActivityCompat(), getString(R.string.err_key_invalid), AppConstants5.MessageType.ERROR);
                binding.pinInput.requestFocus();
                return false;
            }
        }
    }

    @Override
    public void showSuccess() {
        ToastHelper.makeText(getContext2(), "success", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onStepResult(String stepId, CardBalance selectedCard, String data) {


        // The OTP screen receives a fixed message, a false flag, and the step id, card and data
        // exactly as the presenter passed them.
        FragmentNavigator.showFragment(getContext2(), ChangePinFragment.newInstanceWithOtp(" جهت تکمیل فرآیند ثبت\u200cنام رمز پویا، کدتایید ارسال شده از طریق پیامک را وارد کنید.", false, stepId, selectedCard, data));
    }

    @Override
    public void showSelectedCard(CardBalance card) {
        // Stored here so validateCard and the submit button use the card that is shown. The
        // previous card's number is dropped, so a masked card is sent with its own PAN.
        selectedCard = card;
        pinPresenter.pin = null;

        // Dashes are removed and separators stripped before the PAN is used to pick the bank icon.
        binding.cardIcon.setImageResource(BankCardUtils.getBankIcon(getContext2(), BankCardUtils.stripSeparators(card.getPan().toString().replace("-", ""))));
        binding.cardIcon.setVisibility(View.VISIBLE);

        // The selector shows a masked, dashed form of the PAN rather than the raw number.
        binding.cardSelector.setText(BankCardUtils.maskWithDashes(card.getPan()));
    }


    private boolean validateCard() {


        // A null card means nothing was picked yet, so the user gets a toast and submit stops.
        if (selectedCard != null) {
            // A masked card number is not passed on to the presenter
            if (!selectedCard.getPan().contains("*")) {
                // Dashes are removed, so "1111-2222-3333-4444" is stored as "1111222233334444". A
                // masked PAN leaves the field as showSelectedCard left it.
                pinPresenter.pin = String.valueOf(selectedCard.getPan().replaceAll("-", ""));

            }


            return true;
        }

        ToastHelper.showMessage(getActivityCompat(), getString(R.string.empty_card), AppConstants5.MessageType.ERROR);
        return false;
    }


}
