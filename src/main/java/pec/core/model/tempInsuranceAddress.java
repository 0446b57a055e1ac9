package pec.core.model;

import java.io.Serializable;

/**
 * isSelected is public and starts false, so selection state is changed directly on the field.
 */
public class tempInsuranceAddress implements Serializable {
    private String address;
    private String city;
    /**
     * district, districtID and districtTitle are set independently. This class does not keep them
     * consistent.
     */
    private District district;
    private int districtID;
    private String districtTitle;
    private int ID;
    public boolean isSelected = false;
    private String postal;
    private String province;
    private String telNumber;
    /**
     * telPrefix has no setter and is set only through the full constructor.
     */
    private String telPrefix;
    private int cityID;
    private int provinceID;

    /**
     * The no-arg constructor leaves every String and district null and every int 0.
     */
    public tempInsuranceAddress() {
    }

    /**
     * The parameter order differs from the field order. Five String parameters means a swapped
     * argument still compiles. district, districtID, districtTitle and ID are not set here.
     */
    public tempInsuranceAddress(String city, String province, int cityID, int provinceID, String postal, String address, String telNumber, String telPrefix) {
        this.city = city;
        this.province = province;
        this.cityID = cityID;
        this.provinceID = provinceID;
        this.postal = postal;
        this.address = address;
        this.telNumber = telNumber;
        this.telPrefix = telPrefix;
    }

    public void setPostal(String postal) {
        this.postal = postal;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTelNumber(String telNumber) {
        this.telNumber = telNumber;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public int getCityID() {
        return cityID;
    }

    public District getDistrict() {
        return district;
    }

    public int getDistrictID() {
        return districtID;
    }

    public String getDistrictTitle() {
        return districtTitle;
    }

    public int getID() {
        return ID;
    }

    public String getPostal() {
        return postal;
    }

    public String getProvince() {
        return province;
    }

    public int getProvinceID() {
        return provinceID;
    }

    public String getTelNumber() {
        return telNumber;
    }

    public String getTelPrefix() {
        return telPrefix;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(District district) {
        this.district = district;
    }

    public void setDistrictID(int districtID) {
        this.districtID = districtID;
    }

    public void setDistrictTitle(String districtTitle) {
        this.districtTitle = districtTitle;
    }

    public void setID(int ID) {
        this.ID = ID;
    }
}
