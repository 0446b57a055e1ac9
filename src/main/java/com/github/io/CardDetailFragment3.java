/*
 * Shows the details of one card and lets the user pick a linked card before moving on to a fee
 * screen. The card string arrives through the "card" argument set by newInstance, is shown masked
 * in init, and is passed to the presenter. Tapping the title asks the presenter for cards, and
 * onCardsLoaded then opens either a picker or an error dialog. A pick stores selectedCardNumber
 * and asks the presenter to check the pair. The main button navigates only once a number is
 * stored, and an event-bus update repeats the pair check.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class CardDetailFragment3 extends BaseFragment implements CardDetailView {

    private View rootView;
    private FragmentParentChildFeaBinding binding;
    private CardTransferPresenter presenter;
    private String cardData = "";

    /**
     * Empty means no card has been picked yet; the main button's click handler and
     * onAbilityUpdated both read this value.
     */
    private String selectedCardNumber = "";

    public static CardDetailFragment3 newInstance(String data) {
        CardDetailFragment3 fragment = new CardDetailFragment3();
        Bundle args = new Bundle();
        // The key "card" must match the one init reads back with getArguments().getString.
        args.putString("card", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 472;
    }

    @Override
    public void hideProgress() {
        // Restores the header: it makes the title visible with a fixed text and wires the close
        // icon to showProgress.
        this.rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) this.rootView.findViewById(R.id.txtTitle)).setText("قابلیت های کارت");
        this.rootView.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
        this.rootView.findViewById(R.id.imgClose).setOnClickListener(v -> showProgress());
    }

    @Override
    public void init() {
        // Expects the arguments set by newInstance. A fragment created without them leaves in
        // onViewCreated before this runs.
        cardData = getArguments().getString("card");

        binding.descriptionText.setText(BankCardUtils.maskWithDashes(cardData));

        binding.mainButton.setCustomClickListener(view -> {
            // Navigation is gated on a pick from the picker dialog; without one the user only gets
            // an error toast.
            if (!selectedCardNumber.isEmpty()) {
                FragmentNavigator.showFragment(getContext2(),ParentChildFeeFragment.newInstance(cardData, selectedCardNumber));
            } else {
                ToastHelper.showToast(getActivityCompat(), "کارت فرزند را انتخاب نمایید", AppConstants5.MessageType.ERROR);
            }
        });

        // Cards are loaded on demand each time the title is tapped, and the result comes back
        // through onCardsLoaded.
        binding.titleText.setOnClickListener(view -> presenter.loadCards(cardData));
        binding.subtitleText.setText(AppConfig.findValue("Term2"));
    }

    @Override
    public void showCardList(ArrayList<CardItem> cardList) {
        // Both branches install a fresh layout manager and adapter; for an empty list the adapter
        // receives null rather than the empty list.
        if (cardList.size() > 0) {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            BillSelectIdAdapter adapter = new BillSelectIdAdapter(getActivity(), cardList, this::onCardItemSelected);
            binding.recyclerView.setAdapter(adapter);
        } else {
            binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            BillSelectIdAdapter adapter = new BillSelectIdAdapter(getActivity(), null, this::onCardItemSelected);
            binding.recyclerView.setAdapter(adapter);
        }
    }


    @Override
    public void onCardsLoaded(ArrayList<ChildCard> cards) {
        if (cards.size() > 0) {
            CardPickerDialogFragment pickerDialog = CardPickerDialogFragment.newInstance(cards);
            // The new number is stored before checkCardPair runs, so the presenter checks the card
            // just picked.
            pickerDialog.setListener(card -> {
                binding.titleText.setText(BankCardUtils.maskWithDashes(card.number));
                selectedCardNumber = card.number;
                presenter.checkCardPair(cardData, selectedCardNumber);
            });
            pickerDialog.show(getParentFragmentManager(), "sh_ch");
        } else {
            // With no cards returned, an error dialog is shown instead of the picker, and
            // confirming it leads to ChildCardFragment for the same card.
            ErrorDialog errorDialog = ErrorDialog.newInstance("کارت فرزند فعالی وجود ندارد", "درخواست کارت فرزند");
            errorDialog.setListener(new DialogListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    // Replaces this fragment rather than adding on top of it, passing along the
                    // current card string.
                    FragmentNavigator.replaceFragment(getContext2(), CardDetailFragment3.this, ChildCardFragment.newInstance(cardData));
                }
            });
            errorDialog.show(getParentFragmentManager(), "check");
        }
    }

    /**
     * Taps in the adapter list are ignored; only the picker dialog changes selectedCardNumber.
     */
    @Override
    public void onCardItemSelected(CardItem cardItem) {
    }

    @Subscribe
    public void onAbilityUpdated(AbilityUpdatedEvent event) {
        // Before any pick this sends the empty string as the second card.
        presenter.checkCardPair(cardData, selectedCardNumber);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_parent_child_fea, container, false);
        binding = FragmentParentChildFeaBinding.bindView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The class name is handed to showError before the argument check.
        showError(getClass().getSimpleName());
        // Without arguments the method shows progress and returns before a presenter is created,
        // so init's argument read never happens on this path.
        if (getArguments() == null) {
            showProgress();
            return;
        }
        presenter = new CardTransferPresenter(this);
        // release is called right after the presenter is constructed.
        presenter.release();
    }
}
