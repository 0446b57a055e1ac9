/*
 * Implements ServiceDAO over AppRepository, exposing service lookups by id, by parent id and by
 * text, along with single, bulk and asynchronous inserts. Each method fetches the repository and
 * returns its result directly, and the class has no fields. insertBulkAsync hands the caller's
 * SyncCallback on to the repository, so its outcome is reported through that callback, not through
 * a return value.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.github.io.SyncCallback;
import com.telnono.lib.mpl.d.interfaces.ServiceDAO;
import com.telnono.lib.mpl.d.model.Service;

import java.util.ArrayList;

public class DB_Service  implements ServiceDAO {

public DB_Service(){

}
    @Override
    public void deleteAll() {
        AppRepository.getInstance().clearServices();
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
    public ArrayList<Service> getSubServices(int parentId) {
        return AppRepository.getInstance().getChildServices(parentId);
    }

    @Override
    public ArrayList<Service> getServices(String title) {
        // The title overload searches through searchTransServices, while getSearchableServices
        // uses searchServices, so the two differ in which repository search they call.
        return AppRepository.getInstance().searchTransServices(title);
    }

    @Override
    public ArrayList<Service> getSearchableServices(String query) {
        return AppRepository.getInstance().searchServices(query);
    }

    @Override
    public void insertBulk(ArrayList<Service> services) {
        AppRepository.getInstance().insertServices(services);
    }

    @Override
    public void insertBulkAsync(ArrayList<Service> services, SyncCallback callback) {
        // Nothing is returned here, so any result has to reach the caller through callback.
        AppRepository.getInstance().insertServicesAsync(services, callback);
    }

    @Override
    public void updateServiceLayout(Service service) {
        AppRepository.getInstance().updateServiceLayout(service);
    }

    @Override
    public ArrayList<Service> getTransactionalServices() {
        return AppRepository.getInstance().getTransServices();
    }

    @Override
    public void insert(Service service) {
        AppRepository.getInstance().insertService(service);
    }
}
