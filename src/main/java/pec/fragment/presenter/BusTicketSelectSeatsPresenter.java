/*
 * Fetches the seat layout for the chosen bus service, lays it out as a grid with blank aisle
 * cells, and tracks how many seats the passenger count allows. init reads the ticket, starts the
 * request, and then resets the selection state. The response listener later shows the seats and
 * records the first row's seat ids. ticket.selectedSeats is the list that showAllowedAndSelection
 * and isSeatsValidated read; in this class it is only cleared.
 */
package pec.fragment.presenter;

import com.android.volley.Response;

import java.util.ArrayList;

import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.model.BusTicketObject;
import pec.core.tools.Util;
import pec.fragment.interfaces.BusTicketSelectSeatsFragmentnterface;
import pec.webservice.models.GetAvailableSeatResponse;
import pec.webservice.models.SeatsResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class BusTicketSelectSeatsPresenter {
    BusTicketSelectSeatsFragmentnterface view;
    private BusTicketObject ticket;
    GetAvailableSeatResponse availableSeats;
    /**
     * Set from the ticket's PassCount: one seat per passenger.
     */
    public int allowedSelectionCount;
    /**
     * Seat ids of the first Col entries in the server's seat list.
     */
    public ArrayList<Integer> notAllowedForWomen;

    public BusTicketSelectSeatsPresenter(BusTicketSelectSeatsFragmentnterface view) {
        this.view = view;
    }

    public void init() {
        view.bindView();
        view.setHeader();
        ticket = (BusTicketObject) view.getLastBundle().getSerializable("obj");
        view.setDate(Util.DateAndTime.convertTimeStampToShamsiDateString(Long.valueOf(ticket.ReserveDate)));
        view.setSource(ticket.SourceTerminalTitle);
        view.setDestination(ticket.DestinationTerminalTitle);
        view.setTime(ticket.DepartTime);
        view.setTitle(ticket.BusType);

        view.showLoading();
        WebserviceManager getAvailableSeats = new WebserviceManager(view.getAppContext(), Operation.BUS_TICKET_GET_AVAILABLE_SEAT, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                UniqueResponse res = (UniqueResponse) response;
                view.hideLoading();
                if (res.Status == 0) {
                    availableSeats = (GetAvailableSeatResponse) res.Data;
                    // When Space is 0 there is no aisle and the seats are shown as sent. Otherwise
                    // a blank cell is inserted before the seat at column index Space in every row,
                    // and the grid is made one column wider. Trace with Col=4 and Space=2: counter
                    // runs 0,1,2,3 and is then reset to 0, so each row becomes s1 s2 blank s3 s4,
                    // which is 5 cells.
                    if (availableSeats.Space == 0) {
                        view.setRecyclerViewColumnCount(availableSeats.Col);
                        view.showSeats(availableSeats.Seats);
                    } else {
                        view.setRecyclerViewColumnCount(availableSeats.Col + 1);
                        ArrayList<SeatsResponse> availabeSeatsWithSpaces = new ArrayList<>();
                        int counter = 0;
                        for (int i = 0; i < availableSeats.Seats.size(); i++) {
                            if (counter == availableSeats.Space) {
                                SeatsResponse seatsResponse = new SeatsResponse();
                                // A blank cell is marked by SeatId, TableId and GenderId all being
                                // 0.
                                seatsResponse.SeatId = 0;
                                seatsResponse.TableId = 0;
                                seatsResponse.GenderId = 0;
                                availabeSeatsWithSpaces.add(seatsResponse);
                            }
                            if ((counter + 1) == availableSeats.Col)
                                counter = 0;
                            else
                                counter++;
                            availabeSeatsWithSpaces.add(availableSeats.Seats.get(i));
                        }
                        view.showSeats(availabeSeatsWithSpaces);
                    }
                    fillNotAllowedForWomen();
                } else
                    DialogWebserviceResponse.showDialogWebserviceResponse(view.getAppContext(), res.Message);
            }
        });
        getAvailableSeats.addParams("CompanyNo", ticket.CompanyNo);
        getAvailableSeats.addParams("ServiceNo", ticket.ServiceNo);
        getAvailableSeats.addParams("Token", ticket.Token);
        getAvailableSeats.start();
        // These lines run after start() is called. notAllowedForWomen must already be created here
        // before the listener's fillNotAllowedForWomen adds ids to it.
        allowedSelectionCount = Integer.valueOf(ticket.PassCount);
        ticket.selectedSeats = new ArrayList<>();
        notAllowedForWomen = new ArrayList<>();
        ticket.selectedGenders = new ArrayList<>();
        showAllowedAndSelection();
    }

    void fillNotAllowedForWomen() {
        // Takes the ids of the first Col seats from the original list, before blank cells are
        // inserted. It expects the list to hold at least Col seats.
        for (int i = 0; i < availableSeats.Col; i++) {
            notAllowedForWomen.add(availableSeats.Seats.get(i).SeatId);
        }
    }

    public void showAllowedAndSelection() {
        // Shows the remaining count as allowed minus selected; for example, 3 passengers with 1
        // seat picked shows "2".
        view.showAllowedSelectionCount(String.valueOf(allowedSelectionCount - ticket.selectedSeats.size()));
        String selected = "";
        // Joins the seat ids with " - ", so seats 12 and 13 give "12 - 13". With no selection, the
        // placeholder prompt is shown instead.
        for (int i = 0; i < ticket.selectedSeats.size(); i++) {
            selected += ticket.selectedSeats.get(i);
            if (i != ticket.selectedSeats.size() - 1)
                selected += " - ";
        }
        if (selected == null || selected.equals(""))
            selected = "انتخاب کنید";
        view.showSelectedSeats(selected);
    }

    /**
     * A seat is refused for women only when its id is one of the recorded first-row ids.
     */
    public boolean isSeatAllowedForWomen(int seatId) {
        if (notAllowedForWomen.contains(seatId))
            return false;
        else
            return true;
    }

    public boolean isSeatsValidated() {
        // Valid only when exactly one seat is selected per passenger, no fewer.
        return allowedSelectionCount == ticket.selectedSeats.size();
    }

    public void setObj() {

    }

    public BusTicketObject getObj() {
        return ticket;
    }


}
