/*
 * A deprecated screen that collects a vehicle plate (three number fields plus a letter spinner), a
 * plan choice and a picked time, then sends them to a TrafficPlanPresenter2 for an inquiry.
 * onCreateView inflates the layout into fragmentView, and init looks up every widget inside it, so
 * init must run before any presenter callback touches a field. onViewCreated builds the presenter
 * with this fragment as its view, so the presenter drives the screen through the interface methods
 * below. Most of those methods show or hide one widget, or lock and unlock the form. A submit
 * first runs the PlateValidator checks and only then passes the raw field texts to the presenter.
 */
package com.github.io;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.SpinnerView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.d.model.Purchase;
import com.telnono.lib.mpl.d.model.TrafficPlanNumberPlateChars;
import com.telnono.lib.mpl.d.model.TrafficPlanTypes;

import java.util.ArrayList;

@Deprecated
public class ProfilePlateFragment extends BaseFragment implements TrafficPlanView2, View.OnClickListener, PurchaseListener<Purchase> {
    SpinnerView planSpinner, plateSpinner;
    RelativeLayout planContainer;
    TextViewPersian timePickButton;
    EditTextPersian firstNumberInput, secondNumberInput, iranNumberInput;
    TextViewPersian estelamButton, buyButton, resultTime, repeatTitle, resultAmount;
    LinearLayout estelamButtonBg, buyButtonBg, resultsLinear;
    RecyclerView repeatRecycler;
    ImageView retryButton;
    /**
     * rootView is the plate block inside fragmentView; the three number inputs and the plate
     * spinner's container are looked up under it, not under fragmentView.
     */
    View rootView, fragmentView;
    /**
     * Created in onViewCreated; its plateInfoA and plateInfoB fields are read directly by the
     * validator and the date dialog.
     */
    TrafficPlanPresenter2 presenter74;

    @Override
    public int getLayoutId() {
        return 105;
    }


    @Override
    public void onViewCreated(View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // Passing this fragment makes the presenter's later calls arrive in the TrafficPlanView2
        // methods of this class.
        presenter74 = new TrafficPlanPresenter2(this);
        presenter74.loadData();
    }

    @Override
    public void setupViews() {
        init();
    }

