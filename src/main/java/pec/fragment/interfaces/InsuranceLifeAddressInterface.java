/*
 * Three callbacks, for price increment, duration and payment method, each passing the same
 * InsuranceLifeInfo type.
 */
package pec.fragment.interfaces;

import pec.core.model.responses.InsuranceLifeInfo;

public interface InsuranceLifeAddressInterface {
    void onPriceIncrementSelected(InsuranceLifeInfo info);

    void onDurationSelected(InsuranceLifeInfo info);

    void onPaymentMethodSelected(InsuranceLifeInfo info);
}
