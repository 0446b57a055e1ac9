/*
 * Holds an app configuration object that Gson fills from JSON, each field taken from the key named
 * in its SerializedName annotation. The fields are public and carry no logic, so callers read them
 * directly. Because the class is Serializable, Java serialization also needs the class of every
 * non-null field value to be serializable.
 */
package com.github.io;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import com.telnono.lib.mpl.ws.models.KeyValue;
import com.telnono.lib.mpl.ws.models.ParsiCardConfig;

public class AppConfig2 implements Serializable {
    @SerializedName("BillConfig")
    public BillCategoryResponse billConfig;

    @SerializedName("ParsiCardConfig")
    public ParsiCardConfig parsiCardConfig;

    @SerializedName("NavbarConfig")
    public NavbarConfig navbarConfig;

    @SerializedName("CharityVersion")
    public Integer charityVersion;

    @SerializedName("CallPeriod")
    public Integer callPeriod;

    @SerializedName("AppConstList")
    public ArrayList<KeyValue> appConstList;

    /**
     * Unlike the Integer fields, this int reads as 0 rather than null when the key is absent.
     */
    @SerializedName("LogoTypeId")
    public int logoTypeId;

    @SerializedName("OtpConfig")
    public TransListResponse otpConfig;

    @SerializedName("BankApiConfig")
    public GatewayConfig bankApiConfig;

    @SerializedName("TrafficPlanConfig")
    public TrafficPlanConfig trafficPlanConfig;

    @SerializedName("InternetPacketConfig")
    public BoltonTypeListResponse internetPacketConfig;

    @SerializedName("PaymentConfig")
    public PaymentInfo2 paymentConfig;

    @SerializedName("Menu1Config")
    public MenuItemInfo menu1Config;
}
