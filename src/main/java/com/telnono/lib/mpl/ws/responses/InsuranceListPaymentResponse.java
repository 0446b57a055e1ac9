/*
 * Extends the payment response with insurance-specific data that Gson fills from the JSON body.
 */
package com.telnono.lib.mpl.ws.responses;

import com.google.gson.annotations.SerializedName;
import com.telnono.lib.mpl.co.model.responses.ListIssueResponse;
import com.telnono.lib.mpl.ws.models.PaymentResponseDto;

public class InsuranceListPaymentResponse extends PaymentResponseDto {

    /**
     * Stored as is as the saved transaction's other-fields JSON when the payment type is
     * insurance.
     */
    public String InsuranceTransactionLog;

    @SerializedName("IssueListData")
    private ListIssueResponse issueListData;

    public ListIssueResponse getIssueData() {
        return issueListData;
    }
}
