/*
 * Keeps a view, a context and a cached list of TypicalDto entries for the purchased tourism
 * tickets screen. getFakeData fills that list with eleven identical fixed entries and returns it.
 */
package pec.fragment.tourism.ListOfTourismTicketsPurchased;

import android.content.Context;

import java.util.ArrayList;

import pec.model.trainTicket.TypicalDto;

class ListOfTourismTicketsPurchasedPresenter {

	ListOfTourismTicketsPurchasedView view;
	Context context;

	ArrayList<TypicalDto> list;

	/**
	 * Each call assigns a new list to the field, so earlier contents are dropped and the result
	 * always has eleven entries with the same title, province and date text.
	 */
	ArrayList<TypicalDto> getFakeData() {
		list = new ArrayList<>();
		list.add(new TypicalDto("title", "ostan", "date 1996"));
		list.add(new TypicalDto("title", "ostan", "date 1996"));
		list.add(new TypicalDto("title", "ostan", "date 1996"));
		list.add(new TypicalDto("title", "ostan", "date 1996"));
		list.add(new TypicalDto("title", "ostan", "date 1996"));
		list.add(new TypicalDto("title", "ostan", "date 1996"));
		list.add(new TypicalDto("title", "ostan", "date 1996"));
		list.add(new TypicalDto("title", "ostan", "date 1996"));
		list.add(new TypicalDto("title", "ostan", "date 1996"));
		list.add(new TypicalDto("title", "ostan", "date 1996"));
		list.add(new TypicalDto("title", "ostan", "date 1996"));

		return list;
	}

	public void onItemClick(TypicalDto typicalDto) {
	}

}
