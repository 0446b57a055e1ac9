/*
 * Describes one insurance brand: its display data, a list of purchase options, and UI state for
 * the selected option and whether the brand is filtered or expanded. Gson reads the name from
 * either "InsuranceName" or "name". The other fields bind by their own names, including the
 * capitalised InsuranceDuration and InsurancePrice, which have getters only.
 */
package com.telnono.lib.mpl.co.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class InsuranceBrandModel implements Serializable {

    private String id;
    @SerializedName(value = "InsuranceName",alternate = "name")
    private String name;
    private String image;
    private int popularity;
    private String InsuranceDuration;
    private String InsurancePrice;

    public String getImage() {
        return image;
    }

    public String getInsuranceDuration() {
        return InsuranceDuration;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen here.
     */
    public List<InsuranceOption> getOptions() {
        return options;
    }

    public String getInsurancePrice() {
        return InsurancePrice;
    }

    public int getPopularity() {
        return popularity;
    }

    /**
     * Position within getOptions(). It defaults to 0 and the class does no range check, so a
     * caller that indexes options with it must keep 0 <= position < options.size().
     */
    public int getSelectedInsuranceOptionPosition() {
        return selectedInsuranceOptionPosition;
    }

    public boolean isExtended() {
        return isExtended;
    }

    public boolean isFiltered() {
        return isFiltered;
    }

    public void setExtended(boolean extended) {
        isExtended = extended;
    }

    public void setFiltered(boolean filtered) {
        isFiltered = filtered;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(List<InsuranceOption> options) {
        this.options = options;
    }

    public void setSelectedInsuranceOptionPosition(int selectedInsuranceOptionPosition) {
        this.selectedInsuranceOptionPosition = selectedInsuranceOptionPosition;
    }

    private List<InsuranceOption> options;
    private int selectedInsuranceOptionPosition;
    /**
     * These package-private flags are false by default, and any class in this package can set them
     * directly as well as through the setters.
     */
    boolean isFiltered;
    boolean isExtended;

    public InsuranceBrandModel() {
    }

    /**
     * Leaves options null and the selected position at 0.
     */
    public InsuranceBrandModel(String id, String name, String image, int popularity) {
        this.id = id;
        this.name = name;
        this.image = image;
        this.popularity = popularity;
    }
}
