/*
 * Screen for entering a partner's details, either blank or prefilled from a MockPartner passed as
 * a Parcelable argument. onCreateView inflates the layout into rootView, then onViewCreated runs
 * bindView and setHeader in that order. When the argument is present, bindView stores the partner
 * and fills the name fields. setHeader reads that stored partner for the title, so it has to run
 * after bindView. The close icon goes back through onBack, and the help icon opens profile help
 * for this screen's service code.
 */
package pec.fragment.profile.partners;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import ir.quavilin.cynevik.R;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.fragment.profile.data.MockPartner;
import pec.fragment.ref.BaseFragment;

public class AddPartnerFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Bundle key shared by newInstance and both readers of the arguments. Its presence selects
     * edit mode over new-entry mode.
     */
    public static final String KEY_PARTNER = "PARTNER";
    private View rootView;

    private RelativeLayout saveButton;
    private RelativeLayout identityHolder, travelHolder, contactHolder, carHolder;
    private RelativeLayout identityInfoHolder, travelInfoHolder, contactInfoHolder, carInfoHolder;
    private EditTextPersian nameEdit, lastNameEdit;

    private ImageView closeImage;
    private TextViewPersian titleText;

    private MockPartner partner;

    /**
     * No arguments are set, so getArguments() returns null and the screen opens blank with the
     * default title.
     */
    public static AddPartnerFragment newInstance() {
        return new AddPartnerFragment();
    }

    public static AddPartnerFragment newInstance(MockPartner partner) {
        AddPartnerFragment fragment = new AddPartnerFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_PARTNER, partner);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated through the inflater that getTheme returns. rootView is kept
        // because bindView and setHeader find every view through it.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_add_partner, container, false);
        return rootView;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG(AddPartnerFragment.class.getSimpleName());
        bindView();
        setHeader();
    }

    @Override
    public void onClick(View view) {
        // Only the save button uses this listener, since close and help have their own lambdas, so
        // btn_save is the only id handled.
        switch (view.getId()) {
            case R.id.btn_save:
                Toast.makeText(getActivity(), "nothing", Toast.LENGTH_LONG).show();
                break;
        }
    }

    @Override
    public int getServiceIdCode() {
        return 112;
    }

    @Override
    public void bindView() {
        saveButton = (RelativeLayout) rootView.findViewById(R.id.btn_save);
        saveButton.setOnClickListener(this);
        identityHolder = (RelativeLayout) rootView.findViewById(R.id.holder_identity);
        travelHolder = (RelativeLayout) rootView.findViewById(R.id.holder_travel);
        contactHolder = (RelativeLayout) rootView.findViewById(R.id.holder_contact);
        carHolder = (RelativeLayout) rootView.findViewById(R.id.holder_car);

        identityInfoHolder = (RelativeLayout) rootView.findViewById(R.id.holder_identity_info);
        travelInfoHolder = (RelativeLayout) rootView.findViewById(R.id.holder_travel_info);
        contactInfoHolder = (RelativeLayout) rootView.findViewById(R.id.holder_contact_info);
        carInfoHolder = (RelativeLayout) rootView.findViewById(R.id.holder_car_info);

        // The name fields are searched only within the identity info holder's subtree, not the
        // whole root view.
        nameEdit = (EditTextPersian) identityInfoHolder.findViewById(R.id.edt_name);
        lastNameEdit = (EditTextPersian) identityInfoHolder.findViewById(R.id.edt_last_name);

        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey(KEY_PARTNER)) {

                // Storing the partner here is what lets setHeader build the title from it later.
                partner = bundle.getParcelable(KEY_PARTNER);
                nameEdit.setText(partner.getName());
                lastNameEdit.setText(partner.getLastName());
            }
        }

    }

    @Override
    public void setHeader() {
        closeImage = (ImageView) rootView.findViewById(R.id.imgClose);
        closeImage.setOnClickListener(view -> onBack());
        // The help dialog gets the profile help type together with this screen's code from
        // getServiceIdCode.
        rootView.findViewById(R.id.imgHelp).setOnClickListener(view -> new HelpDialog(getActivity()).addHelp(HelpType.PROFILE, getServiceIdCode()));
        titleText = (TextViewPersian) rootView.findViewById(R.id.txtTitle);

        Bundle bundle = getArguments();
        // This repeats bindView's check. partner is set here only because bindView already ran
        // with the same condition.
        if (bundle != null && bundle.containsKey(KEY_PARTNER)) {
            titleText.setText(partner.getFormattedName());
        } else
            titleText.setText("\u0648\u0631\u0648\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0641\u0631\u062f \u062c\u062f\u06cc\u062f");
    }
}
