/*
 * Insurance payment reply body that adds two things to PaymentResponseDto: the issue data under
 * the key IssueData and a transaction log string that InsurancePayResponse stores as the
 * transaction's JSON.
 */
package pec.webservice.responses;

import com.google.gson.annotations.SerializedName;

import pec.core.model.responses.IssueResponse;
import pec.webservice.models.PaymentResponseDto;

public class InsurancePaymentResponse extends PaymentResponseDto {

    @SerializedName("IssueData")
    IssueResponse issueData;
    public String InsuranceTransactionLog;


    public IssueResponse getIssueData() {
        return issueData;
    }
}
