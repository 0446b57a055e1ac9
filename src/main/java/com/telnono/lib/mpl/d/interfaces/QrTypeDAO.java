/*
 * Declares insert, clear, full read and count for QrType records.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.github.io.QrType;

import java.util.ArrayList;

public interface QrTypeDAO {

    ArrayList<QrType> getAll();

    void deleteAll();

    void insert(QrType qrType);

    int getCount();

}
