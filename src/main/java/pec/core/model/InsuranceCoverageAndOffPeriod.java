/*
 * Car insurance lookup result read by Gson, with coverage options from CoverageData and off-period
 * options from OffPeriodData. Each list stays null when its key is absent and can be replaced
 * through its setter.
 */
package pec.core.model;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class InsuranceCoverageAndOffPeriod {

    /**
     * Package-private, so code in the same package can also assign these lists directly.
     */
    @SerializedName("CoverageData")
    ArrayList<InsuranceCoverage> insuranceCoverageArrayList;
    @SerializedName("OffPeriodData")
    ArrayList<OffPeriod> offPeriodArrayList;

    public ArrayList<InsuranceCoverage> getInsuranceCoverageArrayList() {
        return insuranceCoverageArrayList;
    }

    public void setInsuranceCoverageArrayList(ArrayList<InsuranceCoverage> insuranceCoverageArrayList) {
        this.insuranceCoverageArrayList = insuranceCoverageArrayList;
    }

    public ArrayList<OffPeriod> getOffPeriodArrayList() {
        return offPeriodArrayList;
    }

    public void setOffPeriodArrayList(ArrayList<OffPeriod> offPeriodArrayList) {
        this.offPeriodArrayList = offPeriodArrayList;
    }
}
