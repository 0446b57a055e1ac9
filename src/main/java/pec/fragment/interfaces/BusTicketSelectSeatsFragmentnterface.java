/*
 * View contract for seat selection. The view adds seats by number and gender, removes them by
 * number and reports the count through getSeatsCount. isSeatAllowedForWomen answers for an int
 * seat number. The seat grid arrives as SeatsResponse items, and its column count is set
 * separately.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.fragment.ref.BaseFragmentInterface;
import pec.webservice.models.SeatsResponse;

public interface BusTicketSelectSeatsFragmentnterface extends BaseFragmentInterface {
    int getSeatsCount();

    void addNewSeat(String seatNumber, String gender);

    void removeSeat(String seatNumber);

    void setTitle(String title);

    void setSource(String source);

    void setDestination(String destination);

    void setDate(String date);

    void setTime(String time);

    void showAllowedSelectionCount(String text);

    void setRecyclerViewColumnCount(int columns);

    void showSeats(ArrayList<SeatsResponse> response);

    void goToSendDetailsFragment();

    boolean isSeatAllowedForWomen(int seatNumberText);

    void showSelectedSeats(String text);
}
