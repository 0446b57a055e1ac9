/*
 * Shows a selected bus trip, collects the passenger's name, gender and an optional discount code,
 * and hands each action to BusTicketSendDetailsPresenter. The fragment is the passive side:
 * through BusTicketSendDetailsFragmentnterface it offers show* setters for the trip fields,
 * getters for the typed input, and controls for the discount panel and the countdown line. A
 * single onClick validates input on the spot before calling checkIfReserverd,
 * getDiscountFromServer or disableDiscount. Going back pops the back stack and calls
 * setCountDouwn(false), and onDestroy asks the presenter to cancel a reservation if one is
 * pending.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import ir.quavilin.cynevik.R;

import tracking.ResourceTracker;

import pec.core.custom_view.old.ButtonPersian;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.seperators.TextViewSeperator;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.fragment.interfaces.BusTicketSendDetailsFragmentnterface;
import pec.fragment.presenter.BusTicketSendDetailsPresenter;
import pec.fragment.ref.BaseFragment;

/**
 * Registers itself as the click listener for the search button, the check-discount button and the
 * delete-discount link, and onClick tells them apart by reference.
 */
public class BusTicketSendDetailsFragment extends BaseFragment implements BusTicketSendDetailsFragmentnterface, View.OnClickListener {
    private View rootView;

    private BusTicketSendDetailsPresenter presenter;

