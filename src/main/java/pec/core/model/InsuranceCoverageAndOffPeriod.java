package pec.core.model;

import java.util.ArrayList;

import o.rz;

/**
 * Getters return the stored lists, which stay null until set. Nothing ties the lengths of the
 * coverage and off-period lists together.
 */
public class InsuranceCoverageAndOffPeriod {

    @rz("CoverageData")
    ArrayList<InsuranceCoverage> insuranceCoverageArrayList;
    @rz("OffPeriodData")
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
