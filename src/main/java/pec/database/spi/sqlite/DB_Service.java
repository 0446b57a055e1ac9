package pec.database.spi.sqlite;

import java.util.ArrayList;

import o.DatabaseManager;

import pec.database.interfaces.ServiceDAO;
import pec.database.model.Service;

/**
 * Holds no state; every call forwards to DatabaseManager.
 */
public class DB_Service implements ServiceDAO {
    @Override
    public void insert(Service s) {
        DatabaseManager.getInstance().insertService(s);
    }

    @Override
    public Service getService(int id) {
        return DatabaseManager.getInstance().getService(id);
    }

    @Override
    public ArrayList<Service> getServices() {
        return DatabaseManager.getInstance().getServices();
    }

    /**
     * parentId is passed unchanged; the manager's query decides which services count as
     * sub-services.
     */
    @Override
    public ArrayList<Service> getSubServices(int parentId) {
        return DatabaseManager.getInstance().getSubServices(parentId);
    }

    @Override
    public ArrayList<Service> getTransactionalServices() {
        return DatabaseManager.getInstance().getTransactionalServices();
    }

    @Override
    public void deleteAll() {
        DatabaseManager.getInstance().deleteAllServices();
    }
}
