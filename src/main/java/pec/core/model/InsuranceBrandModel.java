/*
 * Insurance company entry with an id, name, logo, popularity, price and duration text, a list of
 * options and the position of the chosen one. It also carries flags for filtering and expansion.
 * Fields are public and also exposed through accessors whose names differ from the fields:
 * getInsuranceName reads name, getInsuranceID reads id and getInsuranceOptions reads options.
 */
package pec.core.model;

import java.io.Serializable;
import java.util.List;

public class InsuranceBrandModel implements Serializable {

    public String id;
    public String InsuranceDuration;
    public String image;
    public int popularity;
    public String name;
    public String InsurancePrice;
    public boolean isFiltered, isExtended;
    public List<InsuranceOption> options;
    /**
     * A plain int that starts at 0; its setter does not check it against the size of options, so
     * readers must bound it before indexing.
     */
    public int selectedInsuranceOptionPosition;

    public String getInsurancePrice() {
        return InsurancePrice;
    }

    /**
     * The rate argument is stored as popularity, while options, price, duration and the flags keep
     * their defaults.
     */
    public InsuranceBrandModel(String insuranceID,String name,String image,int rate){
        this.id = insuranceID;
        this.name = name;
        this.image = image;
        this.popularity = rate;
    }
    public InsuranceBrandModel() {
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
        return this.popularity;
    }

    public String getInsuranceName() {
        return this.name;
    }

    public void setInsuranceName(String insuranceName) {
        this.name = insuranceName;
    }

    public boolean isFiltered() {
        return isFiltered;
    }

    public void setFiltered(boolean filtered) {
        isFiltered = filtered;
    }

    public List<InsuranceOption> getInsuranceOptions() {
        return options;
    }

    public void setInsuranceOptions(List<InsuranceOption> options) {
        this.options = options;
    }

    public int getSelectedInsuranceOptionPosition() {
        return selectedInsuranceOptionPosition;
    }

    public void setSelectedInsuranceOptionPosition(int selectedInsuranceOptionPosition) {
        this.selectedInsuranceOptionPosition = selectedInsuranceOptionPosition;
    }

    public String getInsuranceID() {
        return id;
    }

    public String getInsuranceDuration() {
        return InsuranceDuration;
    }
}
