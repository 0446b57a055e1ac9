/*
 * View contract for choosing source and destination states and terminals. Four lists arrive
 * through their own show methods. Each of the four pickers has an enable and disable pair, and
 * disableAll is offered as well. Selections are read back as int positions, together with a
 * number-picker value and a radio-button selection, both as Strings, while setDateText writes the
 * date.
 */
package pec.fragment.interfaces;

import java.util.ArrayList;

import pec.fragment.ref.BaseFragmentInterface;
import pec.webservice.models.BusTicketDestinationStates;
import pec.webservice.models.BusTicketDestinationTerminals;
import pec.webservice.models.BusTicketSourceStates;
import pec.webservice.models.BusTicketSourceTerminals;

public interface BusTicketSelectStatesFragmentnterface extends BaseFragmentInterface {


    void showSourceStates(ArrayList<BusTicketSourceStates> loadSourceResponse);

    void showDestinationStates(ArrayList<BusTicketDestinationStates> loadDestinationResponse);

    void showDestinationTerminals(ArrayList<BusTicketDestinationTerminals> loadDestinationTerminalResponse);

    void showSourceTerminals(ArrayList<BusTicketSourceTerminals> loadSourceTerminalResponse);

    void disableAll();

    void disableSourceTerminals();

    void disableDestinationTerminals();

    void disableSourceStates();

    void disableDestinationStates();

    void showSelectTicketsFragment();

    void setDateText(String s);

    void enableSourceTerminals();

    void enableDestinationTerminals();

    void enableSourceStates();

    void enableDestinationStates();

    String getNumberPickerValue();

    /**
     * Positions are plain ints; the contract does not define the value returned when nothing is
     * selected.
     */
    int getSelectedSourceStatePosition();

    int getSelectedSourceTerminalPosition();

    int getSelectedDestinationStatePosition();

    int getSelectedDestinationTerminalPosition();

    String getRadioButtonSelection();
}
