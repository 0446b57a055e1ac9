/*
 * Loads one of two card lists into a view. The parsi flag, fixed at construction, makes init pick
 * ParsiCard.getCards(false) instead of Card.getCards(false); either list goes to showCards after
 * bindView.
 */
package pec.fragment.presenter;

import pec.database.Dao;
import pec.fragment.interfaces.CardsMyCardsFragmentnterface;

public class CardsMyCardsPresenter
{
	private CardsMyCardsFragmentnterface view;
	private boolean parsi;

	public CardsMyCardsPresenter(CardsMyCardsFragmentnterface view , boolean parsi)
	{
		this.view = view;
		this.parsi = parsi;
	}

	public void init()
	{
		view.bindView();
		if (parsi)
			getParsiCards();
		else
			getCards();
	}

	public void getCards()
	{
		view.showCards(Dao.getInstance().Card.getCards(false));
	}
	public void getParsiCards()
	{
		view.showCards(Dao.getInstance().ParsiCard.getCards(false));
	}
}
