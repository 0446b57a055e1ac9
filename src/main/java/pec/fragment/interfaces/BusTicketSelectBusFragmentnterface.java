/*
 * View contract for choosing a bus. Main and similar results arrive as separate
 * GetAvailableBusResponse lists. Header setters show the source, destination, date, filter and
 * sort titles, and two Boolean flags drive the general and main error visibility.
 * goToSeatsFragment takes the chosen item.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.fragment.ref.BaseFragmentInterface;
import pec.webservice.models.GetAvailableBusResponse;

public interface BusTicketSelectBusFragmentnterface extends BaseFragmentInterface {
    void showMainBusses(ArrayList<GetAvailableBusResponse> response);

    void showSimilarBusses(ArrayList<GetAvailableBusResponse> response);

    void showSourceTitle(String source);

    void showDestinationTitle(String destination);

    void showDate(String date);

    void showErrorVisibility(Boolean aBoolean);

    void goToSeatsFragment(GetAvailableBusResponse item);

    void showMainErrorVisibility(Boolean aBoolean);

    void setFilterTitle(String filterTitle);

    void setSortTitle(String sortTitle);
}
