/*
 * Shows a read-only summary of the buyer's profile and address for a third-party car insurance
 * purchase, then hands everything to `InsuranceThirdPChooseDetailsFragment`. The factory stores
 * the chosen offer, address, profile, car data and four image URI strings in fields.
 * `onViewCreated` lets Bundle arguments, when present, replace the address and profile before the
 * text views are filled. The confirm button packs all of this into a new Bundle under fixed string
 * keys for the next fragment.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.model.CarModelType;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.responses.CarCategory;
import pec.core.model.tempInsuranceAddress;
import pec.core.tools.Util;
import pec.database.model.Profile;
import pec.fragment.ref.BaseFragment;

public class InsuranceThirdPDetails extends BaseFragment {

    private View rootView;
    private TextViewPersian nameView;
    private TextViewPersian nationalCodeView;
    private TextViewPersian emailView;
    private TextViewPersian mobileView;
    private TextViewPersian priceView;
    private TextViewPersian provinceView;
    private TextViewPersian zipView;
    private TextViewPersian addressView;
    private tempInsuranceAddress address;
    private Profile profile;
    private TextViewPersian cityView;
    private RelativeLayout rootLayout;
    private TextViewPersian confirmButton;
    private InsuranceBrandModel insuranceModel;
    private CarModelType carModel;
    private CarCategory carCategory;
    private AppCompatImageView frontCardImage;
    private AppCompatImageView backCardImage;
    private AppCompatImageView borderImage;
    private AppCompatImageView idCardImage;
    /**
     * These URI strings are only held to be forwarded on confirm. This fragment loads no image
     * from them.
     */
    String topCardUri;
    String bottomCardUri;
    String idCardUri;
    String insuranceImageUri;

    /**
     * State goes into fields rather than arguments. The "Cart" URI parameters are stored in the
     * matching "Card" fields.
     */
    public static InsuranceThirdPDetails newInstance(InsuranceBrandModel insuranceModel, tempInsuranceAddress address, Profile profile, CarModelType carModel, CarCategory carCategory, String topCartUri, String bottomCartUri, String idCardUri, String insuranceImageUri) {
        InsuranceThirdPDetails fragment = new InsuranceThirdPDetails();
        fragment.insuranceModel = insuranceModel;
        fragment.address = address;
        fragment.profile = profile;
        fragment.carModel = carModel;
        fragment.carCategory = carCategory;
        fragment.bottomCardUri = bottomCartUri;
        fragment.topCardUri = topCartUri;
        fragment.idCardUri = idCardUri;
        fragment.insuranceImageUri = insuranceImageUri;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(),inflater).inflate(R.layout.fragment_third_insurance_details, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments take precedence: when a Bundle is attached, address and profile are read from
        // "myAddress" and "myProfile", replacing the factory values. Either one becomes null if
        // its key is absent.
        if (getArguments() != null) {
            address = (tempInsuranceAddress) getArguments().getSerializable("myAddress");
            profile = (Profile) getArguments().getSerializable("myProfile");
        }

        nameView = (TextViewPersian) view.findViewById(R.id.tvName);
        nationalCodeView = (TextViewPersian) view.findViewById(R.id.tvIdNumber);
        emailView = (TextViewPersian) view.findViewById(R.id.tvTravelDuration);
        mobileView = (TextViewPersian) view.findViewById(R.id.tvMobileNumber);
        priceView = (TextViewPersian) view.findViewById(R.id.tvInsurancePrice);
        provinceView = (TextViewPersian) view.findViewById(R.id.tvProvince);
        cityView = (TextViewPersian) view.findViewById(R.id.tvCity);
        zipView = (TextViewPersian) view.findViewById(R.id.tvZip);
        addressView = (TextViewPersian) view.findViewById(R.id.tvAddress);
        rootLayout = (RelativeLayout) view.findViewById(R.id.root);
        confirmButton = (TextViewPersian) view.findViewById(R.id.confirmBtn);

        frontCardImage= (AppCompatImageView)view.findViewById(R.id.ivImageFrontCard);
        backCardImage= (AppCompatImageView)view.findViewById(R.id.ivImageBackCard);
        borderImage= (AppCompatImageView)view.findViewById(R.id.ivBorderCarInsurance);
        idCardImage= (AppCompatImageView)view.findViewById(R.id.ivImageIdCard);
        // `carCategory` goes through the next fragment's factory, while everything else travels in
        // the Bundle. The URI strings can use `putSerializable` because `String` is
        // `Serializable`.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InsuranceThirdPChooseDetailsFragment fragment = InsuranceThirdPChooseDetailsFragment.newInstance(carCategory);
                Bundle arg = new Bundle();
                arg.putSerializable("insuranceCoversModel", insuranceModel);
                arg.putSerializable("myAddress", address);
                arg.putSerializable("myProfile", profile);
                arg.putSerializable("carModel", carModel);
                arg.putSerializable("thumbnailTopCartUri", topCardUri);
                arg.putSerializable("thumbnailBottomCartUri", bottomCardUri);
                arg.putSerializable("thumbnailIdCartUri", idCardUri);
                arg.putSerializable("thumbnailInsuranceUri", insuranceImageUri);
                fragment.setArguments(arg);
                // The next fragment is added through the shared `Util.Fragments` helper using this
                // fragment's context.
                Util.Fragments.addFragment(getContext(), fragment);
            }
        });

        // Only `address` is null-checked, yet `profile` is read in the same block, so a non-null
        // address needs a non-null profile.
        if (address != null) {
            nameView.setText(profile.getName());
            nationalCodeView.setText(profile.getNationalCode());
            emailView.setText(profile.getEmail());
            cityView.setText(address.getCity());
            provinceView.setText(address.getProvince());
            mobileView.setText(profile.getMobile());
            priceView.setText(address.getTelNumber());
            zipView.setText(address.getPostal());
            addressView.setText(address.getAddress());
        }

        // Consumes clicks so they don't reach views underneath
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


    }


    @Override
    public void setHeader() {
    }

    @Override
    public void bindView() {
    }

    @Override
    public int getServiceIdCode() {
        // Returns the same fixed service code as `InsuranceThirdPCoversFragment`.
        return 121;
    }
}
