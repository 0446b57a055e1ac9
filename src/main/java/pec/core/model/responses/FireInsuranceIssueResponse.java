package pec.core.model.responses;

/**
 * Holds one package-private int ref_code with no accessor methods.
 */
public class FireInsuranceIssueResponse {
    int ref_code;
}
