/*
 * Runs the screen for buying a mobile internet package. The user types or picks a mobile number,
 * and the operator is chosen from its prefix or by tapping an operator logo. The user then presses
 * the enquiry button, and the number, operator and SIM type go as arguments to
 * ThreeGSelectTypeFragment. Selection state lives in ThreeGPresenter (operatorSelection,
 * sinmTypeSelection), which this fragment writes through setOperatorSelection and setSimType and
 * reads back when validating and navigating. The presenter in turn calls the interface methods
 * here (setOperatorSelectionColor, selectSimType, show/hide of the SIM row) to restyle the views.
 * Every view field is filled in bindView, so the click and text handlers depend on it having run
 * on the inflated rootView.
 */
package pec.fragment.view;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.karumi.dexter.Dexter;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import pec.core.custom_view.old.ServiceTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.helper.ContactHelper;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.fragment.data.Internet3GOperatorTypes;
import pec.fragment.data.Internet3GSimTypes;
import pec.fragment.interfaces.ThreeGFragmentnterface;
import pec.fragment.presenter.ThreeGPresenter;
import pec.fragment.ref.BaseFragment;

/**
 * Fragment view for the presenter; it also acts as the single click listener for every tappable
 * view, and onClick tells them apart by reference.
 */
public class ThreeGFragment extends BaseFragment implements ThreeGFragmentnterface, View.OnClickListener {

    /**
     * Inflated layout set in onCreateView; bindView, setHeader and every findViewById lookup go
     * through it, so they must run after onCreateView.
     */
    private View rootView;
    /**
     * Created in onViewCreated; it holds the current operator and SIM type that onClick and
     * showSelectTypeFragment read directly from its fields.
     */
    private ThreeGPresenter presenter;


    /**
     * Package-private, unlike the other views; both the text watcher and the prefix logic read its
     * text as the source of the number.
     */
    AutoCompleteTextViewPersian mobileNumber;
    /**
     * Shown with the matching operator drawable once a known prefix is typed, and hidden again
     * when the text drops below four characters.
     */
    ImageView operatorLogo;
    private ImageView myPhoneButton, contactsButton;
    private TextViewPersian estelamButton;
    private ImageView irancellButton, hamrahAvalButton, rightelButton;

    private TextViewPersian selectSimTypeTitle;
    private LinearLayout selectSimLayout;
    private LinearLayout unlimitedSimButton, homeSimButton, creditSimButton;
    /**
     * lteSimText is the label of the third SIM option (homeSimButton); setOperatorSelectionColor
     * rewrites its text per operator.
     */
    private TextViewPersian unlimitedSimText, creditSimText, lteSimText;
    private ImageView unlimitedSimImage, creditSimImage, lteSimImage;


    /**
     * Builds a message dialog from two string resources and hands it to Util.UI.ShowDialogs.
     * Button handling is left to PermissionErrorDialogListener, which gets this fragment. It is
     * package-private, so listener classes in this package that hold the fragment can call it.
     */
    void showPermissionErrorDialog() {
        MessageButtonDialog dialog = new MessageButtonDialog();
        Resources resources = getAppContext().getResources();
        // Each resource lookup in this class is preceded by a ResourceTracker.track call with the
        // same id and this class name; keep that pairing when adding or moving lookups.
        ResourceTracker.track(R.string.permission_error, "pec.fragment.view.ThreeGFragment");
        dialog.setMessage(resources.getString(R.string.permission_error));
        Resources buttonResources = getAppContext().getResources();
        ResourceTracker.track(R.string.permission_error_button, "pec.fragment.view.ThreeGFragment");
        dialog.setButtonText(buttonResources.getString(R.string.permission_error_button));
        dialog.setListener(new PermissionErrorDialogListener(this));
        Util.UI.ShowDialogs(dialog, getAppContext());
    }

    /**
     * Opens the system contact picker restricted to phone entries with request code 0. The picked
     * contact comes back through onActivityResult, where ContactHelper extracts the number.
     */
    void pickContact() {
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                ContactsContract.CommonDataKinds.Phone.CONTENT_URI), 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated through the theme-wrapped inflater returned by getTheme rather
        // than the raw one, so themed attributes in fragment_three_g resolve against the
        // activity's theme.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_three_g, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG("3G_FRAGMENT");

