/*
 * Callback that receives the chosen time as an IdNameResponse.
 */
package pec.fragment.interfaces;

import pec.core.model.IdNameResponse;

public interface TravelTimeInterface {
    void timeSelected(IdNameResponse timeRes);
}
