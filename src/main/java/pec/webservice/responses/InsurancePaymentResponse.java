package pec.webservice.responses;

import o.JsonName;

import pec.core.model.responses.IssueResponse;
import pec.webservice.models.PaymentResponseDto;

/**
 * Adds issue data and an insurance transaction log, which is stored as-is.
 */
public class InsurancePaymentResponse extends PaymentResponseDto {

    @JsonName("IssueData")
    IssueResponse issueData;
    public String InsuranceTransactionLog;


    public IssueResponse getIssueData() {
        return issueData;
    }
}
