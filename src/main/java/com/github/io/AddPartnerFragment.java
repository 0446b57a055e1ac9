/*
 * Shows a form for one partner: onCreateView inflates the layout, then onViewCreated runs init and
 * hideProgress in that order. init looks up the section holders, wires the save button and, when a
 * MockPartner arrived in the arguments under PARTNER_KEY, stores it in the partner field and fills
 * the first and last name inputs from its name and label. hideProgress then sets up the close and
 * help icons and picks the title, reading the partner field that init filled, so the two calls
 * must not be swapped.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.old.HelpType;
import com.telnono.lib.mpl.fr.pr.data.MockPartner;

public class AddPartnerFragment extends BaseFragment
        implements View.OnClickListener {

    private static final String TAG = "p3";
    public static final String PARTNER_KEY = "PARTNER";
    private RelativeLayout identityHolder;
    private RelativeLayout travelHolder;
    private RelativeLayout contactHolder;
    private RelativeLayout carHolder;
    private RelativeLayout identityInfoHolder;
    private RelativeLayout travelInfoHolder;
    private RelativeLayout carInfoHolder;
    private RelativeLayout contactInfoHolder;
    private RelativeLayout carHolderInfo;
    private View rootView;
    private ImageView photoView;
    private TextViewPersian titleView;
    private EditTextPersian firstNameInput;
    private EditTextPersian lastNameInput;
    private MockPartner partner;
    private RelativeLayout saveButton;


    public AddPartnerFragment() {
    }

    /**
     * Looks the id up only inside the given layout, so the name inputs are searched within the
     * identity info holder rather than the whole root view.
     */
    private EditTextPersian findEditText(int id, View layout) {
        return layout.findViewById(id);
    }

    private TextViewPersian findTextView(int id, View layout) {
        return layout.findViewById(id);
    }

    /**
     * Creates the form with no arguments, so init leaves the name inputs empty and hideProgress
     * shows the generic add title.
     */
    public static AddPartnerFragment newInstance() {
        return new AddPartnerFragment();
    }

    /**
     * Stores the partner as a Parcelable under PARTNER_KEY; both init and hideProgress check for
     * this key to fill the inputs and the title from it.
     */
    public static AddPartnerFragment newInstance(MockPartner partner) {
        AddPartnerFragment fragment = new AddPartnerFragment();
        Bundle args = new Bundle();
        args.putParcelable(PARTNER_KEY, partner);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void hideProgress() {
        final AddPartnerFragment fragment = this;

        photoView = rootView.findViewById(R.id.imgClose);
        photoView.setOnClickListener(v -> fragment.onSuccess());

        View imgHelp = rootView.findViewById(R.id.imgHelp);
        // The help dialog gets the profile help type and this fragment's layout id, and is shown
        // through the parent fragment manager under the tag hlp.
        imgHelp.setOnClickListener(v -> HelpDialog2.create(HelpType.PROFILE, fragment.getLayoutId()).show(fragment.getParentFragmentManager(), "hlp"));

        titleView = rootView.findViewById(R.id.txtTitle);

        Bundle bundle = this.getArguments();
        // Same key check as in init; when it holds, partner has already been read from this bundle
        // by init, which must run before this method.
        if (bundle != null && bundle.containsKey(PARTNER_KEY)) {
            titleView.setText(partner.getDisplayName());
        } else {
            titleView.setText(getString(R.string.profile_add_partner_title));
        }
    }

    @Override
    public int getLayoutId() {
        return 112;
    }


    @Override
    public void init() {
        saveButton = rootView.findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);

        identityHolder = rootView.findViewById(R.id.holder_identity);
        travelHolder = rootView.findViewById(R.id.holder_travel);
        contactHolder = rootView.findViewById(R.id.holder_contact);
        carHolder = rootView.findViewById(R.id.holder_car);

        identityInfoHolder = rootView.findViewById(R.id.holder_identity_info);
        travelInfoHolder = rootView.findViewById(R.id.holder_travel_info);
        contactInfoHolder = rootView.findViewById(R.id.holder_contact_info);
        carInfoHolder = rootView.findViewById(R.id.holder_car_info);

        firstNameInput = findEditText(R.id.edt_name, identityInfoHolder);
        lastNameInput = findEditText(R.id.edt_last_name, identityInfoHolder);

        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey(PARTNER_KEY)) {
            partner = bundle.getParcelable(PARTNER_KEY);
            firstNameInput.setText(partner.getName());
            lastNameInput.setText(partner.getLabel());
        }
    }

    /**
     * Only the save button registers this fragment as its click listener, in init; a click on it
     * shows a short toast.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_save) {
            ToastHelper.makeText(getActivity(), "nothing", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflater = wrapInflater(getActivity(), inflater);
        // attachToRoot is false, so the view is only returned here and the fragment framework adds
        // it to the container.
        rootView = inflater.inflate(R.layout.fragment_add_partner, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());

        init();
        hideProgress();
    }
}
