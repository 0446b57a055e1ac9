/*
 * Screen for changing a child card's second password under a parent card. newInstance stores the
 * parent number under "card", and onViewCreated builds the presenter, then asks it to refresh and
 * to load the fee description for that number. init makes submit run local checks before
 * changeSecondPassword, and makes the caption call loadChildCards. Those results come back through
 * showCards, which either lets the user pick a child card or offers to navigate to
 * ChildCardFragment.
 */
package com.github.io;

import com.telnono.lib.mpl.d.model.Card;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

import java.util.ArrayList;

public class CardPasswordFragment extends BaseFragment implements CardListCallback {

    private View rootView;
    private PasswordFormBinding binding;
    /**
     * Stays empty until a card is chosen in the picker, and submit is refused while it is empty.
     */
    private String selectedCard = "";
    private String cardNumber = "";
    private ChildCardSecondPasswordPresenter presenter58;

    public static CardPasswordFragment newInstance(String _cardNumber) {
        CardPasswordFragment cashDeskDetailFragment = new CardPasswordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("card", _cardNumber);
        cashDeskDetailFragment.setArguments(bundle);

        return cashDeskDetailFragment;
    }

    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText("تغییر رمز دوم");
        rootView.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.imgClose).setOnClickListener(view -> showProgress());

    }

    @Override
    public int getLayoutId() {
        return 472;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(getClass().getSimpleName());
        // Without arguments it calls showProgress and returns before presenter58 is created, so
        // presenter58 stays null.
        if (this.getArguments() == null) {
            showProgress();
            return;
        }

        presenter58 = new ChildCardSecondPasswordPresenter(this);
        presenter58.refreshView();
        presenter58.loadFeeDescription(getArguments().getString("card"));
    }

    @Override
    public void showError7(String message) {
        binding.helpText.setText(message);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void init() {
        // Reads the arguments without a null check, so this relies on the fragment having been
        // made by newInstance.
        cardNumber = getArguments().getString("card");

        binding.errorText.setText(BankCardUtils.maskWithDashes(cardNumber));
        binding.submitButton.setCustomClickListener(view -> {
            // Checks run in order, and the first one that fails shows a toast and stops. Lengths
            // are measured before trimming: a current password of "ab" is rejected, while "ab "
            // passes and is sent as "ab".
            if (selectedCard.isEmpty()) {
                ToastHelper.show(getActivityCompat(), "کارت فرزند را انتخاب نمایید", AppConstants5.MessageType.ERROR);
                return;
            } else if (binding.passwordField.getText().toString().length() < 3) {
                ToastHelper.show(getActivityCompat(), "رمز فعلی کارت فرزند را وارد نمایید", AppConstants5.MessageType.ERROR);
                return;
            } else if (binding.confirmField.getText().toString().length() < 3) {
                ToastHelper.show(getActivityCompat(), "رمز جدید کارت فرزند را وارد نمایید", AppConstants5.MessageType.ERROR);
                return;
            } else if (binding.repeatField.getText().toString().length() < 3) {
                ToastHelper.show(getActivityCompat(), "تکرار رمز جدید کارت فرزند را وارد نمایید", AppConstants5.MessageType.ERROR);
                return;
            } else if (!binding.confirmField.getText().toString().equals(binding.repeatField.getText().toString())) {
                ToastHelper.show(getActivityCompat(), "رمز جدید و تکرار آن تطبیق ندارد", AppConstants5.MessageType.ERROR);
                return;
            }

            presenter58.changeSecondPassword(cardNumber, selectedCard, binding.passwordField.getText().toString().trim(),
                    binding.confirmField.getText().toString().trim(), binding.repeatField.getText().toString().trim());
        });
        binding.captionText.setOnClickListener(view -> {
            // Child cards for the parent number arrive later through showCards.
            presenter58.loadChildCards(cardNumber);
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_parent_child_se_pa, container, false);
        // rootView is kept for the findViewById calls in hideProgress; the other methods use
        // binding.
        binding = PasswordFormBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void showCards(ArrayList<ChildCard> list) {
        // An empty list shows an error dialog instead of the picker.
        if (list.size() > 0) {
            CardPickerDialogFragment pickerDialogFragment = CardPickerDialogFragment.newInstance(list);
            pickerDialogFragment.setListener(card -> {
                // The chosen card is shown masked in the caption, and its number is kept for
                // submit.
                binding.captionText.setText(BankCardUtils.maskWithDashes(card.number));
                selectedCard = card.number;
            });
            pickerDialogFragment.show(getParentFragmentManager(), "");
        } else {
            ErrorDialog errorDialog = ErrorDialog.newInstance("کارت فرزند فعالی وجود ندارد", "درخواست کارت فرزند");
            errorDialog.setCallback(new DialogCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    // Confirming replaces this fragment with ChildCardFragment for the same parent
                    // card number.
                    FragmentNavigator.replaceFragment(getContext2(), CardPasswordFragment.this,
                            ChildCardFragment.newInstance(getCardNumber(CardPasswordFragment.this)));
                }
            });
            errorDialog.show(getParentFragmentManager(), "check");
        }
    }

    static String getCardNumber(CardPasswordFragment fragment) {
        return fragment.cardNumber;
    }
}
