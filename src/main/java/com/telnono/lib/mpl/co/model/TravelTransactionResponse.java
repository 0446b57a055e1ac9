/*
 * Response shape with reference code, order id, raw Data string, and a nested TravelX holding
 * profile, travel insurance cover and TravelData.
 */
package com.telnono.lib.mpl.co.model;

public class TravelTransactionResponse {

    public class TravelX {
        public FireProfileTransaction Profile;
        public InsuranceTravelCoversModel Insurance;
        public TravelData TravelData;
    }

    public String RefCode;
    public String OrderId;
    public String Data;
    public TravelX InsurnaceData;
}
