/*
 * Pairs an insurance-duration label with an int id. Both are set in the constructor and can be
 * changed through setters, with no check on either value.
 */
package com.telnono.lib.mpl.co.model;

public class MonthModel {

    private String insuranceDuration;
    private int id;

    public MonthModel(String insuranceDuration, int id) {
        this.insuranceDuration = insuranceDuration;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    public String getInsuranceDuration() {
        return insuranceDuration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInsuranceDuration(String insuranceDuration) {
        this.insuranceDuration = insuranceDuration;
    }
}
