/*
 * Holds a life policy's average fee, yearly fee increment, duration, payment type and matching
 * price as public strings.
 */
package com.telnono.lib.mpl.co.model;

public class LifeInsuranceTransaction {
    public String AvarageInsuranceFee;
    public String IncrementFeeYearly;
    public String InsuranceDuration;
    public String PaymentType;
    public String PriceDueToPayType;
}
