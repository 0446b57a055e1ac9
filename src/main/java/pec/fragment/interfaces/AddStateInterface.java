/*
 * Callback passing a whole StatesResponse object, unlike AddCountryInterface, which passes two
 * strings.
 */
package pec.fragment.interfaces;

import pec.core.model.responses.StatesResponse;

public interface AddStateInterface {
    void statesAdded(StatesResponse state);
}
