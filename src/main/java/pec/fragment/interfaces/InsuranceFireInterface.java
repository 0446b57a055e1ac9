/*
 * Step callbacks for a fire insurance flow, and each one carries the PlaceInsuranceModel. Address
 * confirmation adds the address and the Profile, and item clicks add the chosen
 * InsuranceFireCovers. Final confirmation bundles the address, place, profile, covers and a gift
 * String.
 */
package pec.fragment.interfaces;

import pec.core.model.InsuranceFireCovers;
import pec.core.model.PlaceInsuranceModel;
import pec.core.model.tempInsuranceAddress;
import pec.database.model.Profile;

public interface InsuranceFireInterface {
    void onAddressConfirmClicked(tempInsuranceAddress address, Profile profile, PlaceInsuranceModel place);

    void onFinalConfirmationClicked(tempInsuranceAddress address, PlaceInsuranceModel place, Profile me, InsuranceFireCovers insuranceFireCovers, String gift);

    void onInsuranceItemClicked(InsuranceFireCovers model, PlaceInsuranceModel place);

    void onPlaceSubmitClicked(PlaceInsuranceModel place);
}