    /**
     * This field and discountEditText are package-private, unlike the other views. The button is
     * shown only while the discount code has at least 8 characters.
     */
    ButtonPersian     checkDiscountButton;
    EditTextPersian   discountEditText;
    private TextViewPersian  searchButton;
    private EditTextPersian  nameView;
    private RadioGroup       genderGroup;
    private RadioButton      femaleRadioButton;
    private RadioButton      maleRadioButton;
    private TextViewPersian sourceView;
    private TextViewPersian destinationView;
    private TextViewPersian  dateView;
    private TextViewPersian  timeView;
    private TextViewPersian  priceView;
    private TextViewPersian  busTypeView;
    private TextViewPersian  companyNameView;
    private TextViewPersian  seatsView;
    private LinearLayout     discountPriceLayout;
    private TextViewPersian  priceWithDiscountView;
    private TextViewPersian  deleteDiscountView;
    private TextViewPersian  timerView;
    private LinearLayout     counterLayout;
    private TextViewSeperator priceSeparator;
    private TextViewSeperator priceWithDiscountSeparator;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootView is kept because bindView, setHeader and the getters look up views in it, so
        // they depend on onCreateView having run first.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_bus_ticket_send_details, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("BUS_TICKET_SEND_DETAILS");
        // The presenter is created only once the view exists; onClick, onBack and onDestroy all
        // dereference it, so they must not run before this point.
        presenter = new BusTicketSendDetailsPresenter(this);
        presenter.init();
    }

    @Override
    public int getServiceIdCode() {
        // Service code that setHeader passes to HelpDialog together with the help type.
        return 113;
    }

    @Override
    public void bindView() {
        searchButton = (TextViewPersian) rootView.findViewById(R.id.searchButton);
        searchButton.setOnClickListener(this);
        nameView = (EditTextPersian) rootView.findViewById(R.id.nameView);
        genderGroup = (RadioGroup) rootView.findViewById(R.id.gender_radiogroup);
        femaleRadioButton = (RadioButton) rootView.findViewById(R.id.female_radiobutton);
        maleRadioButton = (RadioButton) rootView.findViewById(R.id.male_radiobutton);
        sourceView = (TextViewPersian) rootView.findViewById(R.id.sourceView);
        destinationView = (TextViewPersian) rootView.findViewById(R.id.destinationView);
        dateView = (TextViewPersian) rootView.findViewById(R.id.dateView);
        busTypeView = (TextViewPersian) rootView.findViewById(R.id.busTypeView);
        companyNameView = (TextViewPersian) rootView.findViewById(R.id.companyNameView);
        timeView = (TextViewPersian) rootView.findViewById(R.id.timeView);
        seatsView = (TextViewPersian) rootView.findViewById(R.id.seatsView);
        priceView = (TextViewPersian) rootView.findViewById(R.id.priceView);
        // Wraps priceView with an empty prefix and a space-led suffix. priceWithDiscountView gets
        // the same wrapping further down.
        priceSeparator = new TextViewSeperator(priceView, "", " " + "ریال");
        checkDiscountButton = (ButtonPersian) rootView.findViewById(R.id.checkDiscountButton);
        checkDiscountButton.setOnClickListener(this);
        discountEditText = (EditTextPersian) rootView.findViewById(R.id.discountEditText);
        discountEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int start, int before, int count) {
                // Reads the field itself rather than arg0. For example, a 7-character code hides
                // the check button and an 8-character code shows it, so a shorter code can never
                // be submitted.
                if (discountEditText.getText().toString().length() >= 8) {
                    checkDiscountButton.setVisibility(View.VISIBLE);
                } else
                    checkDiscountButton.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        discountPriceLayout = (LinearLayout) rootView.findViewById(R.id.discountPriceLinear);
        priceWithDiscountView = (TextViewPersian) rootView.findViewById(R.id.priceWithDiscountTextView);
        priceWithDiscountSeparator = new TextViewSeperator(priceWithDiscountView, "", " " + "ریال");
        deleteDiscountView = (TextViewPersian) rootView.findViewById(R.id.deleteDiscountTextView);
        deleteDiscountView.setOnClickListener(this);
        timerView = (TextViewPersian) rootView.findViewById(R.id.timerView);
        counterLayout = (LinearLayout) rootView.findViewById(R.id.counter_linear);
        // The ripple background is applied only when Util.System.checkAndroidVersion(19) passes;
        // otherwise the layout's own background remains.
        if (Util.System.checkAndroidVersion(19)) {
            searchButton.setBackgroundResource(R.drawable.ripple);
        }
    }

    @Override
    public void onClick(View view) {
        if (view == searchButton) {
            // A fresh flag holder is made on every click, so no validation result carries over
            // from one click to the next.
            FragmentWrapper wrapper = new FragmentWrapper();
            nameView.setError(null);
            wrapper.nameValid = false;
            // An empty name is rejected, and so is any name that begins with a space. For example,
            // " abc" fails but "abc " passes, because only a leading space is tested.
            if (nameView.getText().length() == 0 || nameView.getText().toString().startsWith(" ")) {
                ResourceTracker.track(R.string.bus_ticket_plan_insert_name_error, "pec.fragment.view.BusTicketSendDetailsFragment$\u02cb");
                nameView.setError(getAppContext().getResources().getString(R.string.bus_ticket_plan_insert_name_error));
            } else {
                wrapper.nameValid = true;
            }
            // the gender is only checked once the name is valid
            if (wrapper.nameValid) {
                wrapper.genderValid = false;
                // -1 is the value RadioGroup returns when no button is checked; in that case a
                // toast is shown instead of an inline error.
                if (genderGroup.getCheckedRadioButtonId() == -1) {
                    ResourceTracker.track(R.string.bus_ticket_select_gender_error, "pec.fragment.view.BusTicketSendDetailsFragment$\u02cb");
                    showToast(getAppContext().getResources().getString(R.string.bus_ticket_select_gender_error));
                } else {
                    wrapper.genderValid = true;
                }
                if (wrapper.genderValid) {
                    // The presenter is reached only after both the name and the gender checks
                    // pass; a failed check stops the flow with its error showing.
                    Util.UI.hideKeyboard(getAppContext());
                    presenter.checkIfReserverd();
                }
            }
        } else if (view == checkDiscountButton) {
            FragmentWrapper wrapper = new FragmentWrapper();
            discountEditText.setError(null);
            wrapper.discountValid = false;
            // Applies the same leading-space and empty rules as the name field. Codes that reach
            // this point are already at least 8 characters long, because the button is hidden
            // otherwise.
            if (discountEditText.getText().length() == 0 || discountEditText.getText().toString().startsWith(" ")) {
                ResourceTracker.track(R.string.bus_ticket_plan_insert_discount_error, "pec.fragment.view.BusTicketSendDetailsFragment$\u02cb");
                discountEditText.setError(getAppContext().getResources().getString(R.string.bus_ticket_plan_insert_discount_error));
            } else {
                wrapper.discountValid = true;
            }
            if (wrapper.discountValid) {
                Util.UI.hideKeyboard(getAppContext());
                presenter.getDiscountFromServer();
            }
        } else if (view == deleteDiscountView) {
            // The delete link holds no local state; undoing the discount is left entirely to the
            // presenter.
            presenter.disableDiscount();
        }
    }

    @Override
    public void setHeader() {
        ImageView imgEnd = (ImageView) rootView.findViewById(R.id.imgClose);
        imgEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden before the fragment finishes, so it is not left open over
                // the previous screen.
                Util.UI.hideKeyboard(getAppContext());
                finish();
            }
        });
        final TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("بلیت اتوبوس");
        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The help content is selected by HelpType.BUS_SEND_DETAILS and the service code
                // from getServiceIdCode.
                new HelpDialog(getActivity()).addHelp(HelpType.BUS_SEND_DETAILS, getServiceIdCode());
            }
        });
        imgHelp.setVisibility(View.VISIBLE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public String getName() {
        // Returns the raw text without trimming, so trailing spaces reach the presenter. Leading
        // spaces are blocked by onClick.
        return nameView.getText().toString();
    }

    @Override
    public String getDiscountCode() {
        return discountEditText.getText().toString();
    }

    @Override
    public void changeDiscountVisibility(boolean isVisible) {
        // Shows or hides the discounted price row.
        if (isVisible) {
            discountPriceLayout.setVisibility(View.VISIBLE);
        } else {
            // Clearing the code fires the TextWatcher, and length 0 is below 8, so the check
            // button also disappears.
            discountEditText.setText("");
            // INVISIBLE rather than GONE keeps the row's space, so the surrounding layout does not
            // shift.
            discountPriceLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void showDiscountAmount(String amount) {
        priceWithDiscountView.setText(amount);
    }

    @Override
    public void setTimerText(String text) {
        // The counter row is made visible on the first timer update and is never hidden again in
        // this class.
        counterLayout.setVisibility(View.VISIBLE);
        timerView.setText(text);
    }

    @Override
    public void finishAll() {
        this
                .finish();
        this
                .finish();
        this
                .finish();
        this
                .finish();
    }

    @Override
    public void showSource(String text) {
        sourceView.setText(text);
    }

    @Override
    public void showDestination(String text) {
        destinationView.setText(text);
    }

    @Override
    public void showDate(String text) {
        dateView.setText(text);
    }

    @Override
    public void showTime(String text) {
        timeView.setText(text);
    }

    @Override
    public void showPrice(String text) {
        priceView.setText(text);
    }

    @Override
    public void showBusType(String text) {
        busTypeView.setText(text);
    }

    @Override
    public void showCompanyName(String text) {
        companyNameView.setText(text);
    }

    @Override
    public void showSeats(String text) {
        seatsView.setText(text);
    }

    @Override
    public int getGender() {
        // Maps the checked radio button to a numeric code: male gives 2, female gives 1, and no
        // selection (or any other id) gives 0.
        int id = genderGroup.getCheckedRadioButtonId();
        if (id == R.id.male_radiobutton) {
            return 2;
        } else if (id == R.id.female_radiobutton) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBack() {
        // The back stack is popped only when an activity is attached and it has at least one
        // entry; otherwise nothing happens, including the countdown call.
        if (getActivity() != null && getActivity().getSupportFragmentManager() != null
                && getActivity().getSupportFragmentManager().getBackStackEntryCount() != 0) {
            getActivity().getSupportFragmentManager().popBackStackImmediate();
            // Runs only after the pop has completed synchronously.
            presenter.setCountDouwn(false);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the framework teardown, so a reservation can be released even when the user
        // leaves by means other than onBack.
        presenter.cancelReserveIfRequired();
    }

    /**
     * A plain holder for per-click validation flags; every field starts false and is set only
     * inside onClick.
     */
    class FragmentWrapper {
        public boolean nameValid;
        public boolean genderValid;
        public boolean discountValid;
    }
}
