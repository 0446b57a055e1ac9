package com.telnono.lib.mpl.d.spi.sqlite;

import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.mpl.co.tools.AppDatabase;
import com.telnono.lib.mpl.d.interfaces.PLAQUEDAO;

import java.util.ArrayList;

/**
 * Plaque store that forwards to the AppDatabase singleton and keeps no state.
 */
public class DB_Plaque implements PLAQUEDAO {
    @Override
    public void delete(int id) {
        AppDatabase.getInstance().deletePlaque(id);
    }

    @Override
    public void deleteAllPlaque() {
        AppDatabase.getInstance().deleteAllPlaques();
    }

    @Override
    public ArrayList<PlaqueDto> getAllItems(int bankId) {
        return AppDatabase.getInstance().getAllPlaques();
    }

    @Override
    public ArrayList<PlaqueDto> getAllPlaqueWithCarts(int bankId) {
        return AppDatabase.getInstance().getAllPlaquesWithCards();
    }

    @Override
    public void insert(PlaqueDto plaqueDto) {
        AppDatabase.getInstance().insertPlaque(plaqueDto);
    }

    @Override
    public void setCurrentFalse() {
        // Takes no argument, so it cannot target a single plaque; it acts through one database
        // call.
        AppDatabase.getInstance().setPlaquesCurrentFalse();
    }

    @Override
    public void update(PlaqueDto plaqueDto) {
        AppDatabase.getInstance().updatePlaque(plaqueDto);
    }
}
