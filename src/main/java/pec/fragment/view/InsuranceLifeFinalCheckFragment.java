/*
 * Shows a final confirmation list for a life-insurance order and passes the same data on to a
 * details screen when the submit text is tapped. newInstance stores the bundle and the address
 * fragment, onCreate falls back to the arguments if the bundle field is empty, and onViewCreated
 * copies three serialized lists out of the bundle into fields. Those fields feed both the list
 * adapter and the bundle built for the next fragment. Leaving through detach or back calls
 * removeProfile on the stored address fragment.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.responses.InsuranceLife;
import pec.core.model.responses.InsuranceLifeBrand;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.fragment.adapter.InsuranceLifeFinalConfirmationAdapter;
import pec.fragment.ref.BaseChildFragment;

public class InsuranceLifeFinalCheckFragment extends BaseChildFragment {

    private TextViewPersian insuranceNameText;
    private TextViewPersian insurancePriceText;
    private RecyclerView recyclerView;
    private TextViewPersian submitText;
    private InsuranceLifeFinalConfirmationAdapter confirmationAdapter;
    private InsuranceLifeAddressFragment addressFragment;
    /**
     * These three lists are handed by reference to the adapter and to the submit bundle. Each
     * onViewCreated call appends the bundle contents to them again.
     */
    ArrayList<Profile> profiles = new ArrayList<>();
    ArrayList<InsuranceLife> lifeData = new ArrayList<>();
    ArrayList<InsuranceLifeBrand> insuranceLifeBrands = new ArrayList<>();

    private Bundle bundle;

    /**
     * The bundle is kept in a field and also set as arguments. onViewCreated reads it, so it must
     * not be null.
     */
    public static InsuranceLifeFinalCheckFragment newInstance(Bundle Bundle, InsuranceLifeAddressFragment addFrag) {

        InsuranceLifeFinalCheckFragment fragment = new InsuranceLifeFinalCheckFragment();

        fragment.bundle = Bundle;
        fragment.setArguments(Bundle);
        fragment.addressFragment = addFrag;

        return fragment;
    }

    /**
     * removeProfile runs from both onDetach and onBack, on the address fragment given to
     * newInstance. A fragment the system recreated has none.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        if (addressFragment != null)
            addressFragment.removeProfile();
    }

    @Override
    public void onBack() {
        super.onBack();
        if (addressFragment != null)
            addressFragment.removeProfile();

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After the system recreates the fragment, the field set by newInstance is null, but the
        // arguments still hold the same bundle.
        if (bundle == null) {
            bundle = getArguments();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LayoutInflater local = getTheme(getActivity(), inflater);
        return local.inflate(R.layout.fragment_life_final_check, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        submitText = (TextViewPersian) view.findViewById(R.id.tvSubmit);
        insuranceNameText = (TextViewPersian) view.findViewById(R.id.tvInsuranceName);
        insurancePriceText = (TextViewPersian) view.findViewById(R.id.tvInsurancePrice);

        // The incoming keys are "InsuranceLifeBrand", "lifeData" and "myProfile". If a key is
        // absent, getSerializable returns null and addAll throws a NullPointerException.
        insuranceLifeBrands.addAll((ArrayList<InsuranceLifeBrand>) bundle.getSerializable("InsuranceLifeBrand"));
        lifeData.addAll((ArrayList<InsuranceLife>) bundle.getSerializable("lifeData"));
        profiles.addAll((ArrayList<Profile>) bundle.getSerializable("myProfile"));


        // A fresh bundle is built here, and the outgoing keys differ from the incoming ones:
        // "profile" replaces "myProfile", and "insuranceLifeBrand" starts lowercase.
        // InsuranceLifeChooseDetailsFragment must read these exact names.
        submitText.setOnClickListener(v -> {
            InsuranceLifeChooseDetailsFragment chooseFragment = new InsuranceLifeChooseDetailsFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("lifeData",lifeData);
            bundle.putSerializable("profile",profiles);
            bundle.putSerializable("insuranceLifeBrand",insuranceLifeBrands);
            chooseFragment.setArguments(bundle);
            Util.Fragments.addFragment(getContext(),chooseFragment);
        });

        // The adapter gets the same list objects filled above, so it shows exactly what the bundle
        // supplied.
        confirmationAdapter = new InsuranceLifeFinalConfirmationAdapter(getContext(),lifeData,profiles,insuranceLifeBrands);
        recyclerView.setAdapter(confirmationAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * setHeader and bindView do nothing here. All view lookup and setup happens in onViewCreated.
     */
    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {

    }

    @Override
    public int getServiceIdCode() {
        return 121;
    }
}
