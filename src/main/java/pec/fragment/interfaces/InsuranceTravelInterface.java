/*
 * Declares the callbacks a travel-insurance screen implements, on top of BaseFragmentInterface.
 * Each of the three methods takes a TravelData, along with whatever else is chosen at that step.
 */
package pec.fragment.interfaces;

import android.net.Uri;

import java.util.ArrayList;

import pec.core.model.InsuranceTravelCoversModel;
import pec.core.model.TravelData;
import pec.core.model.tempInsuranceAddress;
import pec.database.model.Profile;
import pec.fragment.ref.BaseFragmentInterface;

public interface InsuranceTravelInterface extends BaseFragmentInterface {

    void onUserTravelData(TravelData travelData);

    /**
     * Takes the chosen covers, profiles, addresses, passport Uris and member ages as separate
     * ArrayLists in a single call.
     */
    void onUserPersonalData(ArrayList<InsuranceTravelCoversModel> selectedCovers, TravelData travelData, ArrayList<Profile> profiles, ArrayList<tempInsuranceAddress> choosedAddress, ArrayList<Uri> passportUris,ArrayList<String> memberAges);

    void onInsuranceChoose(InsuranceTravelCoversModel insurance,TravelData travelData);
}
