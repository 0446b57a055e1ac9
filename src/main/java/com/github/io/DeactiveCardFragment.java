/*
 * Shows the user's selected bank card and, after a confirmation dialog, asks a CardService to
 * delete it by its PAN. onViewCreated builds the service with this fragment as its listener and
 * calls refreshCards. showCard stores the card that the submit button, the confirmation dialog and
 * validateCard later read. Tapping the title opens a CardSelectDialog over the service's cards
 * list. When onCardsChanged is called, a success toast is shown and the back stack is popped down
 * to DashboardFragment.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class DeactiveCardFragment extends BaseFragment implements ConnectionListener3, CardSelectDialog.Listener {
    //--------------------------------------------------------------------------------------------------
    private CardService presenter;
    private FragmentDeactivePassCardBinding binding;
    View rootView;
    private CardBalance card;
    private String cardNumber;

    //--------------------------------------------------------------------------------------------------

    private void initToolbar() {
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        TextViewPersian title = rootView.findViewById(R.id.txtTitle);
        DaoRegistry appContainer = DaoRegistry.getInstance(getContext2());
        com.telnono.lib.mpl.d.model.Service service = appContainer.serviceDao.getService(getLayoutId());
        title.setText(service.getUnDashTitle());
        ImageView imgClose = rootView.findViewById(R.id.imgClose);

        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
            }
        });
    }

    //--------------------------------------------------------------------------------------------------
    @Override
    public void hideProgress() {
    }

    //--------------------------------------------------------------------------------------------------
    @Override
    public void showCard(CardBalance card) {
        this.card = card;
        // For the bank icon the PAN has its dashes removed and then goes through stripSeparators,
        // while the title shows the dash-masked form.
        binding.icon.setImageResource(BankCardUtils.getBankIcon(getContext2(), BankCardUtils.stripSeparators(card.getPan().toString().replace("-", ""))));
        binding.icon.setVisibility(View.VISIBLE);
        binding.title.setText(BankCardUtils.maskWithDashes(card.getPan()));
    }

    //--------------------------------------------------------------------------------------------------
    @Override
    public int getLayoutId() {
        // Also the key passed to serviceDao.getService in initToolbar, so changing it changes
        // which service title the toolbar shows.
        return 555;
    }

    //--------------------------------------------------------------------------------------------------
    @Override
    public void init() {

    }

    //--------------------------------------------------------------------------------------------------
    @Override
    public void onSessionExpired() {
        // On session expiry, hands this fragment to UiHelper.showPage with a null third argument.
        UiHelper.showPage(getContext2(), DeactiveCardFragment.this, null);
    }

    /**
     * Returns true whenever a card has been shown, even one with a masked PAN. cardNumber is
     * filled only for unmasked PANs, e.g. "6037-9911-2233-4455" becomes "6037991122334455", while
     * a PAN containing '*' leaves it unchanged. With no card it shows the empty-card error toast
     * and returns false.
     */
    private boolean validateCard() {
        if (this.card != null) {
            if (!card.getPan().contains("*"))
                cardNumber = String.valueOf(card.getPan().replaceAll("-", ""));
            return true;
        } else {
            ToastHelper.show(getActivityCompat(), getString(R.string.empty_card), AppConstants5.MessageType.ERROR);
        }

        return false;
    }

    //--------------------------------------------------------------------------------------------------


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_deactive_pass_card, container, false);
        binding = FragmentDeactivePassCardBinding.bind(rootView);
        return rootView;
    }

    //--------------------------------------------------------------------------------------------------
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new CardService(this);
        presenter.refreshCards();
        // Registering a no-op listener makes the container clickable, so taps on it are consumed
        // here.
        binding.container.setOnClickListener(new View.OnClickListener() {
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
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validateCard fails, with its toast, until showCard has stored a card, so the
                // dialog opens only for a card that has been shown.
                if (isCardValid(DeactiveCardFragment.this)) {
                    ErrorDialog dialog = ErrorDialog.newInstance("آیا از غیرفعالسازی رمز دوم کارت بانکی خود اطمینان دارید؟", "غیرفعالسازی رمز دوم", "غیرفعالسازی رمز دوم", cardOf(DeactiveCardFragment.this));
                    dialog.setListener(new DialogListener() {
                        @Override
                        public void onConfirm() {
                            dialog.dismiss();
                            // The PAN is passed exactly as getPan() returns it, not the dash-free
                            // cardNumber set by validateCard.
                            presenterOf(DeactiveCardFragment.this).deleteCard(cardOf(DeactiveCardFragment.this).getPan());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                    dialog.show(((AppCompatActivity) getContext2()).getSupportFragmentManager(), "delete");
                }
            }
        });

        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the service's cards field as it stands at the moment of the tap.
                CardSelectDialog
                        .newInstance(presenterOf(DeactiveCardFragment.this).cards)
                        .show(getChildFragmentManager(), "select_card");
            }
        });
        initToolbar();
    }

    @Override
    public void onCardsChanged() {
        ToastHelper.show(getActivityCompat(), "کارت شما با موفقیت مسدود شد", AppConstants5.MessageType.SUCCESSFUL);
        FragmentNavigator.popBackStackUntil(getActivityCompat(), DashboardFragment.class, null);
    }

    /**
     * Static accessors let the anonymous listeners above reach private state of the enclosing
     * instance.
     */
    static CardBalance cardOf(DeactiveCardFragment e) {
        return e.card;
    }

    static boolean isCardValid(DeactiveCardFragment e) {
        return e.validateCard();
    }

    static CardService presenterOf(DeactiveCardFragment e) {
        return e.presenter;
    }
}
