/*
 * Declares inserting ApiRecord items, clearing them, and a String lookup by regex.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.github.io.ApiRecord;

public interface LotusDAO {

    String getLotus(String regex);

    void insert(ApiRecord aipRecord);

    void deleteAll();

}
