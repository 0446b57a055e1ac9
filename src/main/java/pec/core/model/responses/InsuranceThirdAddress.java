package pec.core.model.responses;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

/**
 * Contact and postal address data: national code, email, mobile, phone, a state, a city, postal
 * code and street address, all set through the constructor.
 */
public class InsuranceThirdAddress implements Serializable {
    @SerializedName("NationalCode")
    private String NationalCode;
    @SerializedName("Email")
    private String Email;
    @SerializedName("Mobile")
    private String Mobile;
    @SerializedName("Tel")
    private String Tel;

    /**
     * Province and City are the only values that can change after construction, through these two
     * setters.
     */
    public void setProvince(StatesResponse province) {
        Province = province;
    }

    public void setCity(CitiesResponse city) {
        City = city;
    }

    /**
     * The JSON keys are the type names StatesResponse and CitiesResponse, not Province and City,
     * so payloads must use those keys.
     */
    @SerializedName("StatesResponse")
    private StatesResponse Province;
    @SerializedName("CitiesResponse")
    private CitiesResponse City;
    @SerializedName("PostalCode")
    private String PostalCode;
    @SerializedName("Address")
    private String Address;

    /**
     * Stores the arguments as given, with no null or format checks; a null city, for example,
     * stays null until setCity replaces it.
     */
    public InsuranceThirdAddress(String nationalCode, String email, String mobile, String tel, StatesResponse province, CitiesResponse city, String postalCode, String address) {
        NationalCode = nationalCode;
        Email = email;
        Mobile = mobile;
        Tel = tel;
        Province = province;
        City = city;
        PostalCode = postalCode;
        Address = address;
    }

    public String getNationalCode() {
        return NationalCode;
    }

    public String getEmail() {
        return Email;
    }

    public String getMobile() {
        return Mobile;
    }

    public String getTel() {
        return Tel;
    }

    public StatesResponse getProvince() {
        return Province;
    }

    public CitiesResponse getCity() {
        return City;
    }

    public String getPostalCode() {
        return PostalCode;
    }

    public String getAddress() {
        return Address;
    }
}
