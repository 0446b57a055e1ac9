package pec.fragment.view;

import android.os.Bundle;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.old.TextViewPersianBold;
import pec.core.model.responses.InsuranceLife;
import pec.core.model.responses.InsuranceLifeBrand;
import pec.database.model.Profile;
import pec.database.system.DatabaseHelper;
import pec.fragment.adapter.InsuranceLifeNameAdapter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

/**
 * Edits the personal data of one insured person of the life insurance list (opened from the edit
 * icon of InsuranceLifeNameAdapter). The profile is changed in place, so the lists of the caller and
 * the adapter show the new data; the plan of that person (insuranceLife) stays as it was.
 */
public class InsuranceLifeEditAddressFragment extends BaseFragment implements View.OnClickListener {

    /** Told when a person of the list was edited, with that person and plan. */
    public interface LifeEditEventListener {
        void onAddressEdited(Profile profile, InsuranceLife insuranceLife);
    }

    Profile profile;
    InsuranceLifeNameAdapter nameAdapter;
    ArrayList<Profile> profiles;
    LifeEditEventListener listener;
    ArrayList<InsuranceLife> insurances;
    InsuranceLife insuranceLife;
    InsuranceLifeBrand brand;
    private EditTextPersian firstNameEdit, lastNameEdit, nationalCodeEdit, emailEdit, mobileEdit;
    private TextViewPersian birthDateView;
    private TextViewPersianBold confirmButton;

    /**
     * Like InsuranceTravelEditAddressFragment, the values are kept in plain fields and the lists are
     * the caller's own objects.
     */
    public static InsuranceLifeEditAddressFragment newInstance(Profile profile, InsuranceLifeNameAdapter nameAdapter, ArrayList<Profile> profiles, LifeEditEventListener listener, ArrayList<InsuranceLife> insurances, InsuranceLife insuranceLife, InsuranceLifeBrand brand) {
        InsuranceLifeEditAddressFragment fragment = new InsuranceLifeEditAddressFragment();
        fragment.profile = profile;
        fragment.nameAdapter = nameAdapter;
        fragment.profiles = profiles;
        fragment.listener = listener;
        fragment.insurances = insurances;
        fragment.insuranceLife = insuranceLife;
        fragment.brand = brand;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The same form as the travel insurance edit screen; the phone, passport and remove views
        // of that layout are not used here.
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_insurance_travel_edit_address, container, false);
    }

    @Override
    public int getServiceIdCode() {
        return 121;
    }

    @Override
    public void bindView() {
    }

    @Override
    public void setHeader() {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstNameEdit = (EditTextPersian) view.findViewById(R.id.first_name);
        lastNameEdit = (EditTextPersian) view.findViewById(R.id.last_name);
        nationalCodeEdit = (EditTextPersian) view.findViewById(R.id.national_code);
        birthDateView = (TextViewPersian) view.findViewById(R.id.birth_date);
        emailEdit = (EditTextPersian) view.findViewById(R.id.email);
        mobileEdit = (EditTextPersian) view.findViewById(R.id.mobile);
        confirmButton = (TextViewPersianBold) view.findViewById(R.id.confirm);
        confirmButton.setOnClickListener(this);
        view.findViewById(R.id.imgClose).setOnClickListener(v -> finish());

        // The full name is stored as first and last name joined by "-".
        if (profile.getName() != null && !profile.getName().equals("null") && profile.getNameCompact().contains("-")) {
            firstNameEdit.setText(profile.getNameCompact().split("-")[0]);
            lastNameEdit.setText(profile.getNameCompact().split("-")[1]);
        }
        if (profile.getNationalCode() != null && !profile.getNationalCode().equals("null"))
            nationalCodeEdit.setText(profile.getNationalCode());
        if (profile.getEmail() != null && !profile.getEmail().equals("null"))
            emailEdit.setText(profile.getEmail());
        if (profile.getMobile() != null && !profile.getMobile().equals("null"))
            mobileEdit.setText(profile.getMobile());
        if (profile.getBirthday() != null && !profile.getBirthday().equals("null"))
            birthDateView.setText(profile.getBirthday());
    }

    @Override
    public void onClick(View v) {
        if (v != confirmButton) return;
        String nationalCode = nationalCodeEdit.getText().toString();
        if (firstNameEdit.getText().toString().length() < 2) {
            firstNameEdit.setError("نام را صحیح وارد کنید");
        } else if (lastNameEdit.getText().toString().length() < 3) {
            lastNameEdit.setError("نام خانوادگی را صحیح وارد کنید");
        } else if (!checkNationalCode(nationalCode)) {
            nationalCodeEdit.setError("کد ملی را صحیح وارد کنید");
        } else if (!Patterns.EMAIL_ADDRESS.matcher(emailEdit.getText().toString()).matches()) {
            emailEdit.setError("آدرس ایمیل را صحیح وارد کنید");
        } else if (!(mobileEdit.getText().toString().length() == 11 && mobileEdit.getText().toString().startsWith("09"))) {
            mobileEdit.setError("شماره موبایل را صحیح وارد کنید");
        } else {
            boolean known = DatabaseHelper.getInstance().getProfileItem(nationalCode) != null;
            profile.setName(firstNameEdit.getText().toString() + "-" + lastNameEdit.getText().toString());
            profile.setNationalCode(nationalCode);
            profile.setEmail(emailEdit.getText().toString());
            profile.setMobile(mobileEdit.getText().toString());
            if (known) DatabaseHelper.getInstance().updateProfileItem(profile);
            else DatabaseHelper.getInstance().insertProfileItem(profile);

            // A stored person is sent as an update, a new one as an add, as the travel edit does.
            WebserviceManager request = new WebserviceManager(getContext(), known ? Operation.PASSENGER_UPDATE_PERSON : Operation.PASSENGER_ADD_PERSON, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                }
            });
            request.addParams("FirstName", firstNameEdit.getText().toString());
            request.addParams("LastName", lastNameEdit.getText().toString());
            request.addParams("NationalCode", nationalCode);
            request.addParams("PersonMobileNo", mobileEdit.getText().toString());
            request.addParams("Email", emailEdit.getText().toString());
            request.start();

            nameAdapter.notifyDataSetChanged();
            finish();
        }
    }

    // national code check digit: weighted sum of the first nine digits modulo 11
    private boolean checkNationalCode(String code) {
        if (!code.matches("[0-9]{10}")) return false;
        int sum = 0;
        for (int i = 0; i < 9; i++) sum += (code.charAt(i) - '0') * (10 - i);
        int remind = sum % 11, check = code.charAt(9) - '0';
        return (remind < 2 && remind == check) || (remind >= 2 && 11 - remind == check);
    }
}
