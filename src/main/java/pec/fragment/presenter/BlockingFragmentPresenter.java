package pec.fragment.presenter;

import pec.database.Dao;
import pec.fragment.interfaces.BlockingInterface;

/**
 * Presenter for blocking a Parsi card: the stored Parsi cards feed the card field; the blocking
 * call itself is made by the fragment.
 */
public class BlockingFragmentPresenter {
    private BlockingInterface view;

    public BlockingFragmentPresenter(BlockingInterface view) {
        this.view = view;
    }

    public void init() {
        view.init();
        view.setAutoCompleteCards(Dao.getInstance().ParsiCard.getCards(false));
    }
}
