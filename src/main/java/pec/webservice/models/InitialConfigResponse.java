/*
 * Startup configuration returned by the server: app constants, menu, traffic plan, internet
 * packet, bank API, card transfer, payment, OTP, bill and card settings. Nested sections stay null
 * when their keys are absent, so readers must check them first.
 */
package pec.webservice.models;

import java.io.Serializable;
import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pec.core.model.responses.BankApiConfig;

public class InitialConfigResponse implements Serializable {

    @SerializedName("AppConstList")
    public ArrayList<KeyValue> AppConstList;

    @SerializedName("Menu1Config")
    public IntialConfigResponse_Menu1Config Menu1Config;

    @SerializedName("TrafficPlanConfig")
    public IntialConfigResponse_TrafficPlanConfig TrafficPlanConfig;

    @SerializedName("InternetPacketConfig")
    public IntialConfigResponse_InternetPacketConfig
            InternetPacketConfig;

    @SerializedName("BankApiConfig")
    public BankApiConfig bankApiConfig;

    @SerializedName("CardTransferConfig")
    public IntialConfigResponse_CardTransferConfig CardTransferConfig;

    @SerializedName("PaymentConfig")
    public IntialConfigResponse_PaymentConfig PaymentConfig;

    @SerializedName("OtpConfig")
    public OtpConfig OtpConfig;

    @SerializedName("BillConfig")
    public BillConfig BillConfig;

    @SerializedName("ParsiCardConfig")
    public ParsiCardConfig ParsiCardConfig;

    /**
     * CharityVersion and CallPeriod are boxed Integer, so they are null when missing, not 0.
     */
    @SerializedName("CharityVersion")
    public Integer CharityVersion;

    /**
     * The JSON key "LogoTypeId" is stored in the int logoType, which defaults to 0 when absent.
     */
    @SerializedName("LogoTypeId")
    public int logoType;

    @SerializedName("CallPeriod")
    public Integer CallPeriod;

}
