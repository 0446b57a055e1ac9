/*
 * Connects a cards view to the database: init binds the view, then getCards passes
 * Card.getCards(true) straight to showCards.
 */
package pec.fragment.presenter;

import pec.database.Dao;
import pec.fragment.interfaces.CardsDestinationCardsFragmentnterface;

public class CardsDestinationCardsPresenter
{
	private CardsDestinationCardsFragmentnterface view;

	public CardsDestinationCardsPresenter(CardsDestinationCardsFragmentnterface view)
	{
		this.view = view;
	}

	public void init()
	{
		view.bindView();
		getCards();
	}

	public void getCards()
	{
		view.showCards(Dao.getInstance().Card.getCards(true));
	}
}
