/*
 * Public fields for one life-insurance transaction, each kept as a String, with no accessors.
 */
package pec.core.model;

public class LifeInsuranceTransaction {
    public String InsuranceDuration;
    public String IncrementFeeYearly;
    public String PaymentType;
    public String AvarageInsuranceFee;
    public String PriceDueToPayType;
}
