/*
 * View contract for a life insurance flow. It covers a brand choice, personal data passed as an
 * android Bundle with an InsuranceLifeAddressFragment, confirmation and add-person hooks, and a
 * finish step carrying an InsuranceLife.
 */
package pec.fragment.interfaces;

import android.os.Bundle;

import pec.core.model.responses.InsuranceLife;
import pec.core.model.responses.InsuranceLifeBrand;
import pec.fragment.ref.BaseFragmentInterface;
import pec.fragment.view.InsuranceLifeAddressFragment;

public interface InsuranceLifeInterface extends BaseFragmentInterface {

    void onInsuranceChoose(InsuranceLifeBrand data);

    void onUserPersonalData(Bundle args, InsuranceLifeAddressFragment insuranceLifeAddressFragment);

    void onDataConfirmed();

    void onAddPerson();

    void onFinishLifeData(InsuranceLife life);
}
