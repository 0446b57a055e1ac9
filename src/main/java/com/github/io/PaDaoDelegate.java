/*
 * Implements PaDAO by forwarding every call to the AppRepository singleton, so existence checks,
 * listing and inserts all go through that one shared repository.
 */
package com.github.io;

import com.telnono.lib.mpl.d.interfaces.PaDAO;

import java.util.ArrayList;

public class PaDaoDelegate implements PaDAO {

    @Override
    public boolean checkPaExist(String pa) {
        return AppRepository.getInstance().hasPaData(pa);
    }

    @Override
    public ArrayList<String> getAllPa() {
        return AppRepository.getInstance().getPaData();
    }

    @Override
    public void insert(String pa) {
        AppRepository.getInstance().insertPa(pa);
    }
}
