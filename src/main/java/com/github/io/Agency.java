/*
 * A serializable record of one agency and its state and city, with Gson reading each field from
 * the capitalized JSON key in its annotation. The codes are boxed Integers, so a key absent from
 * the JSON leaves them null rather than 0.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Agency implements Serializable {
    @SerializedName("AgencyCode")
    public Integer agencyCode;
    @SerializedName("AgencyTitle")
    public String agencyTitle;
    @SerializedName("AgencyAddress")
    public String agencyAddress;
    @SerializedName("Tell")
    public String tell;
    @SerializedName("StateCode")
    public Integer stateCode;
    @SerializedName("StateName")
    public String stateName;
    @SerializedName("CityCode")
    public Integer cityCode;
    @SerializedName("CityName")
    public String cityName;
}
