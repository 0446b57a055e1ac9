/*
 * Pairs a list of InsuranceBrandModel entries with a list of InsuranceDurationFilters. Both stay
 * null until their setters run, and getters and setters hand over the list objects themselves, so
 * a caller's changes to a returned list show in this object.
 */
package pec.core.model;

import java.util.ArrayList;

public class InsuranceThirdPCovers {

    private ArrayList<InsuranceBrandModel> brands;
    private ArrayList<InsuranceDurationFilters> filters;

    public ArrayList<InsuranceBrandModel> getInsuranceBrandModels() {
        return brands;
    }

    public void setInsuranceBrandModels(ArrayList<InsuranceBrandModel> insuranceBrandModels) {
        this.brands = insuranceBrandModels;
    }

    public ArrayList<InsuranceDurationFilters> getInsuranceDurationFiltersArrayList() {
        return filters;
    }

    public void setInsuranceDurationFiltersArrayList(ArrayList<InsuranceDurationFilters> insuranceDurationFiltersArrayList) {
        this.filters = insuranceDurationFiltersArrayList;
    }
}
