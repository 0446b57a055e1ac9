/*
 * Payment reply for an insurance list purchase. It adds the issued-list data and a raw transaction
 * log string to the fields it inherits from PaymentResponseDto.
 */
package pec.webservice.responses;

import com.google.gson.annotations.SerializedName;

import pec.core.model.responses.ListIssueResponse;
import pec.webservice.models.PaymentResponseDto;

public class InsuranceListPaymentResponse extends PaymentResponseDto {

    @SerializedName("IssueListData")
    private ListIssueResponse issueListData;

    public String InsuranceTransactionLog ;

    public ListIssueResponse getIssueData() {
        return issueListData;
    }
}
