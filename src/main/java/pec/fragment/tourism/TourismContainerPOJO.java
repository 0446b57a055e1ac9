/*
 * Bundles one tourism order: the chosen province and location with their titles, image and
 * description, a token, a total amount and the list of ticket types. Being Serializable, it can be
 * handed between screens in one piece. That only works because ArrayList and AmountTypeDto are
 * Serializable too; otherwise writing it would throw NotSerializableException.
 */
package pec.fragment.tourism;

import java.io.Serializable;
import java.util.ArrayList;

public class TourismContainerPOJO implements Serializable {

    private String tokenKey, imageUrl, provinceTitle, locationTourismTitle, desc;
    /**
     * totalAmount is stored as given and is not recomputed from amountTypeList.
     */
    private int provinceId, locationTourismId, totalAmount;
    private ArrayList<AmountTypeDto> amountTypeList;

    public TourismContainerPOJO () {

    }

    /**
     * Fills only the ids, description, total and list; tokenKey, imageUrl and both titles stay
     * null until their setters run.
     */
    public TourismContainerPOJO (int provinceId, int locationTourismId, String desc,
                                 int totalAmount, ArrayList<AmountTypeDto> amountTypeList) {
        this.provinceId = provinceId;
        this.locationTourismId = locationTourismId;
        this.desc = desc;
        this.totalAmount = totalAmount;
        this.amountTypeList = amountTypeList;
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getProvinceTitle() {
        return provinceTitle;
    }

    public void setProvinceTitle(String provinceTitle) {
        this.provinceTitle = provinceTitle;
    }

    public String getLocationTourismTitle() {
        return locationTourismTitle;
    }

    public void setLocationTourismTitle(String locationTourismTitle) {
        this.locationTourismTitle = locationTourismTitle;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public int getLocationTourismId() {
        return locationTourismId;
    }

    public void setLocationTourismId(int locationTourismId) {
        this.locationTourismId = locationTourismId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(int totalAmount) {
        this.totalAmount = totalAmount;
    }

    /**
     * Returns the stored list itself, so changes made by the caller show up in this object.
     */
    public ArrayList<AmountTypeDto> getAmountTypeList() {
        return amountTypeList;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setAmountTypeList(ArrayList<AmountTypeDto> amountTypeList) {
        this.amountTypeList = amountTypeList;
    }

}
