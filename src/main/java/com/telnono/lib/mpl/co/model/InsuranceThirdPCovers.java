/*
 * Groups a list of insurance brands with the duration filters offered alongside them. Both lists
 * are held by reference and stay null until a setter or a deserializer fills them.
 */
package com.telnono.lib.mpl.co.model;

import java.util.ArrayList;

public class InsuranceThirdPCovers {

    private ArrayList<InsuranceBrandModel> brands;
    private ArrayList<InsuranceDurationFilters> filters;

    public ArrayList<InsuranceBrandModel> getBrands() {
        return brands;
    }

    public ArrayList<InsuranceDurationFilters> getFilters() {
        return filters;
    }

    public void setBrands(ArrayList<InsuranceBrandModel> brands) {
        this.brands = brands;
    }

    public void setFilters(ArrayList<InsuranceDurationFilters> filters) {
        this.filters = filters;
    }
}
