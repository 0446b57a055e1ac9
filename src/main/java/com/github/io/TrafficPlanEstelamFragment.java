/*
 * Runs a screen where the user enters a mobile number and picks a time, then asks a
 * TrafficPlanPresenter for a result and displays it. The fragment acts as the presenter's
 * TrafficPlanView, so the presenter pushes results, the picked time or the not-picked state back
 * through the overridden show and clear methods. A number can be typed, filled from the stored
 * configuration, or chosen from contacts through an activity result, and an operator logo follows
 * its prefix as it is typed. onCreateView must inflate rootView before init binds views from it,
 * and clicks rely on presenter55, which is only set in onViewCreated.
 */
package com.github.io;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class TrafficPlanEstelamFragment extends BaseFragment implements TrafficPlanView, View.OnClickListener {

    View rootView;

    TextViewPersian estelamButton;
    TextViewPersian timePickButton;
    ImageView operatorLogo;
    ImageView myPhoneButton;
    ImageView contactsButton;
    AutoCompleteTextViewPersian mobileNumberInput;
    TextViewPersian estelamResult;
    /**
     * Created in onViewCreated and holds selectedDate and selectedTime, which the date dialog and
     * Validator read.
     */
    TrafficPlanPresenter presenter55;

    /**
     * Picks the logo from the number's first three digits: "0912…" shows mci_logo, "0935…" or
     * "0901…" shows mtn_icon, and "0921…" shows rightel_logo. Any other prefix changes nothing, so
     * a logo already shown stays visible.
     */
    private void showOperatorLogo(String mobileNumber) {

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

    @Override public void hideProgress() {

    }

    @Override public void showEstelamResult(final String result) {
        estelamResult.setVisibility(View.VISIBLE);
        estelamResult.setText(result);

    }

    @Override public int getLayoutId() {
        return 105;
    }

    @Override
    public void init() {
        estelamButton = rootView.findViewById(R.id.estelamButton);
        estelamButton.setOnClickListener(this);
        timePickButton = rootView.findViewById(R.id.timePickButton);
        timePickButton.setOnClickListener(this);

        operatorLogo = rootView.findViewById(R.id.operatorLogo);
        myPhoneButton = rootView.findViewById(R.id.myPhone);
        myPhoneButton.setOnClickListener(this);
        contactsButton = rootView.findViewById(R.id.contacts);
        contactsButton.setOnClickListener(this);


        mobileNumberInput = rootView.findViewById(R.id.mobileNumber);
        mobileNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {


            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

                // Clears the error that Validator may have set, as soon as the user edits the
                // number.
                mobileNumberInput.setError(null);
            }

            @Override
            public void afterTextChanged(final Editable s) {

                // The two checks split on four characters: typing "0912" shows the logo, and
                // deleting back to "091" hides it again.
                if (mobileNumberInput.getText().toString().length() >= 4) {
                    showOperatorLogo(mobileNumberInput.getText().toString());
                }

                if (mobileNumberInput.getText().toString().length() < 4) {
                    operatorLogo.setVisibility(View.GONE);
                }
            }
        });
        estelamResult = rootView.findViewById(R.id.estelamResult);
    }

    public void requestEstelam(
            final String serviceId,
            final String mobileNumber,
            final String time
    ) {
        presenter55.fetchEstelam(serviceId, mobileNumber, time);

    }

    @Override public void clearEstelamResult() {
        // The text is reset before hiding, so a result from an earlier request is not shown if the
        // view is made visible again before new text arrives.
        estelamResult.setText("---");
        estelamResult.setVisibility(View.GONE);


    }

    @Override public void showTimeNotPicked() {
        // Resets the button to its prompt in hint colour; showSelectedTime switches it to the
        // picked value in dark grey.
        timePickButton.setText(getResources().getString(R.string.traffic_plan_estelam_result_pick_time));
        timePickButton.setTextColor(getResources().getColor(R.color.hint_color));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,
                resultCode,
                data);
        // Every activity result reaches the resolver, not only the contact pick, and a number it
        // returns replaces the input text.
        ContactPhoneResolver resolver = new ContactPhoneResolver(getActivity(),
                requestCode,
                resultCode,
                data);
        String phoneNumber = resolver.getPhoneNumber();
        if (phoneNumber != null)
            mobileNumberInput.setText((phoneNumber));

    }

    @Override
    public void onClick(View v) {
        if (v == myPhoneButton) {
            // Fills the input with the mobile number stored in the configuration under
            // PrefKeys.MOBILE, which also triggers the text watcher and its logo update.
            mobileNumberInput.setText(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MOBILE));
        } else if (v == contactsButton) {
            // Opens the system picker over phone entries with request code 0; the chosen entry
            // comes back through onActivityResult.
            Intent i = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            startActivityForResult(i, 0);

        } else if (v == timePickButton) {
            final DatePickerDialogFragment datePickerDialogFragment = new DatePickerDialogFragment();
            Bundle argument = new Bundle();
            argument.putString("CONTEXT_PAGE", "TrafficPlanEstelamFragment");
            // Passes the presenter's current date so the dialog can open on it, along with a page
            // name identifying this screen.
            argument.putString("selectedDate", presenter55.selectedDate);
            datePickerDialogFragment.setArguments(argument);

            UiHelper.showLoadingDialog(datePickerDialogFragment, getActivity());

            // The dialog is given this fragment as its target, so it can reach this fragment after
            // it is shown.
            datePickerDialogFragment.setTargetFragment(this);
        } else if (v == estelamButton) {
            // Only the time selection is checked here, and on failure the time button gets an
            // error and focus. The number is sent as raw input text.
            if (Validator.isValid(new Validator())) {
                presenter55.onEstelamClicked(getActivity(), mobileNumberInput.getText().toString());
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The view is kept in rootView because init looks up every child view from it.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_traffic_plan_estelam, container, false);


        return rootView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is built only once the view exists, and start is called right after
        // creation.
        presenter55 = new TrafficPlanPresenter(this);
        presenter55.start();
    }

    @Override public void showSelectedTime(final String selectedTime) {
        // Clears the error that Validator sets when no time has been picked.
        timePickButton.setError(null);
        timePickButton.setText(selectedTime);
        timePickButton.setTextColor(getResources().getColor(R.color.darker_gray));

    }

    public class Validator {

        static boolean isValid(Validator v) {

            return v.isTimeSelected();
        }


        private boolean isMobileNumberFilled() {
            if (String.valueOf(mobileNumberInput.getText()).equals("")) {
                mobileNumberInput.setError(getString(R.string.qr_not_valid));
                mobileNumberInput.requestFocus();
                return false;
            }
            return true;
        }

        private boolean isTimeSelected() {
            // An empty selectedTime means no time has been chosen yet. The value must not be null
            // at this point.
            if (presenter55.selectedTime.equals("")) {
                timePickButton.setError(getString(R.string.qr_not_valid));
                timePickButton.requestFocus();

                return false;
            }
            return true;
        }

    }
}
