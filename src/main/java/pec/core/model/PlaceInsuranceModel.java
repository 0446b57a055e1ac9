/*
 * Collects the inputs for place insurance as public fields: the place's type, area, per-meter
 * price, related ids and display texts as strings, and a boolean flag for each optional cover, all
 * false until set. Numeric values such as area and prices are kept as strings, so any arithmetic
 * needs parsing by the caller. Every field except EachMeterFeeText has a getter and a setter;
 * EachMeterFeeText has only a getter and is written through its public field. Implementing
 * Serializable lets the whole set of inputs be passed as one object.
 */
package pec.core.model;

import java.io.Serializable;

public class PlaceInsuranceModel implements Serializable {
    public String placeType;
    public String placeArea;
    /**
     * eachMeterPrice, EachMeterFeeText and eachMeterId are separate fields, so setting one does
     * not update the others; keeping them in step is up to the caller.
     */
    public String eachMeterPrice;
    public String EachMeterFeeText;
    public String eachMeterId;
    public String homeStuffValue;
    /**
     * airportDistance and distanceId are likewise independent, and changing one leaves the other
     * as it was.
     */
    public String airportDistance;
    public String distanceId;
    public boolean earthQuake;
    public boolean storm;
    public boolean pipeBroken;
    public boolean flood;
    public boolean theft;
    public boolean plainCrash;
    public boolean landGreeting;
    public boolean snowRianExtras;
    public boolean cleaningPay;
    /**
     * placeTypeId is kept apart from placeType in the same way; both default to null.
     */
    public String placeTypeId;

    public String getEachMeterFeeText() {
        return EachMeterFeeText;
    }

    public PlaceInsuranceModel() {

    }

    public String getPlaceArea() {
        return placeArea;
    }

    public void setPlaceArea(String placeArea) {
        this.placeArea = placeArea;
    }

    public String getEachMeterPrice() {
        return eachMeterPrice;
    }

    public void setEachMeterPrice(String eachMeterPrice) {
        this.eachMeterPrice = eachMeterPrice;
    }

    public String getHomeStuffValue() {
        return homeStuffValue;
    }

    public void setHomeStuffValue(String homeStuffValue) {
        this.homeStuffValue = homeStuffValue;
    }

    public String getPlaceType() {
        return placeType;
    }

    public void setPlaceType(String placeType) {
        this.placeType = placeType;
    }

    public String getAirportDistance() {
        return airportDistance;
    }

    public void setAirportDistance(String airportDistance) {
        this.airportDistance = airportDistance;
    }

    public boolean isEarthQuake() {
        return earthQuake;
    }

    public void setEarthQuake(boolean earthQuake) {
        this.earthQuake = earthQuake;
    }

    public boolean isStorm() {
        return storm;
    }

    public void setStorm(boolean storm) {
        this.storm = storm;
    }

    public boolean isPipeBroken() {
        return pipeBroken;
    }

    public void setPipeBroken(boolean pipeBroken) {
        this.pipeBroken = pipeBroken;
    }

    public boolean isFlood() {
        return flood;
    }

    public void setFlood(boolean flood) {
        this.flood = flood;
    }

    public boolean isTheft() {
        return theft;
    }

    public void setTheft(boolean theft) {
        this.theft = theft;
    }

    public boolean isPlainCrash() {
        return plainCrash;
    }

    public void setPlainCrash(boolean plainCrash) {
        this.plainCrash = plainCrash;
    }

    public boolean isLandGreeting() {
        return landGreeting;
    }

    public void setLandGreeting(boolean landGreeting) {
        this.landGreeting = landGreeting;
    }

    public boolean isSnowRianExtras() {
        return snowRianExtras;
    }

    public void setSnowRianExtras(boolean snowRianExtras) {
        this.snowRianExtras = snowRianExtras;
    }

    public boolean isCleaningPay() {
        return cleaningPay;
    }

    public void setCleaningPay(boolean cleaningPay) {
        this.cleaningPay = cleaningPay;
    }

    public String getEachMeterId() {
        return eachMeterId;
    }

    public void setEachMeterId(String eachMeterId) {
        this.eachMeterId = eachMeterId;
    }

    public String getDistanceId() {
        return distanceId;
    }

    public void setDistanceId(String distanceId) {
        this.distanceId = distanceId;
    }

    public String getPlaceTypeId() {
        return placeTypeId;
    }

    public void setPlaceTypeId(String placeTypeId) {
        this.placeTypeId = placeTypeId;
    }
}
