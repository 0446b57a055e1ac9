/*
 * Lets the user pick a child card and submit a new mobile number for it, for the card passed to
 * newInstance. onViewCreated creates the CardSelectPresenter with this fragment as its
 * CardsCallback and starts it. The select text asks the presenter for cards, and showCardList
 * either opens a picker or, when the list is empty, offers to move to ChildCardFragment. The
 * submit click checks the selection and the phone format before calling submitCardChange.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class CardChangeMobileFragment extends BaseFragment implements CardsCallback {
    private View rootView;
    private CardSelectPresenter presenter;
    private String selectedCardNumber = "";
    private String cardNumber = "";

    private ChildCardBinding binding;

    /**
     * The card is stored in the arguments under the key "card", which init reads back.
     */
    public static CardChangeMobileFragment newInstance(String cardNumber) {
        CardChangeMobileFragment fragment = new CardChangeMobileFragment();
        Bundle bun = new Bundle();
        bun.putString("card", cardNumber);
        fragment.setArguments(bun);
        return fragment;
    }
    /**
     * Sets the title and shows the close button, wiring it to showProgress.
     */
    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText("تغییر موبایل فرزند");
        rootView.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);

        rootView.findViewById(R.id.imgClose).setOnClickListener(view -> showProgress());
    }

    @Override
    public int getLayoutId() {
        return 472;
    }

    @Override
    public void init() {
        // Throws if the fragment was created without arguments, since getArguments() would be
        // null.
        cardNumber = getArguments().getString("card");
        binding.cardNumberText.setText(BankCardUtils.maskWithDashes(cardNumber));
        binding.cardSelectText.setOnClickListener(view -> {
           presenter.onSelectCardClick(cardNumber);
        });

        // selectedCardNumber stays empty until a card is chosen in the picker. The phone must have
        // exactly 11 characters and start with 09, so an 11-character 09 number passes and a
        // 10-character one fails.
        binding.cardPickerView.setCustomClickListener(view -> {
            if (selectedCardNumber.isEmpty()) {
                ToastHelper.show(getActivityCompat(), "کارت فرزند را انتخاب نمایید", AppConstants5.MessageType.ERROR);
            } else if (binding.phoneInput.getText().toString().length() == 11 && binding.phoneInput.getText().toString().startsWith("09")) {
                presenter.submitCardChange(cardNumber, selectedCardNumber, binding.phoneInput.getText().toString().trim());
            } else {
                ToastHelper.show(getActivityCompat(), "شماره همراه جدید فرزند را وارد نمایید", AppConstants5.MessageType.ERROR);
            }
        });
    }

    @Override
    public void showCardList(ArrayList<ChildCard> cards) {
        // An empty list means there is no active child card. It is shown as an error dialog whose
        // confirm replaces this fragment with ChildCardFragment for the same card.
        if (cards.size() > 0) {
            CardPickerDialogFragment picker = CardPickerDialogFragment.newInstance(cards);
            picker.setListener(card -> {
                // Shows the masked number but keeps the raw one for submission.
                binding.cardSelectText.setText(BankCardUtils.maskWithDashes(card.number));
                selectedCardNumber = card.number;
            });
            picker.show(getParentFragmentManager(), "sh_ch");
        } else {
            ErrorDialog dialog = ErrorDialog.newInstance("کارت فرزند فعالی وجود ندارد", "درخواست کارت فرزند");
            dialog.setDialogListener(new DialogListener() {
                @Override
                public void onConfirm() {
                    FragmentNavigator.replaceFragment(getContext2(), CardChangeMobileFragment.this, ChildCardFragment.newInstance(cardNumber));
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show(getParentFragmentManager(), "check");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_parent_child_ch_mo, container, false);
        binding = ChildCardBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        if (getArguments() == null) {
            showProgress();
        }
        presenter = new CardSelectPresenter(this);
        presenter.start();
    }
}
