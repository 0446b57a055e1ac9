/*
 * Holds the option lists for a personal-info form (provinces, cities, plaque letters, car types,
 * genders, nationalities and insurers) and passes them to a PersonalInfoView on request, while
 * recording the user's current picks. Cities are requested from the web service for the chosen
 * province. The static load methods take each response, fill the matching list, update the view
 * and hide its loading indicator. onProvinceSelected must run before showCities, because
 * showCities reads selectedProvince.
 */
package pec.fragment.profile;

import android.content.Context;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;

import common.CitiesResponseListener;

import pec.fragment.profile.data.Asset;
import pec.fragment.profile.data.City;
import pec.fragment.profile.data.Province;
import pec.webservice.responses.PlaqueInfoResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class PersonalInfoPresenter {
    Context context;
    PersonalInfoView view;
    ArrayList<Asset> letters;
    ArrayList<Asset> genders;
    ArrayList<Asset> nationalities;
    ArrayList<Province> provinces;
    ArrayList<City> cities;
    ArrayList<Asset> thirdPartyInsurances;
    ArrayList<Asset> bodyInsurances; 
    ArrayList<PlaqueInfoResponse.CarType> carTypes;
    /**
     * Defaults to 1 until a letter is picked; it is parsed from the Asset's string id.
     */
    private int selectedLetterId = 1;
    private int selectedCarTypeId = 1;
    private Province selectedProvince;
    private City selectedCity;

    public void showProvinces() {
        view.showProvinces(provinces);
    }

    public void showNationalities() {
        view.showNationalities(nationalities);
    }

    public void showGenders() {
        view.showGenders(genders);
    }

    public void showCities() {
        // The string id must be numeric, or parseInt-style conversion throws. An id of 0 skips the
        // request, and no loading indicator is shown.
        int provinceID = Integer.valueOf(selectedProvince.getId());
        if (provinceID != 0) {
            view.showLoading();
            WebserviceManager matchService = new WebserviceManager(context, Operation.PROFILE_GET_CITIES, new CitiesResponseListener(this));
            matchService.addParams("ProvinceID", provinceID);
            matchService.start();
        }
    }

    public void onProvinceSelected(Asset province) {
        // Only the name and id are carried over from the Asset into the new Province.
        selectedProvince = new Province(province.getName(), province.getId());
    }

    public void onCitySelected(Asset city) {
        selectedCity = new City(city.getName(), city.getId());
    }

    public void showLetters() {
        view.showLetters(letters);
    }

    public void onLetterItemSelected(Asset letter) {
        selectedLetterId = Integer.parseInt(letter.getId());
    }

    public void onCarTypeSelected(PlaqueInfoResponse.CarType carType) {
        selectedCarTypeId = carType.id;
    }

    public void showDatePicker(TextView targetView) {
        view.showDatePicker(targetView);
    }

    public void showBodyInsurancesCompanies() {
        view.showBodyInsuranceCompanies(bodyInsurances);
    }

    public void showThirdPartyInsurancesCompanies() {
        view.showThirdPartyInsuranceCompanies(thirdPartyInsurances);
    }

    /**
     * Static, so the presenter is passed in explicitly. Loading is hidden before the status check,
     * so it disappears whatever the status.
     */
    public static void onProvincesLoaded(PersonalInfoPresenter personalInfoPresenter, UniqueResponse response) {
        personalInfoPresenter.view.hideLoading();
        if (response.Status == 0) {
            // A status of 0 replaces the list instead of appending to it.
            personalInfoPresenter.provinces.clear();
            // This is a raw, unchecked cast, so Data is assumed to hold Province elements.
            personalInfoPresenter.provinces.addAll((Collection) response.Data);
            ArrayList<String> cityNames = new ArrayList<>();
            for (int i = 0; i < personalInfoPresenter.provinces.size(); i++) {
                cityNames.add(personalInfoPresenter.provinces.get(i).getName());
            }
        }
    }

    public static void onCitiesLoaded(PersonalInfoPresenter personalInfoPresenter, UniqueResponse response) {
        if (response.Status == 0) {
            personalInfoPresenter.cities.clear();
            personalInfoPresenter.cities.addAll((Collection) response.Data);
            ArrayList<String> cityNames = new ArrayList<>();
            for (int i = 0; i < personalInfoPresenter.cities.size(); i++) {
                cityNames.add(personalInfoPresenter.cities.get(i).getName());
            }
        }
        // Unlike the province handler, this always shows cities. When the status is not 0, the
        // previous city list is shown unchanged.
        personalInfoPresenter.view.hideLoading();
        personalInfoPresenter.view.showCities(personalInfoPresenter.cities);
    }

    public static void onPlaqueInfoLoaded(PersonalInfoPresenter personalInfoPresenter, UniqueResponse response) {
        for (int i = 0; i < ((PlaqueInfoResponse) response.Data).getPlaqueLetters().size(); i++) {
            // The integer letter id is stored as a string here, and onLetterItemSelected parses it
            // back. Lists are appended without clearing, so a repeat response adds duplicates.
            personalInfoPresenter.letters.add(new Asset(((PlaqueInfoResponse) response.Data).getPlaqueLetters().get(i).title, String.valueOf(((PlaqueInfoResponse) response.Data).getPlaqueLetters().get(i).id)));
        }
        personalInfoPresenter.carTypes.addAll(((PlaqueInfoResponse) response.Data).getCarTypes());
        personalInfoPresenter.view.showCarTypes(personalInfoPresenter.carTypes);
        personalInfoPresenter.view.hideLoading();
    }


    /**
     * Only the indicator is hidden; every list keeps its earlier contents.
     */
    public static void onRequestFailed(PersonalInfoPresenter personalInfoPresenter) {
        personalInfoPresenter.view.hideLoading();
    }
}
