/*
 * Callbacks for a third-party car insurance flow. CarCategory travels through every step, and
 * CarModelType through all but onCarTypeSelected, which takes a Car instead. The insurance brand,
 * the address and the Profile are added in the address and document steps.
 */
package pec.fragment.interfaces;

import pec.core.model.CarModelType;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.responses.Car;
import pec.core.model.responses.CarCategory;
import pec.core.model.tempInsuranceAddress;
import pec.database.model.Profile;
import pec.fragment.ref.BaseFragmentInterface;

public interface InsuranceThirdPInterface extends BaseFragmentInterface {
    void onCoversClicked(InsuranceBrandModel brand, CarModelType carModelType, CarCategory carCategory);

    void onAddressAdded(InsuranceBrandModel brand, tempInsuranceAddress tempInsuranceAddress, Profile me, CarModelType carModelType, CarCategory carCategory);

    /**
     * The document values arrive as four plain Strings named one to four, so only the argument
     * order tells them apart.
     */
    void onDocumentsUploaded(InsuranceBrandModel brand, tempInsuranceAddress tempInsuranceAddress, Profile me, CarModelType carModelType, CarCategory carCategory, String one, String two, String three, String four);


    void onCarTypeSelected(Car car, CarCategory carCategory);

    void onCarDetailSubmitted(CarModelType carModelType, CarCategory carCategory);

    void onDataConfirmed(CarModelType carModelType, CarCategory carCategory);
}
