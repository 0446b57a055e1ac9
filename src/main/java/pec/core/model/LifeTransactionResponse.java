/*
 * Holds an order id, a data string and a reference code, plus a LifeX that groups a profile,
 * life-insurance terms and an InsuranceLifeBrand.
 */
package pec.core.model;

import pec.core.model.responses.InsuranceLifeBrand;

public class LifeTransactionResponse {

    public String OrderId;
    public String Data;
    public String RefCode;
    public LifeX  InsurnaceData;

    /**
     * LifeX is a non-static inner class, so creating one in code needs an enclosing
     * LifeTransactionResponse instance.
     */
    public class LifeX {
        public FireProfileTransaction  Profile;
        public LifeInsuranceTransaction LifeInsurance;
        public InsuranceLifeBrand       Insurance;

    }

}
