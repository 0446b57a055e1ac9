/*
 * On init, reads the ParsiCard list with getCards(false) and hands it to the view as auto-complete
 * suggestions for card entry.
 */
package pec.fragment.presenter;

import java.util.ArrayList;

import pec.database.Dao;
import pec.database.model.Card;
import pec.fragment.interfaces.ChangPinInterface;

public class ChangePinPresenter
{
	private ChangPinInterface view;
	public String cartNumber;

	public ChangePinPresenter(ChangPinInterface view)
	{
		this.view = view;
	}

	public void init()
	{
		ArrayList<Card> cards = Dao.getInstance().ParsiCard.getCards(false);
		view.setAutoCompleteCards(cards);
	}
}
