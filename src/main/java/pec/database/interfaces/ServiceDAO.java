/*
 * Declares Service storage: insert, lookup by id, the full list, getSubServices for a service id,
 * the transactional subset, and clearing all.
 */
package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.Service;

public interface ServiceDAO {
    void insert(Service service);

    Service getService(int serviceId);

    ArrayList<Service> getServices();

    ArrayList<Service> getSubServices(int serviceId);

    void deleteAll();

    ArrayList<Service> getTransactionalServices();
}
