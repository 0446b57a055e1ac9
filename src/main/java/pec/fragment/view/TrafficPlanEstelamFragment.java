/*
 * Lets the user enter a mobile number, pick a date and request a result from
 * TrafficPlanEstelamPresenter, which the fragment then shows or hides. The presenter is created
 * and initialised in onViewCreated, and bindView finds the views and wires their listeners. The
 * presenter's perSelectedDate and engSelectedDate fields hold the chosen date in two forms. The
 * number can be typed, taken from the stored phone preference or picked from contacts, and as it
 * is typed an operator logo is chosen from its first digits. putTimeStamp is the public entry for
 * picked date values, and a request is sent only when ValidateFields finds a date selected.
 */
package pec.fragment.view;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import tracing.ResourceTracer;

import pec.core.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.views.PickDateDialog;
import pec.core.helper.ContactHelper;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Preferenses;
import pec.fragment.interfaces.TrafficPlanEstelamFragmentnterface;
import pec.fragment.presenter.TrafficPlanEstelamPresenter;
import pec.fragment.ref.BaseFragment;

public class TrafficPlanEstelamFragment extends BaseFragment
        implements TrafficPlanEstelamFragmentnterface, View.OnClickListener {

    private ImageView myPhoneButton;
    // this variable is used for mobileNumber
    AutoCompleteTextViewPersian mobileNumber;
    // imageview for choosing the contacts from phone directory
    private ImageView contactsButton;
    // operator logo for the entered mobile number
    ImageView operatorLogo;
    private View rootView;
    private TextViewPersian estelamResult;
    TrafficPlanEstelamPresenter presenter;
    // date
    TextViewPersian timePickButton;
    private TextViewPersian estelamButton;

    public TrafficPlanEstelamFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LayoutInflater traffic_plan = getTheme(getActivity(), inflater);
        rootView = traffic_plan.inflate(R.layout.fragment_traffic_plan_estelam, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        presenter = new TrafficPlanEstelamPresenter(this);
        presenter.init();

    }

    @Override
    public int getServiceIdCode() {
        return 105;
    }

    @Override
    public void setHeader() {
    }

    @Override
    public void bindView() {
        estelamButton = (TextViewPersian) rootView.findViewById(R.id.estelamButton);
        estelamButton.setOnClickListener(this);
        timePickButton = (TextViewPersian) rootView.findViewById(R.id.timePickButton);
        timePickButton.setOnClickListener(this);
        operatorLogo = (ImageView) rootView.findViewById(R.id.operatorLogo);
        myPhoneButton = (ImageView) rootView.findViewById(R.id.myPhone);
        myPhoneButton.setOnClickListener(this);
        contactsButton = (ImageView) rootView.findViewById(R.id.contacts);
        contactsButton.setOnClickListener(this);
        mobileNumber = (AutoCompleteTextViewPersian) rootView.findViewById(R.id.mobileNumber);
        mobileNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
                // remove the error message once the user edits the field
                mobileNumber.setError(null);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // check if user enters 4 character from his mobile or not
                if (mobileNumber.getText().toString().length() >= 4) {
                    // With four or more characters and an unknown prefix, setOperatorLogo changes
                    // nothing, so a logo shown earlier stays visible.
                    setOperatorLogo(mobileNumber.getText().toString());
                }
                // hide the operator logo when fewer than 4 characters are entered
                if (mobileNumber.getText().toString().length() < 4) {
                    operatorLogo.setVisibility(View.GONE);
                }
            }
        });

        estelamResult = (TextViewPersian) rootView.findViewById(R.id.estelamResult);
        if (Util.System.checkAndroidVersion(19)) {
            estelamButton.setBackgroundResource(R.drawable.ripple);
        }
    }

    @Override
    public void onClick(View v) {
        // respond to clicks on my phone, contacts, time pick and estelam buttons
        if (v == myPhoneButton) {
            // Fills the field with the stored Mobile preference, or empty text if none is stored;
            // the text watcher then updates the logo.
            mobileNumber.setText(Dao.getInstance().Preferences.getString(Preferenses.Mobile, ""));
        } else if (v == contactsButton) {
            // Opens the contacts phone picker with request code 0; the chosen number comes back in
            // onActivityResult.
            Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            startActivityForResult(intent, 0);
        } else if (v == timePickButton) {
            PickDateDialog pickDateDialog = new PickDateDialog();
            // The dialog receives the calling page name and the presenter's previous selection,
            // and it gets a reference to this fragment through setContextFragment after being
            // shown.
            Bundle timeBundle = new Bundle();
            timeBundle.putString("CONTEXT_PAGE", "TrafficPlanEstelamFragment");
            timeBundle.putString("selectedDate", presenter.perSelectedDate);
            pickDateDialog.setArguments(timeBundle);
            Util.UI.ShowDialogs(pickDateDialog, getActivity());
            pickDateDialog.setContextFragment(this);
        } else if (v == estelamButton) {
            // Only the date is checked before the call; the number is sent as it stands in the
            // field.
            ValidateFields validateFields = new ValidateFields();
            if (validateFields.validateTime()) {
                presenter.callService(getActivity(), mobileNumber.getText().toString());
            }
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);
        // read the picked contact's number
        ContactHelper contactHelper = new ContactHelper(getActivity(), reqCode, resultCode, data);
        // A number ContactHelper returns replaces the field's text.
        if (contactHelper.getNumber() != null)
            mobileNumber.setText(contactHelper.getNumber());
    }

    // shows the logo of the operator the mobile number belongs to
    private void setOperatorLogo(String mobileNumber) {
        // The prefix checks run in order: 091 picks the first logo, 093 or 090 share a second, 092
        // a third, so 0935 shows the second. Any other prefix leaves the logo's image and
        // visibility unchanged.
        if (mobileNumber.length() >= 4 && mobileNumber.startsWith("091")) {
            operatorLogo.setImageResource(R.drawable.mci_logo);
            operatorLogo.setVisibility(View.VISIBLE);
        } else if (mobileNumber.length() >= 4 && (mobileNumber.startsWith("093") || mobileNumber.startsWith("090"))) {
            operatorLogo.setImageResource(R.drawable.mtn_icon);
            operatorLogo.setVisibility(View.VISIBLE);
        } else if (mobileNumber.length() >= 4 && mobileNumber.startsWith("092")) {
            operatorLogo.setImageResource(R.drawable.rightel_logo);
            operatorLogo.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Passes the picked time values to the presenter.
     */
    public void putTimeStamp(String startTime, String hourMinutes,
                             String dayOfMonth) {
        // Forwards the start time, hour-minute and day strings unchanged to the presenter.
        presenter.getTimeFromPicker(startTime, hourMinutes, dayOfMonth);
    }

    @Override
    public void resetTimePickText() {
        // Puts back the hint text and hint color, so the button looks as it does before any date
        // is chosen.
        ResourceTracer.trace(R.string.choose_date, "pec.fragment.view.TrafficPlanEstelamFragment");
        timePickButton.setText(getResources().getString(R.string.choose_date));
        ResourceTracer.trace(R.color.hint_color, "pec.fragment.view.TrafficPlanEstelamFragment");
        timePickButton.setTextColor(getResources().getColor(R.color.hint_color));
    }

    @Override
    public void showTimePick(String pick_Date) {
        // Clears any error left by validateTime before showing the picked date in the normal text
        // color.
        timePickButton.setError(null);
        timePickButton.setText(pick_Date);
        ResourceTracer.trace(R.color.darker_gray, "pec.fragment.view.TrafficPlanEstelamFragment");
        timePickButton.setTextColor(getResources().getColor(R.color.darker_gray));
    }

    @Override
    public void showResult(String result) {
        // assign result to estelamResult textview
        estelamResult.setVisibility(View.VISIBLE);
        estelamResult.setText(result);
    }

    @Override
    public void hideResult() {
        // The placeholder is set before hiding, and showResult always overwrites it when the view
        // is shown again.
        estelamResult.setText("---");
        estelamResult.setVisibility(View.GONE);
    }

    /**
     * Inner class tied to the fragment that created it; each estelam click builds a new one.
     */
    public class ValidateFields {
        private TrafficPlanEstelamFragment trafficPlanEstelamFragment;

        public ValidateFields() {
            trafficPlanEstelamFragment = TrafficPlanEstelamFragment.this;
        }

        // validate the mobile number
        private boolean validateMobileNumber() {
            boolean valid = true;
            if (String.valueOf(trafficPlanEstelamFragment.mobileNumber.getText()).equals("")) {
                trafficPlanEstelamFragment.mobileNumber.setError("مقدار ورودی صحیح نمی باشد");
                trafficPlanEstelamFragment.mobileNumber.requestFocus();
                valid = false;
            }
            return valid;
        }

        // validate date time picked from user
        private boolean validateTime() {
            boolean valid = true;
            // An empty engSelectedDate means no date has been picked, so the error goes on the
            // date button and focus moves there.
            if (presenter.engSelectedDate.equals("")) {
                timePickButton.setError("مقدار ورودی صحیح نمی باشد");
                timePickButton.requestFocus();
                valid = false;
            }
            return valid;
        }

    }
}
