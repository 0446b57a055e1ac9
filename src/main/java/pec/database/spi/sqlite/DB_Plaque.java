/*
 * Stores PlaqueDto records through DatabaseHelper.getInstance(), covering insert, update, delete
 * by id or all, two flag-filtered listings and setCurrentFalse. The class holds no state.
 */
package pec.database.spi.sqlite;

import java.util.ArrayList;

import pec.database.system.DatabaseHelper;

import pec.core.model.PlaqueDto;
import pec.database.interfaces.PLAQUEDAO;

public class DB_Plaque implements PLAQUEDAO {
    @Override
    public void insert(PlaqueDto item) {
        DatabaseHelper.getInstance().insertPlaque(item);
    }

    @Override
    public void delete(int plaqueId) {
        DatabaseHelper.getInstance().deletePlaque(plaqueId);
    }

    @Override
    public void deleteAllPlaque() {
        DatabaseHelper.getInstance().deleteAllPlaque();
    }

    @Override
    public void update(PlaqueDto item) {
        DatabaseHelper.getInstance().updatePlaque(item);
    }

    /**
     * flag goes unchanged to getAllPlaque; getAllPlaqueWithCarts below takes the same kind of int
     * flag.
     */
    @Override
    public ArrayList<PlaqueDto> getAllItems(int flag) {
        return DatabaseHelper.getInstance().getAllPlaque(flag);
    }

    @Override
    public ArrayList<PlaqueDto> getAllPlaqueWithCarts(int flag) {
        return DatabaseHelper.getInstance().getAllPlaqueWithCarts(flag);
    }

    /**
     * Forwards to setCurrentFalse with no arguments, so which rows it touches is decided in the
     * helper.
     */
    @Override
    public void setCurrentFalse() {
        DatabaseHelper.getInstance().setCurrentFalse();
    }
}
