/*
 * Contract that PartnersInfoFragment implements so the presenter can show partners, open the add
 * screen and toggle loading.
 */
package pec.fragment.profile.partners;

import android.os.Bundle;

import java.util.ArrayList;

import pec.fragment.profile.data.MockPartner;

public interface PartnersInfoView {

    void setData(ArrayList<MockPartner> partners);

    void addPartner(Bundle bundle);

    void showProgressLoading();

    void hideProgressLoading();

}
