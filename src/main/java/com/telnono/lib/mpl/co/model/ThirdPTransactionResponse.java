/*
 * Response shape for a transaction: reference code, order id, raw Data string, and a nested
 * ThirdPX grouping car, insurance and profile objects.
 */
package com.telnono.lib.mpl.co.model;

public class ThirdPTransactionResponse {
    /**
     * An inner, non-static class, so creating one directly needs an enclosing
     * ThirdPTransactionResponse instance.
     */
    public class ThirdPX {
        public CarModelType Car;
        public InsuranceBrandModel Insurance;
        public FireProfileTransaction Profile;
    }

    public String RefCode;
    public String OrderId;
    public String Data;
    public ThirdPX insuranceData;
}
