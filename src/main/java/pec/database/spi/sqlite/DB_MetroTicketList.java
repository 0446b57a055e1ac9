/*
 * Implements metro ticket list storage by forwarding each call unchanged to the shared
 * DatabaseHelper instance, which does the SQLite work; this class holds no state of its own.
 */
package pec.database.spi.sqlite;

import java.util.List;

import pec.database.interfaces.MetroTicketListDAO;
import pec.database.system.DatabaseHelper;
import pec.model.urbanTrain.UrbanTrainTicketList;

public class DB_MetroTicketList implements MetroTicketListDAO {


    @Override
    public List<UrbanTrainTicketList> getMetroTicket() {
        // Returns whatever the helper returns; nothing is copied or filtered here.
        return DatabaseHelper.getInstance().getMetroTicketList();
    }

    @Override
    public void insertMetroTicket(List<UrbanTrainTicketList> urbanTicketRespons) {
        DatabaseHelper.getInstance().insertMetroTicketList(urbanTicketRespons);

    }

    @Override
    public void deleteAll() {
        DatabaseHelper.getInstance().deleteMetroTickets();

    }
}
