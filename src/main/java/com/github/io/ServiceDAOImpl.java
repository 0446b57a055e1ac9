/*
 * Implements ServiceDAO by delegating each call to the AppRepository singleton, with no caching or
 * logic of its own. The singleton is fetched again on every call, so all reads and writes go to
 * whatever store it currently holds. Async bulk insert passes the caller's SyncCallback straight
 * through to the repository.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.ServiceDAO;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

public class ServiceDAOImpl implements ServiceDAO {

    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearServices();
    }

    @Override
    public ArrayList<Service> getSearchableServices(String query) {
        // Free-text search over services in general. Compare getServices(String), which searches
        // only transactional services.
        return AppRepository.getInstance().searchServices(query);
    }

    @Override
    public Service getService(int id) {
        return AppRepository.getInstance().getServiceById(id);
    }

    @Override
    public ArrayList<Service> getServices() {
        return AppRepository.getInstance().getAllServices();
    }

    @Override
    public ArrayList<Service> getSubServices(int id) {
        // Returns the children of the service whose id is given.
        return AppRepository.getInstance().getChildServices(id);
    }

    @Override
    public ArrayList<Service> getTransactionalServices() {
        return AppRepository.getInstance().getTransServices();
    }

    @Override
    public void insert(Service item) {
        AppRepository.getInstance().insertService(item);
    }

    @Override
    public void insertBulk(ArrayList<Service> list) {
        AppRepository.getInstance().insertServices(list);
    }

    @Override
    public void insertBulkAsync(ArrayList<Service> list, SyncCallback syncCallback) {
        // Completion is reported through syncCallback by the repository, not by this method.
        AppRepository.getInstance().insertServicesAsync(list, syncCallback);
    }

    @Override
    public void updateServiceLayout(Service item) {
        AppRepository.getInstance().updateServiceLayout(item);
    }

    @Override
    public ArrayList<Service> getServices(String key) {
        // Despite sharing its name with the no-argument overload, this one runs
        // searchTransServices with the key.
        return AppRepository.getInstance().searchTransServices(key);
    }
}
