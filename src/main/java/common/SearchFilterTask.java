package common;

import pec.fragment.newPayment.fromBankCard.SearchCardBank.SearchBankCardPresenter;

/**
 * Delayed task of the card search dialog: filters the card list by the text typed.
 */
public class SearchFilterTask implements Runnable {

    private final SearchBankCardPresenter presenter;
    private final String text;

    public SearchFilterTask(SearchBankCardPresenter presenter, String text) {
        this.presenter = presenter;
        this.text = text;
    }

    @Override
    public void run() {
        presenter.onFilterReady(text);
    }
}
