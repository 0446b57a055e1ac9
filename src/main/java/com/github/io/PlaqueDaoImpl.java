/*
 * Implements the plaque data-access interface by forwarding each call to the AppRepository
 * singleton, which is fetched afresh on every call. The class holds no state, so ordering, storage
 * and any rules about duplicates or missing ids are left to the repository.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.PlaqueDto;
import com.telnono.lib.mpl.d.interfaces.PLAQUEDAO;

import java.util.ArrayList;

public class PlaqueDaoImpl implements PLAQUEDAO {

    @Override
    public void delete(int id) {
        AppRepository.getInstance().deletePlaque(id);
    }

    @Override
    public void deleteAllPlaque() {
        AppRepository.getInstance().clearPlaques();
    }

    /**
     * The id parameter is passed to getPlaques, while getAllPlaqueWithCarts below uses
     * getAllPlaques with a card id.
     */
    @Override
    public ArrayList<PlaqueDto> getAllItems(int id) {

        return AppRepository.getInstance().getPlaques(id);
    }

    @Override
    public ArrayList<PlaqueDto> getAllPlaqueWithCarts(int cardId) {

        return AppRepository.getInstance().getAllPlaques(cardId);
    }

    @Override
    public void insert(PlaqueDto model) {
        AppRepository.getInstance().insertPlaque(model);
    }

    /**
     * Maps the interface's "set current false" to the repository's clearCurrentPlaque.
     */
    @Override
    public void setCurrentFalse() {
        AppRepository.getInstance().clearCurrentPlaque();
    }

    @Override
    public void update(PlaqueDto model) {
        AppRepository.getInstance().updatePlaque(model);
    }
}
