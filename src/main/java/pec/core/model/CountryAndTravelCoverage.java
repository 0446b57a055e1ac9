/*
 * Travel insurance lookup lists read by Gson. Countries come from the key Countries, trip
 * durations from timeOfTravel as id-name pairs, and coverage options from CoverageData. Each list
 * stays null when its key is missing from the JSON, so callers should check before iterating.
 */
package pec.core.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class CountryAndTravelCoverage {

    /**
     * The fields are package-private, so other classes in pec.core.model can reach them directly.
     */
    @SerializedName("Countries")
    ArrayList<Country> countryArrayList;
    @SerializedName("timeOfTravel")
    ArrayList<IdNameResponse> timeOfTravelArrayList;
    @SerializedName("CoverageData")
    ArrayList<InsuranceCoverage> insuranceCoverageArrayList;

    public ArrayList<Country> getCountryArrayList() {
        return countryArrayList;
    }

    public ArrayList<IdNameResponse> getTimeOfTravelArrayList() {
        return timeOfTravelArrayList;
    }

    public void setTimeOfTravelArrayList(ArrayList<IdNameResponse> timeOfTravelArrayList) {
        this.timeOfTravelArrayList = timeOfTravelArrayList;
    }

    public void setCountryArrayList(ArrayList<Country> countryArrayList) {
        this.countryArrayList = countryArrayList;
    }

    public ArrayList<InsuranceCoverage> getInsuranceCoverageArrayList() {
        return insuranceCoverageArrayList;
    }

    public void setInsuranceCoverageArrayList(ArrayList<InsuranceCoverage> insuranceCoverageArrayList) {
        this.insuranceCoverageArrayList = insuranceCoverageArrayList;
    }

}
