/*
 * Reads and stores 3G bolton types for carriers through the AppRepository singleton.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.Internet3GBoltonDAO;
import com.telnono.lib.mpl.d.model.Internet3gBoltonTypes;

import java.util.ArrayList;

public class DB_Internet3gBolton implements Internet3GBoltonDAO {
    @Override
    public ArrayList<Internet3gBoltonTypes> get3gBoltonTypes(int carrierId) {
        return AppRepository.getInstance().getBoltonTypes(carrierId);
    }

    @Override
    public void insert3gBoltonTypes(ArrayList<Internet3gBoltonTypes> carriers) {
        // The list is passed in one call to replaceInternet3gBoltonTypes rather than to an
        // append-style insert.
        AppRepository.getInstance().replaceInternet3gBoltonTypes(carriers);
    }
}
