/*
 * Declares how urban train ticket lists are read, inserted as a batch, and cleared from storage.
 */
package pec.database.interfaces;

import java.util.List;

import pec.model.urbanTrain.UrbanTrainTicketList;

public interface MetroTicketListDAO {

    List<UrbanTrainTicketList> getMetroTicket();

    void insertMetroTicket(List<UrbanTrainTicketList> response);


    void deleteAll();

}
