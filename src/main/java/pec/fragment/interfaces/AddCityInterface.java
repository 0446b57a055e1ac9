/*
 * Single-method callback passing one CitiesResponse to the implementer through cityAdded.
 */
package pec.fragment.interfaces;

import pec.core.model.responses.CitiesResponse;

public interface AddCityInterface {
    void cityAdded(CitiesResponse city);
}
