/*
 * Describes a vehicle plaque with a toll city and price, plus a flag marking the entry as current.
 * Two constructors fill different subsets of fields, and setters fill the rest later.
 */
package com.telnono.lib.mpl.co.model;

public class TollDto {
    private String tollCity;
    private String tollPrice;
    private String plaqueNumber;
    private String plaqueCityId;
    private boolean isCurrent;

    /**
     * Sets only the plaque number and city id; tollCity and tollPrice stay null until their
     * setters run.
     */
    public TollDto(String plaqueNumber, String plaqueCityId) {
        this.plaqueNumber = plaqueNumber;
        this.plaqueCityId = plaqueCityId;
        // Both constructors start the entry as not current; setCurrent changes it afterwards.
        isCurrent = false;
    }

    public String getPlaqueCityId() {
        return plaqueCityId;
    }

    public String getPlaqueNumber() {
        return plaqueNumber;
    }

    public String getTollCity() {
        return tollCity;
    }

    public String getTollPrice() {
        return tollPrice;
    }

    public boolean getCurrent() {
        return isCurrent;
    }

    public void setCurrent(boolean current) {
        isCurrent = current;
    }

    public void setPlaqueCityId(String plaqueCityId) {
        this.plaqueCityId = plaqueCityId;
    }

    public void setPlaqueNumber(String plaqueNumber) {
        this.plaqueNumber = plaqueNumber;
    }

    public void setTollCity(String tollCity) {
        this.tollCity = tollCity;
    }

    public void setTollPrice(String tollPrice) {
        this.tollPrice = tollPrice;
    }

    /**
     * Fills city, price and plaque number, leaving plaqueCityId null. Constructor choice goes by
     * argument count, so new TollDto("A", "B") stores plaque "A" and city id "B", while new
     * TollDto("A", "B", "C") stores city "A", price "B" and plaque "C".
     */
    public TollDto(String tollCity, String tollPrice, String plaqueNumber) {
        this.isCurrent = false;
        this.tollCity = tollCity;
        this.tollPrice = tollPrice;
        this.plaqueNumber = plaqueNumber;
    }
}
