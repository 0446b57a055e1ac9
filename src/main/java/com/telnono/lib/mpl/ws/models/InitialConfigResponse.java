/*
 * Gson model for startup configuration: charity version, call period, OTP settings, logo type, a
 * key-value constant list, and nested configs for menu, bills, payments, traffic plans, cards,
 * internet packets and bank API. Each nested object is null when its key is absent.
 */
package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.responses.BankApiConfig;

import java.io.Serializable;
import java.util.ArrayList;

public class InitialConfigResponse implements Serializable{

    /**
     * Boxed Integer, as is CallPeriod, so a missing value is null, and unboxing it throws
     * NullPointerException.
     */
    @SerializedName("CharityVersion")
    public Integer CharityVersion;

    @SerializedName("CallPeriod")
    public Integer CallPeriod;

    @SerializedName("OtpConfig")
    public OtpConfig OtpConfig;

    /**
     * Read from LogoTypeId; it is a primitive, so a missing key gives 0.
     */
    @SerializedName("LogoTypeId")
    public int logoType;

    @SerializedName("AppConstList")
    public ArrayList<KeyValue> AppConstList;

    @SerializedName("Menu1Config")
    public IntialConfigResponse_Menu1Config Menu1Config;

    @SerializedName("BillConfig")
    public BillConfig BillConfig;

    @SerializedName("PaymentConfig")
    public IntialConfigResponse_PaymentConfig PaymentConfig;

    @SerializedName("TrafficPlanConfig")
    public IntialConfigResponse_TrafficPlanConfig TrafficPlanConfig;

    @SerializedName("ParsiCardConfig")
    public ParsiCardConfig ParsiCardConfig;

    @SerializedName("InternetPacketConfig")
    public IntialConfigResponse_InternetPacketConfig InternetPacketConfig;
    @SerializedName("BankApiConfig")
    public BankApiConfig bankApiConfig;
}
