/*
 * Links a child card and its mobile number to a parent card given in the arguments. onViewCreated
 * creates the CardPresenter2, and init wires the clicks. Tapping the primary text loads child
 * cards, and showChildCards offers the inactive ones in a picker. Submit checks the picked card,
 * mobile number and password before calling addChildCard.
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

public class CardActivationFragment3 extends BaseFragment implements CardScreen {
	private static final String ARG_CARD = "card";
	/**
	 * Number of the child card chosen in the picker; it stays empty until the picker listener sets
	 * it, and submit refuses while it is empty.
	 */
	private String cardNumber = "";
	/**
	 * Parent card number, read from the arguments in init.
	 */
	private String cardNumberArg = "";
	private View rootView;
	private ParentChildFragmentBinding3 binding;
	private CardItem cardItem;
	private CardPresenter2 cardPresenter;

	public static CardActivationFragment3 newInstance(String cardNumber) {
		CardActivationFragment3 fragment = new CardActivationFragment3();
		Bundle args = new Bundle();
		args.putString(ARG_CARD, cardNumber);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void hideProgress() {
		// Shows the title with fixed text and the close icon by looking them up on rootView, so
		// onCreateView must have run first.
		rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
		((TextViewPersian)rootView.findViewById(R.id.txtTitle)).setText("\u0641\u0639\u0627\u0644 \u0633\u0627\u0632\u06cc \u067e\u06cc\u0627\u0645\u06a9");
		rootView.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
		rootView.findViewById(R.id.imgClose).setOnClickListener(v -> this.showProgress());
	}

	@Override
	public void showHint(String text) {
		binding.hintText.setText(text);
	}

	@Override
	public int getLayoutId() {
		return 472;
	}

	@Override
	public void init() {
		cardNumberArg = getArguments().getString(ARG_CARD);
		binding.secondaryText.setText(BankCardUtils.maskWithDashes(cardNumberArg));
		// Each tap asks the presenter to load child cards for the parent number.
		binding.primaryText.setOnClickListener(view -> cardPresenter.loadChildCards(cardNumberArg));
		binding.submitButton.setCustomClickListener(view -> {
			// Checks run in order: picked card, then mobile number, then password; the first
			// failure shows an error toast and nothing is sent.
			if (cardNumber.isEmpty()) {
				ToastHelper.show(getContext2(), "\u06a9\u0627\u0631\u062a \u0641\u0631\u0632\u0646\u062f \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u0646\u0645\u0627\u06cc\u06cc\u062f", AppConstants5.MessageType.ERROR);
			} else {
				// The mobile number must be exactly 11 characters and start with 09: 09121234567
				// passes, and 9121234567 (10 characters) fails.
				if (binding.autoCompleteInput.getText().toString().length() != 11 || !binding.autoCompleteInput.getText().toString().startsWith("09")) {
					ToastHelper.show(getContext2(), "\u0634\u0645\u0627\u0631\u0647 \u0647\u0645\u0631\u0627\u0647 \u0641\u0631\u0632\u0646\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", AppConstants5.MessageType.ERROR);
					return;
				}

				// The password needs at least four characters before trimming; the trimmed text is
				// what gets sent.
				if (binding.passwordInput.getText().toString().length() < 4) {
					ToastHelper.show(getContext2(), "\u0631\u0645\u0632 \u06a9\u0627\u0631\u062a \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", AppConstants5.MessageType.ERROR);
					return;
				}

				cardPresenter.addChildCard(cardNumberArg, cardNumber, binding.autoCompleteInput.getText().toString(), binding.passwordInput.getText().toString().trim());
			}

		});
	}

	@Override
	public void showChildCards(ArrayList<ChildCard> cards) {
		// Only cards whose active flag is false are offered; an empty or all-active list shows the
		// info toast instead of a picker.
		ArrayList<ChildCard> notActives = new ArrayList<>();
		for (ChildCard card : cards) {
			if (!card.active) {
				notActives.add(card);
			}
		}
		if (notActives.size() > 0) {
			CardPickerDialogFragment cardPicker = CardPickerDialogFragment.newInstance(notActives);
			// Picking a card shows it masked in the primary text and stores the raw number that
			// submit later checks and sends.
			cardPicker.setListener(sourceCard -> {
				binding.primaryText.setText(BankCardUtils.maskWithDashes(sourceCard.number));
				cardNumber = sourceCard.number;
			});
			cardPicker.show(getParentFragmentManager(), "");
		} else {
			ToastHelper.show(getContext2(), "\u06a9\u0627\u0631\u062a \u063a\u06cc\u0631\u0641\u0639\u0627\u0644\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f", AppConstants5.MessageType.INFO);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// rootView and binding refer to the same inflated tree: hideProgress looks views up on
		// rootView, while the other methods go through binding.
		rootView = inflater.inflate(R.layout.fragment_parent_child_s_a, container, false);
		binding = ParentChildFragmentBinding3.bind(rootView);
		return rootView;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		showError(this.getClass().getSimpleName());
		// Without arguments there is no card to work on, so showProgress is called and no
		// presenter is created.
		if (getArguments() == null) {
			showProgress();
			return;
		}

		cardPresenter = new CardPresenter2(this);
		cardPresenter.close();
		cardPresenter.loadMobileFeeDescription(getArguments().getString("card"));
	}
}
