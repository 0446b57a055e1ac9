/*
 * Holds the view and context that PartnersInfoFragment assigns, and builds a one-item list with a
 * default MockPartner for the partner screen.
 */
package pec.fragment.profile.partners;

import android.content.Context;

import java.util.ArrayList;

import pec.fragment.profile.data.MockPartner;

public class PartnersInfoPresenter {

    PartnersInfoView view;
    Context context;

    // mock Data
    static ArrayList<MockPartner> createMockPartners() {

        final ArrayList<MockPartner> partners = new ArrayList<>();

        MockPartner partner = new MockPartner();
        partners.add(partner);
        return partners;
    }
}
