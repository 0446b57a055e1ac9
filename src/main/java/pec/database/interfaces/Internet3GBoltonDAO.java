package pec.database.interfaces;

import java.util.ArrayList;

import pec.database.model.Internet3gBoltonTypes;

/**
 * Persist and retrieve data related to 3G Bolton data plans.
 */
public interface Internet3GBoltonDAO {
    void insert3gBoltonTypes(ArrayList<Internet3gBoltonTypes> types);

    /**
     * Types are read back filtered by operatorId; insertion takes the whole list.
     */
    ArrayList<Internet3gBoltonTypes> get3gBoltonTypes(int operatorId);
}
