package com.github.io;

import android.os.Bundle;

import com.telnono.lib.mpl.d.model.Card;

import java.util.ArrayList;

/**
 * Presenter of the credit card instalment inquiry (CardNumberFragment): suggests the saved cards of
 * the credit card prefix and asks the invoice of the chosen card (INVOICE_INFO), which
 * InvoicePaymentFragment then shows from its "invoice_info" argument.
 */
public class CardNumberPresenter {
    private static final String CARD_PREFIX = "622106";

    private final CardNumberView view;
    /** The card number, digits only, set by the fragment. */
    public String cardNumber;

    public CardNumberPresenter(CardNumberView view) {
        this.view = view;
    }

    public void start() {
        view.init();
        view.hideProgress();
        ArrayList<Card> cards = new ArrayList<>();
        for (Card card : DaoRegistry.getInstance(view.getContext2()).cardDao.getAllCards(false)) {
            if (card.number != null && card.number.replace("-", "").startsWith(CARD_PREFIX))
                cards.add(card);
        }
        view.showCards(cards);
    }

    public void inquire() {
        view.dismissDialog();
        ApiRequest request = new ApiRequest(view.getContext2(), RequestType.INVOICE_INFO, new ErrorResponseListener(view.getContext2(), new ResultCallback6<InvoiceInfo>() {
            @Override
            public void onStart() {
                view.hideLoading();
            }

            @Override
            public void onResult(ApiResponse<InvoiceInfo> response) {
                view.hideLoading();
                if (response.status == 0 && response.data != null) {
                    Bundle args = new Bundle();
                    args.putSerializable("invoice_info", response.data);
                    InvoicePaymentFragment fragment = new InvoicePaymentFragment();
                    fragment.setArguments(args);
                    FragmentNavigator.showFragment(view.getContext2(), fragment);
                } else {
                    view.showMessage(response.message);
                }
            }
        }));
        request.addParam("CardNumber", cardNumber);
        request.addParam("MobileNo", DaoRegistry.getInstance(view.getContext2()).configurationDao.get(PrefKeys.MOBILE));
        request.send();
    }
}
