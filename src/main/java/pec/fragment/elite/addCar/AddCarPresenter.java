/*
 * Deprecated presenter for the add-car screen; getCarTag is overridden with an empty body, so
 * calling it has no effect.
 */
package pec.fragment.elite.addCar;

import android.content.Context;

@Deprecated
public class AddCarPresenter extends IAddCar.Presenter {

    @Override
    public void getCarTag(
            Context mContext,
            final String elitePhoneNumber,
            final int elitePostCode,
            final String carPlate,
            final int provinceId,
            final int carTypeId
    ) {
    }
}
