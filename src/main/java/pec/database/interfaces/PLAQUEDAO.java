package pec.database.interfaces;

import java.util.ArrayList;

import pec.core.model.PlaqueDto;

public interface PLAQUEDAO {
    ArrayList<PlaqueDto> getAllItems(int id);
    void insert(PlaqueDto item);
    void update(PlaqueDto item);
    void delete(int id);
    /**
     * Looks up by cartCoId; getAllItems takes a separate int id.
     */
    ArrayList<PlaqueDto> getAllPlaqueWithCarts(int cartCoId);
    void deleteAllPlaque();
    void setCurrentFalse();
}
