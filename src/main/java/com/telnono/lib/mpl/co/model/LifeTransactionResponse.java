/*
 * Holds an order's data, id and reference code with a nested group of insurance brand, profile and
 * life-policy terms. Each field binds by its exact name.
 */
package com.telnono.lib.mpl.co.model;

import com.telnono.lib.mpl.co.model.responses.InsuranceLifeBrand;

public class LifeTransactionResponse {
    public String Data;
    public String OrderId;
    public String RefCode;
    public LifeX InsurnaceData;

    public class LifeX{
        public InsuranceLifeBrand Insurance;
        public FireProfileTransaction Profile;
        public LifeInsuranceTransaction LifeInsurance;
    }
}
