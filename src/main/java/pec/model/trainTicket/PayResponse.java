/*
 * Holds a payment result that Gson maps from JSON keys to fields. Boxed types leave a field null
 * when its key is absent.
 */
package pec.model.trainTicket;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

class PayResponse {
    @Expose
    @SerializedName("amount")
    private Integer amount;
    /**
     * When reading, Gson accepts either "TraceNo " with a trailing space or "TraceNo". When
     * writing, it uses the primary name, which keeps the trailing space.
     */
    @Expose
    @SerializedName(value = "TraceNo ", alternate = {"TraceNo"})
    private Integer traceNo;
    /**
     * Authority is a Long. The other numeric fields are Integer, so a value above 2147483647 in
     * any of them fails to parse.
     */
    @Expose
    @SerializedName("Authority")
    private Long authority;
    @Expose
    @SerializedName("TransAmount")
    private Integer transAmount;
    @Expose
    @SerializedName("TransMessage")
    private String transMessage;

    public Integer getAmount() {
        return amount;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public Integer getTraceNo() {
        return traceNo;
    }

    public void setTraceNo(Integer traceNo) {
        this.traceNo = traceNo;
    }

    public Long getAuthority() {
        return authority;
    }

    public void setAuthority(Long authority) {
        this.authority = authority;
    }

    public Integer getTransAmount() {
        return transAmount;
    }

    public void setTransAmount(Integer transAmount) {
        this.transAmount = transAmount;
    }

    public String getTransMessage() {
        return transMessage;
    }

    public void setTransMessage(String transMessage) {
        this.transMessage = transMessage;
    }
}
