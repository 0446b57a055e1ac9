/*
 * Holds the answers for a property insurance quote as text values and yes/no flags, with Gson
 * @SerializedName keys linking most fields to capitalized JSON names. Each field is reached only
 * through its own plain getter or setter, with no checks and no derived values, so numbers such as
 * area, distance or price stay exactly as the text they were given. Being Serializable, an
 * instance can go whole through Java serialization.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PlaceInsuranceModel implements Serializable {

    @SerializedName("AirportDistance")
    private String airportDistance;

    private String EachMeterFeeText;

    @SerializedName("DistanceId")
    private String distanceId;

    @SerializedName("EachMeterId")
    private String eachMeterId;

    /**
     * Kept as a String like the other numeric-looking fields, so any arithmetic needs parsing by
     * the caller, and a null or non-numeric value reaches them unchanged.
     */
    @SerializedName("EachMeterPrice")
    private String eachMeterPrice;

    @SerializedName("HomeStuffValue")
    private String homeStuffValue;

    @SerializedName("PlaceArea")
    private String placeArea;

    @SerializedName("PlaceType")
    private String placeType;

    @SerializedName("PlaceTypeId")
    private String placeTypeId;

    /**
     * The boolean flags default to false, so a fresh instance, or JSON that lacks one of these
     * keys, reads the same as an explicit false.
     */
    @SerializedName("CleaningPay")
    private boolean cleaningPay;

    @SerializedName("EarthQuake")
    private boolean earthQuake;

    @SerializedName("Flood")
    private boolean flood;

    @SerializedName("LandGreeting")
    private boolean landGreeting;

    @SerializedName("PipeBroken")
    private boolean pipeBroken;

    @SerializedName("PlainCrash")
    private boolean plainCrash;

    /**
     * Bound to the JSON key "SnowRainExtras"; Java code reaches it only through setSnowRianExtras
     * and getSnowRianExtras.
     */
    @SerializedName("SnowRainExtras")
    private boolean snowRianExtras;

    @SerializedName("Storm")
    private boolean storm;

    @SerializedName("Theft")
    private boolean theft;

    public void setAirportDistance(String airportDistance) {
        this.airportDistance = airportDistance;
    }

    public void setCleaningPay(boolean cleaningPay) {
        this.cleaningPay = cleaningPay;
    }

    public void setDistanceId(String distanceId) {
        this.distanceId = distanceId;
    }

    public void setEachMeterId(String eachMeterId) {
        this.eachMeterId = eachMeterId;
    }

    public void setEachMeterPrice(String eachMeterPrice) {
        this.eachMeterPrice = eachMeterPrice;
    }

    public void setEarthQuake(boolean earthQuake) {
        this.earthQuake = earthQuake;
    }

    public void setFlood(boolean flood) {
        this.flood = flood;
    }

    public void setHomeStuffValue(String homeStuffValue) {
        this.homeStuffValue = homeStuffValue;
    }

    public void setLandGreeting(boolean landGreeting) {
        this.landGreeting = landGreeting;
    }

    public void setPipeBroken(boolean pipeBroken) {
        this.pipeBroken = pipeBroken;
    }

    public void setPlaceArea(String placeArea) {
        this.placeArea = placeArea;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public void setPlaceTypeId(String placeTypeId) {
        this.placeTypeId = placeTypeId;
    }

    public void setPlainCrash(boolean plainCrash) {
        this.plainCrash = plainCrash;
    }

    public void setSnowRianExtras(boolean snowRianExtras) {
        this.snowRianExtras = snowRianExtras;
    }

    public void setStorm(boolean storm) {
        this.storm = storm;
    }

    public void setTheft(boolean theft) {
        this.theft = theft;
    }


    public String getAirportDistance() {
        return airportDistance;
    }

    public String getDistanceId() {
        return distanceId;
    }

    public String getEachMeterFeeText() {
        return EachMeterFeeText;
    }

    public String getEachMeterId() {
        return eachMeterId;
    }

    public String getEachMeterPrice() {
        return eachMeterPrice;
    }

    public String getHomeStuffValue() {
        return homeStuffValue;
    }

    public String getPlaceArea() {
        return placeArea;
    }

    public String getPlaceType() {
        return placeType;
    }

    public String getPlaceTypeId() {
        return placeTypeId;
    }


    /**
     * Boolean getters return the stored flag as is, false unless a setter or deserialization
     * changed it.
     */
    public boolean getCleaningPay() {
        return cleaningPay;
    }

    public boolean getEarthQuake() {
        return earthQuake;
    }

    public boolean getFlood() {
        return flood;
    }

    public boolean getLandGreeting() {
        return landGreeting;
    }

    public boolean getPipeBroken() {
        return pipeBroken;
    }

    public boolean getPlainCrash() {
        return plainCrash;
    }

    public boolean getSnowRianExtras() {
        return snowRianExtras;
    }

    public boolean getStorm() {
        return storm;
    }

    public boolean getTheft() {
        return theft;
    }
}
