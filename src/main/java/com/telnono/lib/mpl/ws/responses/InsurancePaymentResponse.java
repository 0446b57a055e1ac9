/*
 * Payment response data for insurance. It adds the issued policy data and a transaction log
 * string, which the pay handler stores as the record's JSON.
 */
package com.telnono.lib.mpl.ws.responses;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.responses.IssueResponse;
import com.telnono.lib.mpl.ws.models.PaymentResponseDto;

public class InsurancePaymentResponse extends PaymentResponseDto {

    @SerializedName("IssueData")
    IssueResponse issueData;
    public String InsuranceTransactionLog;

    public IssueResponse getIssueData() {
        return issueData;
    }
}
