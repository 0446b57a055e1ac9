/*
 * Implements PLAQUEDAO by forwarding plaque reads and writes to AppRepository and holds no state.
 * Plaques are listed per bankId, and setCurrentFalse clears the current-plaque marker through
 * clearCurrentPlaque.
 */
package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.github.io.AppRepository;
import com.telnono.lib.mpl.d.interfaces.PLAQUEDAO;

import java.util.ArrayList;

public class DB_Plaque implements PLAQUEDAO {
    @Override
    public void delete(int id) {
        AppRepository.getInstance().deletePlaque(id);
    }

    @Override
    public void deleteAllPlaque() {
        AppRepository.getInstance().clearPlaques();
    }

    @Override
    public ArrayList<PlaqueDto> getAllItems(int bankId) {
        return AppRepository.getInstance().getPlaques(bankId);
    }

    @Override
    public ArrayList<PlaqueDto> getAllPlaqueWithCarts(int bankId) {
        // getAllPlaqueWithCarts maps to getAllPlaques, whereas getAllItems above maps to
        // getPlaques, though both take the same bankId.
        return AppRepository.getInstance().getAllPlaques(bankId);
    }

    @Override
    public void insert(PlaqueDto plaqueDto) {
        AppRepository.getInstance().insertPlaque(plaqueDto);
    }

    @Override
    public void setCurrentFalse() {
        AppRepository.getInstance().clearCurrentPlaque();
    }

    @Override
    public void update(PlaqueDto plaqueDto) {
        AppRepository.getInstance().updatePlaque(plaqueDto);
    }
}
