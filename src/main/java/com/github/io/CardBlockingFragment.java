/*
 * Blocks a card the user picks: a CardPickerDialog supplies the card, a password field supplies
 * the secret, and a CardMessageDialog asks for confirmation before CardBlockingPresenter.blockCard
 * is called. The fields card and cardNumber are shared state. onCardPicked sets them, checkCard
 * may refresh cardNumber, the dialog's onConfirm sends it, and onCardBlocked uses it to find the
 * matching entries. On success, each matching card in the presenter's list is marked inactive,
 * given a new status and written back through cardDao2, and a result dialog is shown.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Card;

public class CardBlockingFragment extends BaseFragment implements OnActionListener, CardBlockingView, CardPickerDialog.Listener {


    public static CardBlockingFragment newInstance(ManageCardFragment parent) {
        return new CardBlockingFragment();
    }

    /**
     * The title comes from the service DAO entry looked up by this fragment's layout id. The close
     * icon gets the same showProgress listener that onViewCreated also sets.
     */
    private void initViews() {
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());

        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showProgress();
            }
        });
    }

    @Override
    public void onActionClicked() {
        showProgress();

    }

    private FragmentCardBlockingBinding binding;
    private CardBlockingPresenter cardPresenter;
    private Card card;
    private String cardNumber;

    @Override
    public void hideProgress() {

    }

    @Override
    public int getLayoutId() {
        return 465;
    }

    @Override
    public void init() {
    }

    @Override
    public void setupViews() {
    }

    View rootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflater is wrapped with the activity before inflation, and the binding is built
        // from the inflated root, so onViewCreated can use both.
        LayoutInflater wrapper = wrapInflater(getActivity(), inflater);
        rootView = wrapper.inflate(R.layout.fragment_parsicard_blocking, container, false);
        binding = FragmentCardBlockingBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is created and started before any listener is attached. Its cards list is
        // what onCardBlocked later scans.
        cardPresenter = new CardBlockingPresenter(this);
        cardPresenter.start();

        // set up a do-nothing listener
        binding.blockingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        rootView.findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
            }
        });


        binding.passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (editable.toString().isEmpty()) {
                    binding.passwordInput.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                } else
                    binding.passwordInput.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // checkCard runs first and short-circuits, so with no card picked only the card
                // error is shown. Because it also refreshes cardNumber, it must run before the
                // dialog sends the number.
                if (!checkCard() || !checkRamz())
                    return;

                // The picked Card object is passed to the dialog along with its three text
                // arguments.
                CardMessageDialog cardMessageDialog = CardMessageDialog.newCardInstance("\u0622\u06cc\u0627 \u0627\u0632 \u063a\u06cc\u0631\u0641\u0639\u0627\u0644\u0633\u0627\u0632\u06cc \u0648 \u062d\u0630\u0641 \u067e\u0627\u0631\u0633\u06cc \u06a9\u0627\u0631\u062a \u062e\u0648\u062f \u0627\u0637\u0645\u06cc\u0646\u0627\u0646 \u062f\u0627\u0631\u06cc\u062f\u061f",
                        "\u0627\u0646\u0633\u062f\u0627\u062f \u06a9\u0627\u0631\u062a", "\u0645\u0633\u062f\u0648\u062f \u0648 \u062d\u0630\u0641 \u067e\u0627\u0631\u0633\u06cc \u06a9\u0627\u0631\u062a", card);

                cardMessageDialog.setListener(new DialogCallback() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // The password is read when the dialog is confirmed, not when the button
                        // was pressed. cardNumber is the picked card's number.
                        cardPresenter.blockCard(cardNumber, binding.passwordInput.getText().toString());
                    }
                });
                // getContext2() is cast to AppCompatActivity, so the hosting context must be one,
                // otherwise this tap throws ClassCastException.
                cardMessageDialog.show(((AppCompatActivity) getContext2()).getSupportFragmentManager(), "delete");

            }
        });

        binding.messageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker is hosted in this fragment's child fragment manager. The selection
                // comes back through onCardPicked, which this fragment implements as
                // CardPickerDialog.Listener.
                CardPickerDialog cardPickerDialog = CardPickerDialog.newParsiCardInstance();
                cardPickerDialog.show(getChildFragmentManager(), "select_card");
            }
        });

        initViews();
    }

    @Override
    public void onAddCardRequested() {

    }

    @Override
    public void onCardPicked(Card card) {
        CardBlockingFragment.this.card = card;
        // All dashes are removed, e.g. "6037-9912-3456-7890" becomes "6037991234567890". This
        // dash-free form is what blockCard receives and what onCardBlocked compares against.
        cardNumber = card.number.replaceAll("-", "");
        binding.iconView.setImageResource(BankCardUtils.getBankIcon(getContext2(), BankCardUtils.stripSeparators(card.number.toString().replace("-", ""))));
        binding.iconView.setVisibility(View.VISIBLE);
        // The label shows the masked number, while cardNumber keeps the unmasked digits for the
        // request.
        binding.messageView.setText(BankCardUtils.maskWithDashes(card.number));
    }

    /**
     * More than three characters passes. An empty field shows err_enter_ramz. One to three
     * characters, e.g. "12", shows err_key_invalid. Both failures move focus back to the field.
     */
    private boolean checkRamz() {
        if (binding.passwordInput.getText().length() > 3) {
            return true;
        }
        if (binding.passwordInput.getText().toString().length() == 0) {
            ToastHelper.show(getActivityCompat(), getString(R.string.err_enter_ramz), AppConstants5.MessageType.ERROR);
            binding.passwordInput.requestFocus();

            return false;
        }
        ToastHelper.show(getActivityCompat(), getString(R.string.err_key_invalid), AppConstants5.MessageType.ERROR);
        binding.passwordInput.requestFocus();
        return false;
    }

    private boolean checkCard() {

        // A null card means nothing has been picked yet, so the empty_card error is shown and the
        // confirm flow stops.
        if (card != null) {


            // A number containing '*' is masked, so it is not copied. cardNumber then keeps the
            // number onCardPicked stored for this card.
            if (!card.number.contains("*"))
                cardNumber = String.valueOf(card.number.replaceAll("-", ""));

            return true;
        } else {
            ToastHelper.show(getActivityCompat(), getString(R.string.empty_card), AppConstants5.MessageType.ERROR);
            return false;
        }

    }

    @Override
    public void onCardBlocked() {
        // Each card whose number equals the dash-free cardNumber exactly is updated, so duplicates
        // are all marked, and a stored number that still has dashes does not match. The result
        // dialog is then shown whether or not anything matched.
        for (int i = 0; i < cardPresenter.cards.size(); i++) {
            if (cardNumber.equals(cardPresenter.cards.get(i).number)) {
                cardPresenter.cards.get(i).isActive = false;

                cardPresenter.cards.get(i).status = "\u0645\u0633\u062f\u0648\u062f";
                // The change is written through cardDao2 right after the in-memory fields are set,
                // so storage gets the inactive flag and the new status together.
                DaoRegistry.getInstance(getContext2()).cardDao2.update(cardPresenter.cards.get(i));

            }
        }
        // The dialog is shown in the parent fragment manager under the tag "check".
        ErrorDialog.newInstance("\u06a9\u0627\u0631\u062a \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0645\u0633\u062f\u0648\u062f \u0634\u062f").show(getParentFragmentManager(), "check");

    }
}