        // The presenter receives this fragment as its view interface before init() is called, so
        // any callback it makes during init can already reach the overridden methods below.
        presenter = new ThreeGPresenter(this);
        presenter.init();

    }

    @Override
    public int getServiceIdCode() {
        // Fixed service code passed to the description view in bindView and to the help dialog in
        // setHeader.
        return 103;
    }

    /**
     * Looks up every view from rootView and wires this fragment as their click listener. It is not
     * called from this class, so whoever triggers it must do so before any click or text event, or
     * the fields stay null.
     */
    @Override
    public void bindView() {
        ((ServiceTextView) rootView.findViewById(R.id.desc)).setServiceLinear(getServiceIdCode());

        operatorLogo = (ImageView) rootView.findViewById(R.id.operatorLogo);

        myPhoneButton = (ImageView) rootView.findViewById(R.id.myPhone);
        myPhoneButton.setOnClickListener(this);

        contactsButton = (ImageView) rootView.findViewById(R.id.contacts);
        contactsButton.setOnClickListener(this);

        mobileNumber = (AutoCompleteTextViewPersian) rootView.findViewById(R.id.mobileNumber);
        // Watches the number field so the operator follows the typed prefix live, without waiting
        // for the enquiry button.
        mobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public final void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public final void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Clears any validation error set by the enquiry click as soon as the user edits,
                // so a stale error never stays on a corrected number.
                mobileNumber.setError(null);
            }

            @Override
            public final void afterTextChanged(Editable editable) {
                // Four characters is the shortest text the prefix check accepts. For example,
                // typing "091" leaves the logo hidden, and the fourth digit of "0912" selects
                // HamrahAval. With an unknown four-character prefix such as "0941", no branch
                // matches, so the logo and presenter selection keep their previous state.
                if (mobileNumber.getText().toString().length() >= 4)
                    selectOperatorByPrefix(mobileNumber.getText().toString());
                // Deleting back below four characters hides the logo but does not clear the
                // presenter's operator selection.
                if (mobileNumber.getText().toString().length() < 4)
                    operatorLogo.setVisibility(View.GONE);
            }
        });

        estelamButton = (TextViewPersian) rootView.findViewById(R.id.estelamButton);
        estelamButton.setOnClickListener(this);

        irancellButton = (ImageView) rootView.findViewById(R.id.irancellButton);
        irancellButton.setOnClickListener(this);

        hamrahAvalButton = (ImageView) rootView.findViewById(R.id.hamrahAvalButton);
        hamrahAvalButton.setOnClickListener(this);

        rightelButton = (ImageView) rootView.findViewById(R.id.rightelAvalButton);
        rightelButton.setOnClickListener(this);

        selectSimTypeTitle = (TextViewPersian) rootView.findViewById(R.id.selectSimTypeTitle);
        selectSimLayout = (LinearLayout) rootView.findViewById(R.id.selectSimLinear);

        unlimitedSimButton = (LinearLayout) rootView.findViewById(R.id.unlimitedSimButton);
        unlimitedSimButton.setOnClickListener(this);
        unlimitedSimImage = (ImageView) rootView.findViewById(R.id.unlimitedSimImage);
        unlimitedSimText = (TextViewPersian) rootView.findViewById(R.id.unlimitedSimText);

        creditSimButton = (LinearLayout) rootView.findViewById(R.id.creditSimButton);
        creditSimButton.setOnClickListener(this);
        creditSimText = (TextViewPersian) rootView.findViewById(R.id.creditSimText);
        creditSimImage = (ImageView) rootView.findViewById(R.id.creditSimImage);

        homeSimButton = (LinearLayout) rootView.findViewById(R.id.homeSimButton);
        homeSimButton.setOnClickListener(this);
        lteSimText = (TextViewPersian) rootView.findViewById(R.id.lteSimText);
        lteSimImage = (ImageView) rootView.findViewById(R.id.lteSimImage);

        // The ripple background is applied only when Util.System.checkAndroidVersion(19) passes;
        // otherwise the layout's own background stays.
        if (Util.System.checkAndroidVersion(19))
            estelamButton.setBackgroundResource(R.drawable.ripple);

    }

    @Override
    public void setHeader() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        final TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        // The title is a fixed literal set here rather than a string resource, so it is not
        // covered by ResourceTracker.
        txtTitle.setText("\u062e\u0631\u06cc\u062f \u0628\u0633\u062a\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a");

        final ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the help dialog keyed by the THREE_G help type and this screen's service
                // code.
                new HelpDialog(getActivity()).addHelp(HelpType.THREE_G, getServiceIdCode());
            }
        });

        imgHelp.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);

    }

    /**
     * Dispatches by comparing the clicked view against the stored fields. The chain stops at the
     * first match, so order matters only for the SIM buttons, which are shared between operators
     * and need the extra operator-id test.
     */
    @Override
    public void onClick(View view) {
        if (view == myPhoneButton) {
            // Fills the field with the stored mobile preference, or an empty string if none is
            // saved. The text watcher then re-runs prefix detection on that value.
            mobileNumber.setText(Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));

        } else if (view == contactsButton) {

            // The contact picker is reached only through the Dexter permission check for
            // READ_CONTACTS. ContactsPermissionListener receives this fragment and decides between
            // the picker and the error dialog.
            Dexter.withActivity(getActivity())
                    .withPermission(android.Manifest.permission.READ_CONTACTS)
                    .withListener(new ContactsPermissionListener(this)).check();

        } else if (view == irancellButton) {
            // A manual logo tap overrides any operator guessed from the prefix; the presenter
            // holds whichever was set last.
            presenter.setOperatorSelection(Internet3GOperatorTypes.Irancell);

        } else if (view == hamrahAvalButton) {
            presenter.setOperatorSelection(Internet3GOperatorTypes.HamrahAval);

        } else if (view == rightelButton) {
            presenter.setOperatorSelection(Internet3GOperatorTypes.Rightel);

        } else if (view == estelamButton) {

            // Accepts a number only if it starts with "09" and has at least 11 characters. For
            // example, "09120000000" (11 chars) passes, while "9120000000" fails the prefix and
            // "0912000" fails the length. Longer text is not rejected here.
            boolean result = true;
            if (!(mobileNumber.getText().toString().length() >= 11 && mobileNumber.getText().toString().startsWith("09"))) {
                Resources resources = getActivity().getResources();
                ResourceTracker.track(R.string.err_insert_mobile, "pec.fragment.view.ThreeGFragment");
                // On failure, the error is shown on the field and focus moves there. Navigation is
                // skipped, and the error is cleared again by onTextChanged on the next edit.
                mobileNumber.setError(resources.getString(R.string.err_insert_mobile));
                mobileNumber.requestFocus();
                result = false;
            }

            // Passing validation does not guarantee an operator; showSelectTypeFragment still
            // checks for a null selection.
            if (result)
                showSelectTypeFragment();

        } else if (view == creditSimButton && presenter.operatorSelection.getOperatorId() == 2) {
            presenter.setSimType(Internet3GSimTypes.IrancellCredit);

        } else if (view == unlimitedSimButton && presenter.operatorSelection.getOperatorId() == 2) {
            presenter.setSimType(Internet3GSimTypes.IrancellUnlimited);

        } else if (view == homeSimButton && presenter.operatorSelection.getOperatorId() == 2) {
            presenter.setSimType(Internet3GSimTypes.IrancellHome);

        } else if (view == creditSimButton && presenter.operatorSelection.getOperatorId() == 3) {
            presenter.setSimType(Internet3GSimTypes.RightelCredit);

        } else if (view == unlimitedSimButton && presenter.operatorSelection.getOperatorId() == 3) {
            presenter.setSimType(Internet3GSimTypes.RightelUnlimited);

        } else if (view == homeSimButton && presenter.operatorSelection.getOperatorId() == 3) {
            presenter.setSimType(Internet3GSimTypes.RightelHome);

        }


    }

    /**
     * Maps a number prefix to an operator, showing its logo and informing the presenter. "091" and
     * "099" give HamrahAval with the mci logo, "093" and "090" give Irancell, and "092" gives
     * Rightel. Anything else leaves the state untouched. The length guard matters when called from
     * onActivityResult, which does not pre-check the length.
     */
    private void selectOperatorByPrefix(final String mobileNumberStr) {


        // startsWith checks three characters while the guard needs four, so "0912" qualifies but
        // "091" alone does not.
        if (mobileNumberStr.length() >= 4 && mobileNumberStr.startsWith("091")) {
            operatorLogo.setImageResource(R.drawable.mci_logo);
            operatorLogo.setVisibility(View.VISIBLE);
            presenter.setOperatorSelection(Internet3GOperatorTypes.HamrahAval);

        } else if (mobileNumberStr.length() >= 4 && (mobileNumberStr.startsWith("093") || mobileNumberStr.startsWith("090"))) {
            operatorLogo.setImageResource(R.drawable.mtn_icon);
            operatorLogo.setVisibility(View.VISIBLE);
            presenter.setOperatorSelection(Internet3GOperatorTypes.Irancell);

        } else if (mobileNumberStr.length() >= 4 && (mobileNumberStr.startsWith("092"))) {
            operatorLogo.setImageResource(R.drawable.rightel_logo);
            operatorLogo.setVisibility(View.VISIBLE);
            presenter.setOperatorSelection(Internet3GOperatorTypes.Rightel);

        } else if (mobileNumberStr.length() >= 4 && (mobileNumberStr.startsWith("099"))) {
            operatorLogo.setImageResource(R.drawable.mci_logo);
            operatorLogo.setVisibility(View.VISIBLE);
            presenter.setOperatorSelection(Internet3GOperatorTypes.HamrahAval);

        }

    }

    /**
     * Highlights the chosen operator logo with its own background colour and a light tint, and
     * resets the other two to transparent with a dark_gray tint. A value matching none of the
     * three operators changes nothing.
     */
    @Override
    public void setOperatorSelectionColor(Internet3GOperatorTypes type) {
        if (type == Internet3GOperatorTypes.Irancell) {
            ResourceTracker.track(R.color.irancell, "pec.fragment.view.ThreeGFragment");
            irancellButton.setBackgroundColor(getResources().getColor(R.color.irancell));
            ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.ThreeGFragment");
            irancellButton.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
            ResourceTracker.track(R.color.Transparent, "pec.fragment.view.ThreeGFragment");
            hamrahAvalButton.setBackgroundColor(getResources().getColor(R.color.Transparent));
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            hamrahAvalButton.setColorFilter(getResources().getColor(R.color.dark_gray));
            ResourceTracker.track(R.color.Transparent, "pec.fragment.view.ThreeGFragment");
            rightelButton.setBackgroundColor(getResources().getColor(R.color.Transparent));
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            rightelButton.setColorFilter(getResources().getColor(R.color.dark_gray));
            // Irancell and Rightel each set their own fixed label on the third SIM option. The
            // HamrahAval branch leaves that label as it was, so it keeps whichever operator's text
            // was set before.
            lteSimText.setText("\u062e\u0627\u0646\u06af\u06cc");

        } else if (type == Internet3GOperatorTypes.HamrahAval) {
            ResourceTracker.track(R.color.Transparent, "pec.fragment.view.ThreeGFragment");
            irancellButton.setBackgroundColor(getResources().getColor(R.color.Transparent));
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            irancellButton.setColorFilter(getResources().getColor(R.color.dark_gray));
            ResourceTracker.track(R.color.hamrah_aval, "pec.fragment.view.ThreeGFragment");
            hamrahAvalButton.setBackgroundColor(getResources().getColor(R.color.hamrah_aval));
            ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.ThreeGFragment");
            hamrahAvalButton.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
            ResourceTracker.track(R.color.Transparent, "pec.fragment.view.ThreeGFragment");
            rightelButton.setBackgroundColor(getResources().getColor(R.color.Transparent));
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            rightelButton.setColorFilter(getResources().getColor(R.color.dark_gray));

        } else if (type == Internet3GOperatorTypes.Rightel) {
            ResourceTracker.track(R.color.Transparent, "pec.fragment.view.ThreeGFragment");
            irancellButton.setBackgroundColor(getResources().getColor(R.color.Transparent));
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            irancellButton.setColorFilter(getResources().getColor(R.color.dark_gray));
            ResourceTracker.track(R.color.Transparent, "pec.fragment.view.ThreeGFragment");
            hamrahAvalButton.setBackgroundColor(getResources().getColor(R.color.Transparent));
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            hamrahAvalButton.setColorFilter(getResources().getColor(R.color.dark_gray));
            ResourceTracker.track(R.color.rightel, "pec.fragment.view.ThreeGFragment");
            rightelButton.setBackgroundColor(getResources().getColor(R.color.rightel));
            ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.ThreeGFragment");
            rightelButton.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
            lteSimText.setText("\u062f\u06cc\u062a\u0627");

        }

    }

    /**
     * Handles the contact-picker result. ContactHelper receives the raw request and result codes
     * and the intent, and returns null when it yields no number.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String mobile = new ContactHelper(getActivity(), requestCode, resultCode, data).getNumber();
        // With a null number, the current field text is kept rather than cleared.
        if (mobile != null)
            mobileNumber.setText(mobile);
        // Re-runs prefix detection even when no number came back, so the operator stays consistent
        // with whatever the field now holds. Setting the text above also fires the text watcher,
        // so the detection can run twice for a picked number.
        selectOperatorByPrefix(mobileNumber.getText().toString());
    }

    /**
     * Makes the SIM type row and its title visible; hideSelectSimTyoe below is its exact inverse,
     * and both toggle the same two views.
     */
    @Override
    public void showSelectSimType() {
        selectSimLayout.setVisibility(View.VISIBLE);
        selectSimTypeTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSelectSimTyoe() {
        selectSimLayout.setVisibility(View.GONE);
        selectSimTypeTitle.setVisibility(View.GONE);
    }

    /**
     * Marks one of three SIM options as selected. The selected option gets an orange tint and text
     * with a white circle, and the other two get a grey circle, dark_gray text and the default
     * dark text tint. The two if-chains cover Irancell and Rightel types separately and style the
     * views the same way. Since a value matches at most one branch across both chains, only one
     * styling is applied per call.
     */
    @Override
    public void selectSimType(Internet3GSimTypes type) {
        if (type == Internet3GSimTypes.IrancellUnlimited) {
            ResourceTracker.track(R.color.Orange, "pec.fragment.view.ThreeGFragment");
            unlimitedSimImage.setColorFilter(getResources().getColor(R.color.Orange));
            unlimitedSimImage.setBackgroundResource(R.drawable.white_circle);
            ResourceTracker.track(R.color.Orange, "pec.fragment.view.ThreeGFragment");
            unlimitedSimText.setTextColor(getResources().getColor(R.color.Orange));
            ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.ThreeGFragment");
            creditSimImage.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
            creditSimImage.setBackgroundResource(R.drawable.grey_circle);
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            creditSimText.setTextColor(getResources().getColor(R.color.dark_gray));
            ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.ThreeGFragment");
            lteSimImage.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
            lteSimImage.setBackgroundResource(R.drawable.grey_circle);
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            lteSimText.setTextColor(getResources().getColor(R.color.dark_gray));

        } else if (type == Internet3GSimTypes.IrancellCredit) {
            ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.ThreeGFragment");
            unlimitedSimImage.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
            unlimitedSimImage.setBackgroundResource(R.drawable.grey_circle);
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            unlimitedSimText.setTextColor(getResources().getColor(R.color.dark_gray));
            ResourceTracker.track(R.color.Orange, "pec.fragment.view.ThreeGFragment");
            creditSimImage.setColorFilter(getResources().getColor(R.color.Orange));
            creditSimImage.setBackgroundResource(R.drawable.white_circle);
            ResourceTracker.track(R.color.Orange, "pec.fragment.view.ThreeGFragment");
            creditSimText.setTextColor(getResources().getColor(R.color.Orange));
            ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.ThreeGFragment");
            lteSimImage.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
            lteSimImage.setBackgroundResource(R.drawable.grey_circle);
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            lteSimText.setTextColor(getResources().getColor(R.color.dark_gray));

        } else if (type == Internet3GSimTypes.IrancellHome) {
            ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.ThreeGFragment");
            unlimitedSimImage.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
            unlimitedSimImage.setBackgroundResource(R.drawable.grey_circle);
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            unlimitedSimText.setTextColor(getResources().getColor(R.color.dark_gray));
            ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.ThreeGFragment");
            creditSimImage.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
            creditSimImage.setBackgroundResource(R.drawable.grey_circle);
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            creditSimText.setTextColor(getResources().getColor(R.color.dark_gray));
            ResourceTracker.track(R.color.Orange, "pec.fragment.view.ThreeGFragment");
            lteSimImage.setColorFilter(getResources().getColor(R.color.Orange));
            lteSimImage.setBackgroundResource(R.drawable.white_circle);
            ResourceTracker.track(R.color.Orange, "pec.fragment.view.ThreeGFragment");
            lteSimText.setTextColor(getResources().getColor(R.color.Orange));

        }

        // Starts a separate chain rather than continuing the else-if above; an Irancell value
        // falls through it without effect, and the reverse holds for Rightel values.
        if (type == Internet3GSimTypes.RightelUnlimited) {
            ResourceTracker.track(R.color.Orange, "pec.fragment.view.ThreeGFragment");
            unlimitedSimImage.setColorFilter(getResources().getColor(R.color.Orange));
            unlimitedSimImage.setBackgroundResource(R.drawable.white_circle);
            ResourceTracker.track(R.color.Orange, "pec.fragment.view.ThreeGFragment");
            unlimitedSimText.setTextColor(getResources().getColor(R.color.Orange));
            ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.ThreeGFragment");
            creditSimImage.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
            creditSimImage.setBackgroundResource(R.drawable.grey_circle);
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            creditSimText.setTextColor(getResources().getColor(R.color.dark_gray));
            ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.ThreeGFragment");
            lteSimImage.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
            lteSimImage.setBackgroundResource(R.drawable.grey_circle);
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            lteSimText.setTextColor(getResources().getColor(R.color.dark_gray));

        } else if (type == Internet3GSimTypes.RightelCredit) {
            ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.ThreeGFragment");
            unlimitedSimImage.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
            unlimitedSimImage.setBackgroundResource(R.drawable.grey_circle);
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            unlimitedSimText.setTextColor(getResources().getColor(R.color.dark_gray));
            ResourceTracker.track(R.color.Orange, "pec.fragment.view.ThreeGFragment");
            creditSimImage.setColorFilter(getResources().getColor(R.color.Orange));
            creditSimImage.setBackgroundResource(R.drawable.white_circle);
            ResourceTracker.track(R.color.Orange, "pec.fragment.view.ThreeGFragment");
            creditSimText.setTextColor(getResources().getColor(R.color.Orange));
            ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.ThreeGFragment");
            lteSimImage.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
            lteSimImage.setBackgroundResource(R.drawable.grey_circle);
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            lteSimText.setTextColor(getResources().getColor(R.color.dark_gray));

        } else if (type == Internet3GSimTypes.RightelHome) {
            ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.ThreeGFragment");
            unlimitedSimImage.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
            unlimitedSimImage.setBackgroundResource(R.drawable.grey_circle);
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            unlimitedSimText.setTextColor(getResources().getColor(R.color.dark_gray));
            ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.ThreeGFragment");
            creditSimImage.setColorFilter(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
            creditSimImage.setBackgroundResource(R.drawable.grey_circle);
            ResourceTracker.track(R.color.dark_gray, "pec.fragment.view.ThreeGFragment");
            creditSimText.setTextColor(getResources().getColor(R.color.dark_gray));
            ResourceTracker.track(R.color.Orange, "pec.fragment.view.ThreeGFragment");
            lteSimImage.setColorFilter(getResources().getColor(R.color.Orange));
            lteSimImage.setBackgroundResource(R.drawable.white_circle);
            ResourceTracker.track(R.color.Orange, "pec.fragment.view.ThreeGFragment");
            lteSimText.setTextColor(getResources().getColor(R.color.Orange));
        }

    }

    /**
     * Opens ThreeGSelectTypeFragment only when the presenter has an operator. Otherwise a fixed
     * toast message is shown and the user stays on this screen. The SIM type is passed as-is even
     * if none was chosen.
     */
    @Override
    public void showSelectTypeFragment() {
        if (presenter.operatorSelection == null)
            Toast.makeText(getAppContext(), "\u0627\u067e\u0631\u0627\u062a\u0648\u0631 \u0642\u0627\u0628\u0644 \u062a\u0634\u062e\u06cc\u0635 \u0646\u0645\u06cc \u0628\u0627\u0634\u062f", Toast.LENGTH_SHORT).show();

        else {

            ThreeGSelectTypeFragment fragment = new ThreeGSelectTypeFragment();
            Bundle bundle = new Bundle();
            // The argument keys "Mobile", "OperatorType" and "SimType" are plain strings; any
            // change here must be matched wherever these arguments are read.
            bundle.putString("Mobile", mobileNumber.getText().toString());
            bundle.putSerializable("OperatorType", presenter.operatorSelection);
            bundle.putSerializable("SimType", presenter.sinmTypeSelection);

            fragment.setArguments(bundle);
            // Util.Fragments.addFragment adds the new screen on the current activity; this
            // fragment does not finish itself.
            Util.Fragments.addFragment(getActivity(), fragment);
        }
    }

}
