package pec.model.trainTicket;

import o.u408u399;
import o.u408u456;

/**
 * Package-private, so this class is usable only within pec.model.trainTicket.
 */
class PayResponse {
    @u408u399
    @u408u456("amount")
    private Integer amount;
    @u408u399
    @u408u456("TraceNo ")
    private Integer traceNo;
    /**
     * Long, while the other numbers are Integer; a value above Integer.MAX_VALUE fits only here.
     */
    @u408u399
    @u408u456("Authority")
    private Long authority;
    @u408u399
    @u408u456("TransAmount")
    private Integer transAmount;
    @u408u399
    @u408u456("TransMessage")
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
