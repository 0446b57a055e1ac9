/*
 * Bundles a travel insurance transaction's data, reference code and order id with a nested group
 * of insurance, travel and profile details.
 */
package pec.core.model;

public class TravelTransactionResponse {
    public String Data;
    public TravelX InsurnaceData;
    public String RefCode;
    public String OrderId;

    public class TravelX {
        public InsuranceTravelCoversModel Insurance;
        public TravelData TravelData;
        public FireProfileTransaction Profile;

    }

}
