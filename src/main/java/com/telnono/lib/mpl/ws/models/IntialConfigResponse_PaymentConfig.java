package com.telnono.lib.mpl.ws.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class IntialConfigResponse_PaymentConfig {
    /**
     * Gson reads the JSON key "BinInfo", not the field name, so a rename must keep the annotation.
     */
    @SerializedName("BinInfo")
    public ArrayList<IntialConfigResponse_PaymentConfig_Bins> BankBinsInfo;

    @SerializedName("IrancellTopUpMessage")
    public String IrancellTopUpMessage;

    @SerializedName("ShetabBalanceMessage")
    public String ShetabBalanceMessage;

    @SerializedName("PaymentTitleList")
    public ArrayList<LotusConfig> LotusConfig;
}
