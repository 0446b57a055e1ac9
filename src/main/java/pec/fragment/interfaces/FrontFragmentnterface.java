package pec.fragment.interfaces;

import java.util.ArrayList;

import org.nordavex.wallet.model.Card;

import pec.core.model.utility.home_layout.HomeLayout_Page;
import pec.fragment.ref.BaseFragmentInterface;
import pec.model.trainTicket.Authenticate;
import pec.model.trainTicket.WebResponse;

/**
 * Card here is the org.nordavex.wallet type, not the pec.database.model.Card used by the other
 * contracts.
 */
public interface FrontFragmentnterface extends BaseFragmentInterface {
    void setupLayout(ArrayList<HomeLayout_Page> pages);

    int getRecyclerHeight();

    void authentication(WebResponse<Authenticate> response);

    void showKaspianLogin();

    boolean checkKaspianAuth();

    /**
     * Takes a list of wallet cards for display.
     */
    void shoWBalance(ArrayList<Card> cards);
}
