/*
 * Shows the selected travel insurance, its covers and the insured people for a final check, then
 * opens the details screen. Data goes into fields in newInstance and into the arguments bundle.
 * onCreate restores the fields from the bundle when they are empty, onViewCreated fills the header
 * texts and the covers list from them, and the submit button passes the same data on in a new
 * bundle.
 */
package pec.fragment.view;

import android.net.Uri;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Locale;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.InsuranceTravelCoversModel;
import pec.core.model.TravelData;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.fragment.adapter.InsuranceTravelFinalConfirmationAdapter;
import pec.fragment.ref.BaseChildFragment;

/**
 * Final review of the chosen travel insurance before details are entered. All data arrives through
 * newInstance, which also keeps it in the arguments bundle.
 */
public class InsuranceTravelFinalCheckFragment extends BaseChildFragment {

    private TextViewPersian submitButton;
    private RecyclerView coversList;
    /**
     * A null value here signals a recreated instance whose fields must be read back from the
     * arguments.
     */
    ArrayList<InsuranceTravelCoversModel> covers;
    private InsuranceTravelFinalConfirmationAdapter adapter;
    private TextViewPersian insuranceNameText, durationText, coverText, countryText;
    TravelData travelData;
    ArrayList<Profile> profiles = new ArrayList<>();
    ArrayList<tempInsuranceAddress> addresses;
    ArrayList<Uri> passports;
    ArrayList<String> priceList;

    /**
     * Fields are set directly for the current instance and copied into the arguments so a
     * recreated instance can rebuild them.
     */
    public static InsuranceTravelFinalCheckFragment newInstance(ArrayList<InsuranceTravelCoversModel> covers, TravelData travelData,
                                                                ArrayList<Profile> profiles, ArrayList<tempInsuranceAddress> addresses,
                                                                ArrayList<Uri> passports, ArrayList<String> priceList) {
        InsuranceTravelFinalCheckFragment fragment = new InsuranceTravelFinalCheckFragment();
        fragment.covers = covers;
        fragment.travelData = travelData;
        fragment.profiles = profiles;
        fragment.addresses = addresses;
        fragment.passports = passports;
        fragment.priceList = priceList;
        Bundle args = new Bundle();
        args.putSerializable("covers", covers);
        args.putSerializable("travelData", travelData);
        args.putSerializable("profiles", profiles);
        args.putSerializable("addresses", addresses);
        args.putParcelableArrayList("passports", passports);
        args.putSerializable("priceList", priceList);
        fragment.setArguments(args);
        return fragment;
    }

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

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Only when covers is null and arguments exist are the fields rebuilt, so an instance
        // built by newInstance keeps its original objects.
        if (covers == null && args != null) {
            covers = (ArrayList<InsuranceTravelCoversModel>) args.getSerializable("covers");
            travelData = (TravelData) args.getSerializable("travelData");
            profiles = (ArrayList<Profile>) args.getSerializable("profiles");
            addresses = (ArrayList<tempInsuranceAddress>) args.getSerializable("addresses");
            passports = args.getParcelableArrayList("passports");
            priceList = (ArrayList<String>) args.getSerializable("priceList");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_travel_final_check, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        coversList = view.findViewById(R.id.recycler);
        submitButton = view.findViewById(R.id.tvSubmit);
        insuranceNameText = view.findViewById(R.id.tvInsuranceName);
        countryText = view.findViewById(R.id.tvCountry);
        durationText = view.findViewById(R.id.tvTravelDuration);
        coverText = view.findViewById(R.id.tvInsuranceCover);

        // The adapter gets the profiles and covers lists; the text views below read only the first
        // cover and travelData.
        adapter = new InsuranceTravelFinalConfirmationAdapter(getContext(), profiles, covers);
        coversList.setAdapter(adapter);
        coversList.setLayoutManager(new LinearLayoutManager(getContext()));
        coversList.setItemAnimator(new DefaultItemAnimator());
        coversList.setNestedScrollingEnabled(false);

        // covers must hold at least one entry, or get(0) throws IndexOutOfBoundsException.
        insuranceNameText.setText(covers.get(0).getName());
        countryText.setText(travelData.getCountryName());
        durationText.setText(travelData.getStayDate().getName());
        // The selected coverage is turned into a string and parsed as a float, then grouped by
        // thousands, e.g. 30000 becomes "30,000" followed by the euro label.
        coverText.setText(String.format(Locale.getDefault(), "%s یورو",
                new DecimalFormat("#,###,###,###,###").format((Float.parseFloat(String.valueOf(travelData.getSelectedCoverage()))))));
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike this screen, the next one receives its data only through the bundle, with
                // orderId fixed at 0 and the profiles, addresses and passports passed unchanged.
                InsuranceTravelChooseDetailsFragment fragment = new InsuranceTravelChooseDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putSerializable("travelData", travelData);
                bundle.putSerializable("insuranceTravelCoversModels", covers);
                bundle.putSerializable("priceList", priceList);
                bundle.putParcelableArrayList("passports", passports);
                bundle.putLong("orderId", 0);
                bundle.putSerializable("profiles", profiles);
                bundle.putSerializable("addresses", addresses);
                fragment.setArguments(bundle);
                Util.Fragments.addFragment(getContext(), fragment);
            }
        });
    }
}
