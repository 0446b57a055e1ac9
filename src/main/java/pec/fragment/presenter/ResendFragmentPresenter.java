/*
 * On init, sets the view's header and passes the cards returned by the ParsiCard table's
 * getCards(false) to the view's auto-complete list.
 */
package pec.fragment.presenter;

import java.util.ArrayList;

import pec.database.Dao;
import pec.database.model.Card;
import pec.fragment.interfaces.ResendFragmentInterface;

public class ResendFragmentPresenter {
    private ResendFragmentInterface view;
    public String cartNumber;

    public ResendFragmentPresenter(ResendFragmentInterface presenter) {
        this.view = presenter;
    }

    public void init() {
        view.setHeader();
        ArrayList<Card> cards = Dao.getInstance().ParsiCard.getCards(false);

        view.setAutoCompleteCards(cards);
    }
}
