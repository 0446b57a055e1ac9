/*
 * Groups three lists from one JSON payload, read by Gson: countries, coverage entries and
 * travel-time options. Each list is bound by the key in its @SerializedName. Nothing here creates
 * the lists, so each stays null until Gson or a setter fills it. Getters return the stored list
 * itself, so a caller that changes it changes this object.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class CountryAndTravelCoverage {

    @SerializedName("Countries")
    ArrayList<Country> countryArrayList;
    @SerializedName("CoverageData")
    ArrayList<InsuranceCoverage> insuranceCoverageArrayList;
    /**
     * This key is lower-camel "timeOfTravel", unlike the capitalised keys above, and Gson matches
     * key case exactly.
     */
    @SerializedName("timeOfTravel")
    ArrayList<IdNameResponse> timeOfTravelArrayList;

    public ArrayList<Country> getCountries() {
        return countryArrayList;
    }

    public ArrayList<InsuranceCoverage> getInsuranceCoverages() {
        return insuranceCoverageArrayList;
    }

    public ArrayList<IdNameResponse> getTimeOfTravel() {
        return timeOfTravelArrayList;
    }

    public void setCountries(ArrayList<Country> countryArrayList) {
        this.countryArrayList = countryArrayList;
    }

    public void setInsuranceCoverages(ArrayList<InsuranceCoverage> insuranceCoverageArrayList) {
        this.insuranceCoverageArrayList = insuranceCoverageArrayList;
    }

    public void setTimeOfTravel(ArrayList<IdNameResponse> timeOfTravelArrayList) {
        this.timeOfTravelArrayList = timeOfTravelArrayList;
    }

}
