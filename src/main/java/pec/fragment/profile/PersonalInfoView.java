/*
 * Display callbacks that PersonalInfoPresenter drives: turning loading on and off, pick lists for
 * each form field, car types, and a date picker bound to a given TextView.
 */
package pec.fragment.profile;

import android.widget.TextView;

import java.util.ArrayList;

import pec.fragment.profile.data.Asset;
import pec.webservice.responses.PlaqueInfoResponse;

public interface PersonalInfoView {
    void showLoading();
    
    void hideLoading();

    /**
     * The wildcards let the presenter pass its Province and City lists directly.
     */
    void showProvinces(ArrayList<? extends Asset> provinces);

    void showCities(ArrayList<? extends Asset> cities);

    void showLetters(ArrayList<Asset> letters);

    void showGenders(ArrayList<Asset> genders);

    void showNationalities(ArrayList<Asset> nationalities);

    void showCarTypes(ArrayList<PlaqueInfoResponse.CarType> carTypes);

    void showDatePicker(TextView targetView);

    void showBodyInsuranceCompanies(ArrayList<Asset> bodyInsuranceCompanies);

    void showThirdPartyInsuranceCompanies(ArrayList<Asset> thirdPartyInsuranceCompanies);
}
