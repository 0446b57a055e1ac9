/*
 * Holds one transaction record that Gson maps to and from JSON. Each field carries @Expose and a
 * @SerializedName key, so a Gson built to require @Expose reads and writes the field under that
 * key. The nested ExtraInfo, PayResponse and Result types are filled the same way, and the getters
 * and setters only read or replace fields with no checks.
 */
package pec.model.trainTicket;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TopConsumeTransaction {
    /**
     * The Integer fields stay null when their key is missing, so unboxing a getter's result, such
     * as getAmount(), then throws NullPointerException.
     */
    @Expose
    @SerializedName("amount")
    private Integer amount;
    @Expose
    @SerializedName("extra_info")
    private ExtraInfo extraInfo;
    @Expose
    @SerializedName("invoice_number")
    private Integer invoiceNumber;
    @Expose
    @SerializedName("PayResponse")
    private PayResponse payResponse;
    @Expose
    @SerializedName("trace_no")
    private Integer traceNo;
    /**
     * Gson writes this field under the key with a trailing space, and when reading it accepts
     * either that key or the one without the space.
     */
    @Expose
    @SerializedName(value = "WalletTransactionId ", alternate = {"WalletTransactionId"})
    private Integer walletTransactionId;
    /**
     * Stays null when the JSON has no "result" key, so callers of getResult must handle null as
     * well as an empty list.
     */
    @Expose
    @SerializedName("result")
    private List<Result> result = null;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public ExtraInfo getExtraInfo() {
        return extraInfo;
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Integer getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(Integer invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public List<Result> getResult() {
        return result;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getResult.
     */
    public void setResult(List<Result> result) {
        this.result = result;
    }

    public Integer getTraceNo() {
        return traceNo;
    }

    public void setTraceNo(Integer traceNo) {
        this.traceNo = traceNo;
    }

    public Integer getWalletTransactionId() {
        return walletTransactionId;
    }

    public void setWalletTransactionId(Integer walletTransactionId) {
        this.walletTransactionId = walletTransactionId;
    }

    public PayResponse getPayResponse() {
        return payResponse;
    }

    public void setPayResponse(PayResponse payResponse) {
        this.payResponse = payResponse;
    }
}
