/*
 * Declares a bulk insert of Internet3gBoltonTypes and a read filtered by an int type.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.d.model.Internet3gBoltonTypes;

import java.util.ArrayList;

public interface Internet3GBoltonDAO {

    void insert3gBoltonTypes(ArrayList<Internet3gBoltonTypes> list);

    ArrayList<Internet3gBoltonTypes> get3gBoltonTypes(int type);


}
