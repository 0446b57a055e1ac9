/*
 * Payment settings: bank BIN info, balance and top-up messages, and payment titles.
 */
package pec.webservice.models;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class IntialConfigResponse_PaymentConfig {

    /**
     * The JSON keys "BinInfo" and "PaymentTitleList" are stored in BankBinsInfo and LotusConfig.
     */
    @SerializedName("BinInfo")
    public ArrayList<IntialConfigResponse_PaymentConfig_Bins> BankBinsInfo;

    @SerializedName("ShetabBalanceMessage")
    public String ShetabBalanceMessage;

    @SerializedName("IrancellTopUpMessage")
    public String IrancellTopUpMessage;

    @SerializedName("PaymentTitleList")
    public ArrayList<LotusConfig> LotusConfig;
}
