/*
 * Holds an order id, a reference code and a data string, plus nested place, profile and cover
 * details.
 */
package pec.core.model;

public class FireTransactionResponse {
    public String OrderId,RefCode,Data;
    public FireX insuranceData;

    public class FireX{
        public PlaceInsuranceModel Place;
        public FireProfileTransaction Profile;
        public InsuranceFireCovers Insurance;
    }
}
