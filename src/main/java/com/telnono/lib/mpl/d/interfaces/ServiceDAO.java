/*
 * Declares storage for Service records: single, bulk and async bulk insert, layout updates, and
 * reads by id, title, parent id or search query, plus a list of transactional services.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.github.io.SyncCallback;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

public interface ServiceDAO {

    ArrayList<Service> getServices();

    ArrayList<Service> getServices(String title);

    Service getService(int id);

    void insert(Service service);

    void insertBulk(ArrayList<Service> services);

    /**
     * Returns nothing and reports completion through the SyncCallback.
     */
    void insertBulkAsync(ArrayList<Service> services, SyncCallback callback);

    void updateServiceLayout(Service service);

    void deleteAll();

    ArrayList<Service> getSubServices(int parentId);

    ArrayList<Service> getSearchableServices(String query);

    ArrayList<Service> getTransactionalServices();

}
