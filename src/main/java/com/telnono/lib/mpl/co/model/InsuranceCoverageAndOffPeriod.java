/*
 * Bundles two lists from one JSON payload: coverage entries under "CoverageData" and off-period
 * entries under "OffPeriodData". The "CoverageData" key and its element type are the same as in
 * CountryAndTravelCoverage. Both lists are stored and returned by reference, and stay null while
 * their key is absent and no setter has run.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class InsuranceCoverageAndOffPeriod {

    @SerializedName("CoverageData")
    ArrayList<InsuranceCoverage> insuranceCoverageArrayList;
    @SerializedName("OffPeriodData")
    ArrayList<OffPeriod> offPeriodArrayList;

    public ArrayList<InsuranceCoverage> getInsuranceCoverages() {
        return insuranceCoverageArrayList;
    }

    public ArrayList<OffPeriod> getOffPeriods() {
        return offPeriodArrayList;
    }

    public void setInsuranceCoverages(ArrayList<InsuranceCoverage> insuranceCoverageArrayList) {
        this.insuranceCoverageArrayList = insuranceCoverageArrayList;
    }

    public void setOffPeriods(ArrayList<OffPeriod> offPeriodArrayList) {
        this.offPeriodArrayList = offPeriodArrayList;
    }

}
