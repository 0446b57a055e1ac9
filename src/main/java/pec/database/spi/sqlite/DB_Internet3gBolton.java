/*
 * Persists and reads 3G bolton type lists by handing each call to DatabaseHelper.getInstance();
 * the class keeps no fields of its own.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.database.interfaces.Internet3GBoltonDAO;
import pec.database.model.Internet3gBoltonTypes;

public class DB_Internet3gBolton implements Internet3GBoltonDAO {
    @Override
    public void insert3gBoltonTypes(ArrayList<Internet3gBoltonTypes> itemList) {
        DatabaseHelper.getInstance().insertInternet3GBoltonTypes(itemList);
    }

    /**
     * productType goes unchanged to getboltonTypes, which does any filtering.
     */
    @Override
    public ArrayList<Internet3gBoltonTypes> get3gBoltonTypes(int productType) {
        return DatabaseHelper.getInstance().getboltonTypes(productType);
    }
}
