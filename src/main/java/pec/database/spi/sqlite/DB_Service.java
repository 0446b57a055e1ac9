/*
 * Service catalogue store covering insert, lookup by id, full listing, child listing by parent id,
 * transactional listing and delete-all, each forwarded to DatabaseHelper.getInstance().
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.ServiceDAO;
import pec.database.model.Service;

public class DB_Service implements ServiceDAO {
    @Override
    public void insert(Service s) {
        DatabaseHelper.getInstance().insertService(s);
    }

    @Override
    public Service getService(int id) {
        return DatabaseHelper.getInstance().getService(id);
    }

    @Override
    public ArrayList<Service> getServices() {
        return DatabaseHelper.getInstance().getServices();
    }

    /**
     * parentId goes unchanged to getSubServices, and the parent-child match is made in the helper.
     */
    @Override
    public ArrayList<Service> getSubServices(int parentId) {
        return DatabaseHelper.getInstance().getSubServices(parentId);
    }

    /**
     * Takes no filter argument; getTransactionalServices decides which services count as
     * transactional.
     */
    @Override
    public ArrayList<Service> getTransactionalServices() {
        return DatabaseHelper.getInstance().getTransactionalServices();
    }

    @Override
    public void deleteAll() {
        DatabaseHelper.getInstance().deleteAllServices();
    }
}
