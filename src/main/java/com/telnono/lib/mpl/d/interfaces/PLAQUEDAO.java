/*
 * Declares storage for PlaqueDto items, read by an id or by cartCoId, with setCurrentFalse and
 * deleteAllPlaque taking no arguments.
 */
package com.telnono.lib.mpl.d.interfaces;

import com.telnono.lib.mpl.co.model.PlaqueDto;

import java.util.ArrayList;

public interface PLAQUEDAO {
    ArrayList<PlaqueDto> getAllItems(int id);
    void insert(PlaqueDto item);
    void update(PlaqueDto item);
    void delete(int id);
    ArrayList<PlaqueDto> getAllPlaqueWithCarts(int cartCoId);
    void deleteAllPlaque();
    void setCurrentFalse();
}
