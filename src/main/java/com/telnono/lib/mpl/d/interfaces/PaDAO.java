/*
 * Declares a store of String ids: insert, existence check and full read.
 */
package com.telnono.lib.mpl.d.interfaces;

import java.util.ArrayList;

public interface PaDAO {

    void insert(String id);
    boolean checkPaExist(String id);
    ArrayList<String> getAllPa();

}
