/*
 * Sets up a tabbed cards screen by calling initializeTabs, bindView and setHeader on the view, in
 * that order.
 */
package pec.fragment.presenter;

import pec.fragment.interfaces.CardsFragmentnterface;

public class CardsPresenter
{
	private CardsFragmentnterface view;

	public CardsPresenter(CardsFragmentnterface view)
	{
		this.view = view;
	}

	public void init()
	{
		view.initializeTabs();
		view.bindView();
		view.setHeader();
	}

}
