/*
 * Holds one fire-insurance cover offer as a plain mutable record: identity, display name and
 * image, popularity, a regular and a discounted price kept as strings, and flags for discount,
 * extended and filtered states. The six-argument constructor fills only identity, name, image,
 * popularity and both prices. Duration, the three flags and the selected option position keep
 * their Java defaults (null, false, 0) until they are set. Fields are public and also reachable
 * through getters and setters, so both paths change the same state. Implementing Serializable lets
 * a whole instance be passed or stored through Java serialization.
 */
package pec.core.model;

import java.io.Serializable;

public class InsuranceFireCovers implements Serializable {

    public String insuranceDuration;
    public String price;
    public String discountedPrice;
    public boolean isDiscount;
    public String image;
    public boolean isExtended;
    public String insuranceName;
    /**
     * The field name starts with a capital letter, so setInsuranceID and the constructor assign it
     * without this. because the parameter insuranceID differs from it only by case.
     */
    public String InsuranceID;
    public int popularity;
    public boolean isFiltered;
    public int selectedInsuranceOptionPosition;

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public void setInsuranceID(String insuranceID) {
        InsuranceID = insuranceID;
    }

    public String getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(String discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getInsuranceDuration() {
        return insuranceDuration;
    }

    public void setInsuranceDuration(String insuranceDuration) {
        this.insuranceDuration = insuranceDuration;
    }

    public boolean isDiscount() {
        return isDiscount;
    }

    /**
     * Writes only the flag; discountedPrice is left untouched, so keeping the flag and the two
     * prices consistent is up to the caller.
     */
    public void setDiscount(boolean discount) {isDiscount = discount;}

    /**
     * The argument order puts price before discountedPrice; swapping the last two strings still
     * compiles but stores each price in the other field.
     */
    public InsuranceFireCovers(String insuranceID,
                               String insuranceName,
                               String image,
                               int popularity,
                               String price,
                               String discountedPrice) {
        InsuranceID = insuranceID;
        this.insuranceName = insuranceName;
        this.image = image;
        this.popularity = popularity;
        this.price = price;
        this.discountedPrice = discountedPrice;
    }

    public InsuranceFireCovers() {
    }


    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isExtended() {
        return isExtended;
    }

    public void setExtended(boolean extended) {
        isExtended = extended;
    }

    public int getPopularity() {
        return popularity;
    }

    public String getInsuranceName() {
        return insuranceName;
    }

    public void setInsuranceName(String insuranceName) {
        this.insuranceName = insuranceName;
    }

    public boolean isFiltered() {
        return isFiltered;
    }

    public void setFiltered(boolean filtered) {
        isFiltered = filtered;
    }

    public int getSelectedInsuranceOptionPosition() {
        return selectedInsuranceOptionPosition;
    }

    public void setSelectedInsuranceOptionPosition(int selectedInsuranceOptionPosition) {
        this.selectedInsuranceOptionPosition = selectedInsuranceOptionPosition;
    }

    public String getInsuranceID() {
        return InsuranceID;
    }
}
