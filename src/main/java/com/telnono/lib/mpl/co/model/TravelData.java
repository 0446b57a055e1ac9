/*
 * Holds a travel insurance selection: destination country id and name, a date, the stay period,
 * the chosen coverage and price, and a list of coverage options. Two stay fields sit side by side:
 * stayDate is bound to JSON "Stay" through @SerializedName and is returned by getStay, while
 * StayDate holds an IdNameResponse and is returned by getStayDate.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TravelData implements Serializable {

    /**
     * Public and without an accessor in this class, so it is read and written as a bare field.
     */
    public String Coverage;
    @SerializedName("Stay")
    private String stayDate;

    /**
     * The long fields start at 0 until a setter stores a value.
     */
    private long selectedCoverage;

    private String date;
    private String countryID;
    private IdNameResponse StayDate;
    private String CountryName;
    /**
     * Null until setMaximumMoneyCoverage runs; the setter keeps the list reference passed in, so
     * later changes to that list show through here.
     */
    private List<InsuranceCoverage> maximumMoneyCoverage;
    private long insuranceTravelCoverPrice;


    public String getCountryID() {
        return countryID;
    }

    public String getCountryName() {
        return CountryName;
    }

    public String getDate() {
        return date;
    }

    public long getInsuranceTravelCoverPrice() {
        return insuranceTravelCoverPrice;
    }

    public List<InsuranceCoverage> getMaximumMoneyCoverage() {
        return maximumMoneyCoverage;
    }

    public long getSelectedCoverage() {
        return selectedCoverage;
    }

    /**
     * Returns the String bound to "Stay"; this class has no setter for it, so it stays null unless
     * it is filled by reflection, as deserialization does.
     */
    public String getStay() {
        return stayDate;
    }

    public IdNameResponse getStayDate() {
        return StayDate;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setInsuranceTravelCoverPrice(long insuranceTravelCoverPrice) {
        this.insuranceTravelCoverPrice = insuranceTravelCoverPrice;
    }

    public void setMaximumMoneyCoverage(List<InsuranceCoverage> maximumMoneyCoverage) {
        this.maximumMoneyCoverage = maximumMoneyCoverage;
    }

    public void setSelectedCoverage(long selectedCoverage) {
        this.selectedCoverage = selectedCoverage;
    }

    public void setStayDate(IdNameResponse stayDate) {
        StayDate = stayDate;
    }
}
