package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.ServiceDAO;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

/**
 * Service store over the AppDatabase singleton; apart from insert and deleteAll it only reads, so
 * one service cannot be changed or removed here.
 */
public class DB_Service  implements ServiceDAO {

public DB_Service(){

}
    @Override
    public void deleteAll() {
        AppDatabase.getInstance().deleteAllServices();
    }

    @Override
    public Service getService(int id) {
        return AppDatabase.getInstance().getService(id);
    }

    @Override
    public ArrayList<Service> getServices() {
        return AppDatabase.getInstance().getServices();
    }

    @Override
    public ArrayList<Service> getSubServices(int parentId) {
        // Pass the parent service's id to list its children.
        return AppDatabase.getInstance().getSubServices(parentId);
    }

    @Override
    public ArrayList<Service> getTransactionalServices() {
        return AppDatabase.getInstance().getTransactionalServices();
    }

    @Override
    public void insert(Service service) {
        AppDatabase.getInstance().insertService(service);
    }
}
