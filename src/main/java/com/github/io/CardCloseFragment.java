/*
 * Screen for blocking a child card tied to a parent card passed in as the "card" argument.
 * onCreateView inflates and binds the layout. onViewCreated creates a CardPresenter4 with this
 * fragment as its ResultListener and starts it, and setupViews wires the controls. Tapping the
 * title asks the presenter about the parent card, onResults offers the returned child cards in a
 * picker, and the picked number lets the submit button confirm and send the block with the parent
 * card, child card and entered text.
 */
package com.github.io;

import com.github.io.AppConstants5.MessageType;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class CardCloseFragment extends BaseFragment implements ResultListener {

    /**
     * Set in onCreateView; every handler in setupViews and onResults reads views through it, so
     * they must run after the view exists.
     */
    private FragmentParentChildBinding binding;
    private View rootView;
    private CardPresenter4 presenter;
    /**
     * Number of the child card picked in onResults; it stays empty until a pick, and the submit
     * handler refuses to go on while it is empty.
     */
    private String cardNumber = "";
    /**
     * Parent card read from the arguments in setupViews and passed to every presenter call and to
     * ChildCardFragment.
     */
    private String card = "";

    /**
     * Keeping the card in the arguments lets it survive when the system recreates the fragment.
     */
    public static CardCloseFragment newInstance(String card) {
        CardCloseFragment fragment = new CardCloseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("card", card);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void hideProgress() {
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText("انسداد کارت فرزند");
        rootView.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> {
            showProgress();
        });
    }

    @Override
    public int getLayoutId() {
        return 472;
    }

    @Override
    public void init() {
    }

    @Override
    public void setupViews() {
        card = getArguments().getString("card");
        binding.subtitleText.setText(BankCardUtils.maskWithDashes(card));
        binding.titleText.setOnClickListener(v -> {
            // Sends the parent card to the presenter; onResults is the ResultListener entry that
            // receives a list of child cards.
            presenter.requestBlock(card);
        });
        binding.submitButton.setCustomClickListener(v -> {
            if (cardNumber.isEmpty()) {
                ToastHelper.show(getActivityCompat(), "کارت فرزند را انتخاب نمایید", MessageType.ERROR);
            } else {
                MessageDialogFragment dialog = MessageDialogFragment.newInstance("انسداد کارت",
                        "آیا از مسدود\u200cسازی کارت فرزند خود اطمینان دارید؟", "مسدودسازی کارت فرزند");
                dialog.setListener(new DialogListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // The input field is read only at confirm time, so text edited while the
                        // dialog is open is included.
                        presenter.submitBlock(card, cardNumber, binding.inputField.getText().toString());
                    }
                });
                dialog.show(getParentFragmentManager(), "check");
            }
        });
        binding.footerText.setText(AppConfig.findValue("Term4"));
    }


    @Override
    public void onResults(ArrayList<ChildCard> cards) {
        // An empty list shows a dialog instead of a picker, and its confirm replaces this screen
        // with ChildCardFragment for the same parent card.
        if (cards.size() > 0) {
            CardPickerDialogFragment dialog = CardPickerDialogFragment.newInstance(cards);
            // This lambda's card is the picked ChildCard and shadows the field; only cardNumber
            // and the title text change, while the parent card stays as it was.
            dialog.setListener(card -> {
                binding.titleText.setText(BankCardUtils.maskWithDashes(card.number));
                cardNumber = card.number;
            });
            dialog.show(getParentFragmentManager(), "sh_ch");
        } else {
            MessageDialogFragment dialog = MessageDialogFragment.newInstance("کارت فرزند فعالی وجود ندارد",
                    "درخواست کارت فرزند");
            dialog.setListener(new DialogListener() {
                @Override
                public void onCancel() {

                }

                @Override
                public void onConfirm() {
                    FragmentNavigator.replaceFragment(getContext2(), CardCloseFragment.this, ChildCardFragment.newInstance(card));
                }
            });
            dialog.show(getParentFragmentManager(), "check");
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_parent_child_bl, container, false);
        binding = FragmentParentChildBinding.bindView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // Without arguments the method returns before any presenter is created or started.
        if (getArguments() == null) {
            showProgress();
            return;
        }
        presenter = new CardPresenter4(this);
        presenter.start();
    }
}