    @Override
    public void init() {
        // fragmentView is set in onCreateView; if init ran before it, each lookup here would throw
        // a NullPointerException.
        timePickButton = fragmentView.findViewById(R.id.timePickButton);
        timePickButton.setOnClickListener(this);

        rootView = fragmentView.findViewById(R.id.pelak_layout);
        firstNumberInput =  rootView.findViewById(R.id.firstNumber);
        // The three watchers chain focus: two digits in the first field move to the second, three
        // in the second move to the Iran field, and two there close the keyboard.
        firstNumberInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // The length must match exactly, so typing "12" moves focus, but pasting "123" at
                // once does not.
                if (firstNumberInput.getText().toString().length()==2){
                    // secondNumberInput is only assigned further down, but this runs on a later
                    // text change, when the field is already set.
                    secondNumberInput.requestFocus();
                }
            }
        });
        secondNumberInput =  rootView.findViewById(R.id.secondNumber);
        secondNumberInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (secondNumberInput.getText().toString().length()==3){
                    // iranNumberInput is likewise assigned below and is set by the time a user
                    // types.
                    iranNumberInput.requestFocus();
                }
            }
        });
        iranNumberInput =  rootView.findViewById(R.id.iranNumber);
        iranNumberInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                if (iranNumberInput.getText().toString().length()==2){
                    iranNumberInput.clearFocus();
                    // Clearing focus first leaves no field holding the keyboard once it is hidden.
                    UiHelper.hideKeyboard(getActivity());
                }
            }
        });

        planContainer = fragmentView.findViewById(R.id.spPlan);
        // The plan spinner is built in code and added to the placeholder container rather than
        // declared in the layout.
        planSpinner = new SpinnerView(getContext());
        planSpinner.setTxtHint(getString(R.string.traffic_plan_select));
        planSpinner.setUnderLineColor(R.color.bill_back_color);
        planContainer.addView(planSpinner);

        addPlateSpinner();

        estelamButtonBg = fragmentView.findViewById(R.id.estelamButtonBG);
        estelamButton = fragmentView.findViewById(R.id.estelamButton);
        estelamButton.setOnClickListener(this);

        buyButtonBg = fragmentView.findViewById(R.id.buyButtonBG);
        buyButton = fragmentView.findViewById(R.id.buyButton);
        buyButton.setOnClickListener(this);
        retryButton = fragmentView.findViewById(R.id.retryButton);
        retryButton.setOnClickListener(this);
        resultsLinear = fragmentView.findViewById(R.id.resultsLinear);
        resultAmount = fragmentView. findViewById(R.id.resultAmountView);
        // The formatter is built with the amount view and a suffix of a space followed by the rial
        // string; no reference to it is kept here.
        new AmountTextFormatter(resultAmount,"","" + " " + getActivity().getResources().getString(R.string.rial));

        resultTime = fragmentView.findViewById(R.id.resultTime);
        repeatTitle = fragmentView.findViewById(R.id.repeatPurchaseTitle);
        repeatRecycler= fragmentView.findViewById(R.id.repeatRecycler);
        // A RecyclerView shows nothing without a layout manager, so this must be set before
        // showPurchases gives it an adapter.
        repeatRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Reassigns the plateSpinner field each call, so every later use reaches the newest spinner,
     * not one taken off the screen.
     */
    private void addPlateSpinner(){
        RelativeLayout plateContainer= rootView.findViewById(R.id.numberPlatesParent);
        plateSpinner = new SpinnerView(getContext());
        plateSpinner.setUnderLineColor(R.color.bill_back_color);
        plateContainer.addView(plateSpinner);
    }

    /**
     * Spinner position i holds plans.get(i).type_title, so list indexes and spinner positions
     * match; an empty list leaves the spinner empty.
     */
    @Override
    public void showTrafficPlanTypes(ArrayList<TrafficPlanTypes> plans) {
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i < plans.size() ; i++) {
            strings.add(plans.get(i).type_title);
        }
        planSpinner.setItems(strings);
    }

    /**
     * Fills whichever plateSpinner is current with char_text values in list order, without
     * replacing the spinner.
     */
    @Override
    public void updateNumberPlateChars(ArrayList<TrafficPlanNumberPlateChars> chars) {
        ArrayList<String> strings = new ArrayList<String>();
        for (int i = 0; i < chars.size() ; i++) {
            strings.add(chars.get(i).char_text);
        }
        plateSpinner.setItems(strings);
    }

    @Override
    public void showNumberPlateChars(ArrayList<TrafficPlanNumberPlateChars> chars) {
        // Empties the current spinner and takes it out of its container, then adds a fresh spinner
        // and fills it. Later calls use the new spinner.
        plateSpinner.removeAllViews();
        RelativeLayout plateContainer = rootView.findViewById(R.id.numberPlatesParent);
        plateContainer.removeView(plateSpinner);
        addPlateSpinner();
        updateNumberPlateChars(chars);
    }

    /**
     * Called by the PurchaseListAdapter built in showPurchases, which is given this fragment as
     * its listener.
     */
    @Override
    public void onItemSelected(Purchase item) {
        presenter74.restoreFromPurchase(item);
    }

    @Override
    public void showPurchases(ArrayList<Purchase> items) {
        // A new adapter is set on each call; the title is hidden for an empty list and shown
        // otherwise.
        repeatRecycler.setAdapter(new PurchaseListAdapter(getContext(),items,this));
        if (items.size()==0)
            repeatTitle.setVisibility(View.GONE);
        else
            repeatTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {

        // Clicks are matched by identity against the widget fields, so any other view that routes
        // clicks here is ignored.
        if(v == timePickButton) {
            Bundle args = new Bundle();
            DatePickerDialogFragment dialogDatePickerLight = new DatePickerDialogFragment();
            args.putString("CONTEXT_PAGE", "TrafficPlanPurchaseFragment");
            // The presenter's plateInfoB is passed as the dialog's preselected date.
            args.putString("selectedDate", presenter74.plateInfoB);
            dialogDatePickerLight.setArguments(args);
            UiHelper.showLoadingDialog(dialogDatePickerLight, getActivity());
            dialogDatePickerLight.setTargetFragment(this);
        }else if (v == retryButton) {
            presenter74.resetState();
        }else if (v == buyButton){
            presenter74.confirmPurchase(getActivity());
        }else if (v == estelamButton){//estelam clicked
            submitForm();
        }
    }

    /**
     * The checks are joined with &&, so they stop at the first failure and only that field shows
     * an error. For example, with a plan chosen but no time picked, the time button gets the error
     * and the number fields are not checked.
     */
    private void submitForm(){
        PlateValidator validator = new PlateValidator();
        // Each check calls the private test on its argument, which here is the same validator
        // instance.
        if (validator.checkPlanSelected(validator) && validator.checkTimePicked(validator)
                && validator.checkFirstNumber(validator) && validator.checkSecondNumber(validator) && validator.checkPlateType(validator)
                 && validator.checkIranNumber(validator)){

            UiHelper.hideKeyboard(getActivity());
            // Arguments go in this order: first number, plate spinner item, second number, Iran
            // number, plan spinner item.
            presenter74.inquire(getActivity(), firstNumberInput.getText().toString(), plateSpinner.getSelectedItem(), secondNumberInput.getText().toString(), iranNumberInput.getText().toString(), planSpinner.getSelectedItem());
        }
    }

    public void requestResult(String code, String s1, String s2) {
        // Hands the three strings to the presenter's setPlateInfo unchanged.
        presenter74.setPlateInfo(code, s1, s2);
    }

    @Override
    public void setPlanCode(String s) {
        // Clears the error that isTimePicked may have set on this button.
        timePickButton.setError(null);
        timePickButton.setText(s);
        timePickButton.setTextColor(getResources().getColor(R.color.darker_gray));
    }

    @Override
    public void setPageIndex(int item) {
        plateSpinner.setSelection(item);
    }

    @Override
    public String getPlateNumber() {
        // Returns the plate spinner's selected text.
        return plateSpinner.getSelectedItemText();
    }

    @Override
    public void setPlateNumber(String item) {
        // Writes into the Iran number field.
        iranNumberInput.setText(item);
    }

    @Override
    public String getNationalCode() {
        // Returns the plan spinner's selected text.
        return planSpinner.getSelectedItemText();
    }

    @Override
    public void setNationalCode(String item) {

        // Writes into the first number field.
        firstNumberInput.setText(item);
    }

    @Override
    public String getPlanTitle() {
        // Returns the time button's current label.
        return timePickButton.getText().toString();
    }

    @Override
    public void setPlanType(String item) {
        // Shows the text in the result amount view.
        resultAmount.setText(item);
    }

    @Override
    public void setPlanTitle(String item) {
        // Shows the text in the result time view.
        resultTime.setText(item);
    }

    @Override
    public void setSelectedPosition(int position) {
        planSpinner.setSelection(position);
    }

    @Override
    public void showProgress8() {
        // Hides the retry button; hideProgress7 shows it again.
        retryButton.setVisibility(View.GONE);

    }

    @Override
    public void navigateBack() {
        // Hides the results block; showEmptyState shows it.
        resultsLinear.setVisibility(View.GONE);
    }

    @Override
    public void showPlanList() {
        // Hides the inquiry button's background block; clearSelection shows it again.
        estelamButtonBg.setVisibility(View.GONE);

    }

    @Override
    public void clearSelection() {
        estelamButtonBg.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessage14(String mes) {
        // Writes the given text into the second number field.
        secondNumberInput.setText(mes);
    }

    @Override
    public void showRetry() {
        // Locks every input and greys its background; resetForm undoes each step, with a white
        // background.
        timePickButton.setEnabled(false);
        timePickButton.setBackgroundColor(getResources().getColor(R.color.light_gray));
        planSpinner.disable();
        plateSpinner.disable();
        firstNumberInput.setEnabled(false);
        firstNumberInput.setBackgroundColor(getResources().getColor(R.color.light_gray));
        secondNumberInput.setEnabled(false);
        secondNumberInput.setBackgroundColor(getResources().getColor(R.color.light_gray));
        iranNumberInput.setEnabled(false);
        iranNumberInput.setBackgroundColor(getResources().getColor(R.color.light_gray));
    }

    @Override
    public void showEmptyState() {
        resultsLinear.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyState() {
        // Hides the buy button's block; hideDialog shows it again.
        buyButtonBg.setVisibility(View.GONE);

    }

    @Override
    public void hideDialog() {
        buyButtonBg.setVisibility(View.VISIBLE);
    }

    @Override
    public void showConfirm() {
        // Puts back the hint text and hint colour that setPlanCode replaced.
        timePickButton.setText(getResources().getString(R.string.traffic_plan_estelam_result_pick_time));
        timePickButton.setTextColor(getResources().getColor(R.color.hint_color));
    }

    @Override
    public void resetForm() {
        timePickButton.setEnabled(true);
        timePickButton.setBackgroundColor(getResources().getColor(R.color.White));
        planSpinner.enable();
        plateSpinner.enable();
        firstNumberInput.setEnabled(true);
        firstNumberInput.setBackgroundColor(getResources().getColor(R.color.White));
        secondNumberInput.setEnabled(true);
        secondNumberInput.setBackgroundColor(getResources().getColor(R.color.White));
        iranNumberInput.setEnabled(true);
        iranNumberInput.setBackgroundColor(getResources().getColor(R.color.White));
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void hideProgress7() {
        retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the inflated view in fragmentView, which init and every lookup depend on.
        fragmentView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_traffic_plan_purchase, container, false);
        return fragmentView;
    }

    /**
     * Each check takes a validator and runs its private test. A failing test marks its own
     * field. Inputs are checked only for being empty, not for length or content.
     */
    public class PlateValidator{

        boolean checkFirstNumber(PlateValidator a) {
            return a.isFirstNumberValid();
        }
        boolean checkSecondNumber(PlateValidator a) {
            return a.isSecondNumberValid();
        }
        boolean checkIranNumber(PlateValidator a) {
            return a.isIranNumberValid();
        }
        boolean checkPlateType(PlateValidator a) {
            return a.isPlateTypeSelected();
        }
        boolean checkTimePicked(PlateValidator a) {
            return a.isTimePicked();
        }
        boolean checkPlanSelected(PlateValidator a) {
            return a.isPlanSelected();
        }

        /**
         * Only an empty text fails, so a single space counts as filled.
         */
        private boolean isFirstNumberValid() {
            if (String.valueOf(firstNumberInput.getText()).equals("")) {
                firstNumberInput.setError(getString(R.string.qr_not_valid));
                firstNumberInput.requestFocus();
                return false;
            }else {
                return true;
            }
        }
        private boolean isSecondNumberValid() {
            if (String.valueOf(secondNumberInput.getText()).equals("")) {
                secondNumberInput.setError(getString(R.string.qr_not_valid));
                secondNumberInput.requestFocus();
                return false;
            }else {
                return true;
            }
        }
        private boolean isIranNumberValid() {
            if (String.valueOf(iranNumberInput.getText()).equals("")) {
                iranNumberInput.setError(getString(R.string.qr_not_valid));
                iranNumberInput.requestFocus();
                return false;
            }else {
                return true;
            }
        }

        private boolean isPlateTypeSelected() {
           // Fails when the selected text is empty; the spinner is marked with an empty error text
           // and, unlike the text fields, is not given focus.
           if (plateSpinner.getSelectedItemText().equals("")){
                plateSpinner.setError("");
                return false;
            }else{
                return true;
            }
        }

        private boolean isTimePicked() {
            // Reads the presenter's plateInfoA directly; an empty value means no time has been
            // picked yet.
            if(presenter74.plateInfoA.equals("")) {
                timePickButton.setError(getString(R.string.qr_not_valid));
                timePickButton.requestFocus();
                return false;
            }else {
                return true;
            }
        }

        private boolean isPlanSelected() {
            // Fails when no plan text is selected; it sets an error but does not move focus.
            if (planSpinner.getSelectedItemText().equals("")){
                planSpinner.setError(getString(R.string.traffic_plan_select_not_empty));
                return false;
            }else {
                return true;
            }
        }
    }

}
