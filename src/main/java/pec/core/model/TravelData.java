/*
 * Gathers travel insurance choices in one Serializable object with public fields and matching
 * accessors: destination country, stay, date, the list of coverage ceilings and the selected
 * amount.
 */
package pec.core.model;

import java.io.Serializable;
import java.util.List;

public class TravelData implements Serializable {



    public long getInsuranceTravelCoverPrice() {
        return insuranceTravelCoverPrice;
    }

    public void setInsuranceTravelCoverPrice(long insuranceTravelCoverPrice) {
        this.insuranceTravelCoverPrice = insuranceTravelCoverPrice;
    }


    public String CountryName;

    /**
     * StayDate and stayDate are separate fields, because Java names are case-sensitive.
     * getStayDate and setStayDate use this IdNameResponse one. getStay returns the String one,
     * which has no setter.
     */
    public IdNameResponse StayDate;
    public long insuranceTravelCoverPrice;


    public String countryID;
    public String date;
    public String Coverage;
    /**
     * Java serialization of this object also needs InsuranceCoverage, and the IdNameResponse type
     * of StayDate, to be Serializable.
     */
    public List<InsuranceCoverage> maximumMoneyCoverage;
    /**
     * Held as a long amount apart from the list, and not checked against maximumMoneyCoverage
     * here.
     */
    public long selectedCoverage;


    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getStay() {
        return stayDate;
    }

    public String stayDate;

    public IdNameResponse getStayDate() {
        return StayDate;
    }

    public void setStayDate(IdNameResponse stayDate) {
        StayDate = stayDate;
    }


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }


    public List<InsuranceCoverage> getMaximumMoneyCoverage() {
        return maximumMoneyCoverage;
    }

    public void setMaximumMoneyCoverage(List<InsuranceCoverage> maximumMoneyCoverage) {
        this.maximumMoneyCoverage = maximumMoneyCoverage;
    }

    public long getSelectedCoverage() {
        return selectedCoverage;
    }

    public void setSelectedCoverage(long selectedCoverage) {
        this.selectedCoverage = selectedCoverage;
    }

    public String getCountryID() {
        return countryID;
    }

    public void setCountryID(String countryID) {
        this.countryID = countryID;
    }
}
