/*
 * Builds the screen for buying a traffic plan for a vehicle plate: the user picks a plan type and
 * a date, types the plate in parts, runs an inquiry, and can then pay. The fragment only shows and
 * reads widgets. Every decision goes to a TrafficPlanPurchasePresenter, created in onViewCreated,
 * which calls back through the TrafficPlanPurchaseFragmentnterface methods. The selected date
 * lives in the presenter (perSelectedDate and engSelectedDate), not in the view. Validation reads
 * engSelectedDate, and the date dialog is seeded from perSelectedDate. Widget fields stay null
 * until bindView has run.
 */
package pec.fragment.view;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracing.ResourceTracer;

import pec.core.adapter.refactor.PurchaseAdapter;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.SpinnerView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.TextViewSeperator;
import pec.core.dialog.views.PickDateDialog;
import pec.core.interfaces.PurchaseItemClickListener;
import pec.core.tools.Util;
import pec.database.model.Purchase;
import pec.database.model.TrafficPlanNumberPlateChars;
import pec.database.model.TrafficPlanTypes;
import pec.fragment.interfaces.TrafficPlanPurchaseFragmentnterface;
import pec.fragment.presenter.TrafficPlanPurchasePresenter;
import pec.fragment.ref.BaseFragment;

/**
 * Plays three roles: the presenter's view, the click handler for the date, retry, buy and inquiry
 * buttons, and the item-click listener for the list of earlier purchases.
 */
public class TrafficPlanPurchaseFragment extends BaseFragment implements TrafficPlanPurchaseFragmentnterface
        , View.OnClickListener, PurchaseItemClickListener<Purchase> {

    private View rootView;
    private ImageView retryButton;
    private LinearLayout resultsLayout;
    private LinearLayout estelamButtonLayout;
    private TextViewPersian estelamButton;
    private LinearLayout buyButtonLayout;
    private TextViewPersian buyButton;
    private TextViewPersian repeatPurchaseTitle;
    private RecyclerView repeatRecycler;
    private TextViewPersian resultAmountView;
    private TextViewPersian resultTimeView;
    private RelativeLayout planContainer;
    /**
     * Shows either the picked date or a prompt. It is package-private, like the inputs and
     * spinners below, so ValidateFields can read it through its fragment alias.
     */
    TextViewPersian timePickButton;
    /**
     * The plate inputs and the plate-character spinner's container are looked up inside this
     * layout rather than in rootView.
     */
    private View pelakLayout;
    EditTextPersian firstNumberInput;
    EditTextPersian secondNumberInput;
    EditTextPersian iranNumberInput;
    /**
     * Both spinners are built in code rather than inflated. numberPlatesSpinner is replaced by
     * resetNumberPlateSelection, so other code must not keep an old reference to it.
     */
    SpinnerView typeSpinner;
    SpinnerView numberPlatesSpinner;

    /**
     * Null until onViewCreated, so no view callback that touches it may run earlier.
     */
    TrafficPlanPurchasePresenter presenter;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with the inflater returned by getTheme instead of the one passed in.
        LayoutInflater layoutInflater = getTheme(getActivity(), inflater);

        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        rootView = layoutInflater.inflate(R.layout.fragment_traffic_plan_purchase, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is built only after the layout exists, so its first callbacks can reach
        // rootView.
        presenter = new TrafficPlanPurchasePresenter(this);

        presenter.init();


    }

    @Override
    public int getServiceIdCode() {
        return 105;
    }

    @Override
    public void bindView() {

        // Every lookup in bindView goes through rootView, so bindView requires onCreateView to
        // have run first.
        timePickButton = (TextViewPersian) rootView.findViewById(R.id.timePickButton);
        timePickButton.setOnClickListener(this);

        pelakLayout = rootView.findViewById(R.id.pelak_layout);

        firstNumberInput = (EditTextPersian) pelakLayout.findViewById(R.id.firstNumber);
        // Auto-advances plate entry. Typing a first digit leaves the length at 1, nothing happens,
        // and the second digit makes it 2, which moves focus to secondNumberInput. setText from
        // setFirstNumber fires this listener too.
        firstNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the exact length triggers the move, so deleting back to one character
                // leaves focus where it is.
                if (firstNumberInput.getText().toString().length() == 2) {
                    secondNumberInput.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        secondNumberInput = (EditTextPersian) pelakLayout.findViewById(R.id.secondNumber);
        secondNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The middle part of the plate is three characters. Reaching that length sends
                // focus to the last field.
                if (secondNumberInput.getText().toString().length() == 3) {
                    iranNumberInput.requestFocus();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }


        });


        iranNumberInput = (EditTextPersian) pelakLayout.findViewById(R.id.iranNumber);
        iranNumberInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The last part holds two characters. Once it is full, focus is dropped and the
                // keyboard hidden, which ends entry without a focus jump.
                if (iranNumberInput.getText().toString().length() == 2) {
                    iranNumberInput.clearFocus();
                    Util.UI.hideKeyboard(getActivity());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The plan-type spinner is added as a child of the spPlan container, with a hint and
        // underline colour set in code.
        planContainer = (RelativeLayout) rootView.findViewById(R.id.spPlan);

        typeSpinner = new SpinnerView(getContext());

        typeSpinner.setTxtHint("انتخاب طرح");

        typeSpinner.setUnderLineColor(R.color.about_back_color);

        planContainer.addView(typeSpinner);

        // Shared with resetNumberPlateSelection, which calls it again to build a fresh
        // plate-character spinner.
        setupNumberPlatesSpinner();

        estelamButtonLayout = (LinearLayout) rootView.findViewById(R.id.estelamButtonBG);

        estelamButton = (TextViewPersian) rootView.findViewById(R.id.estelamButton);

        estelamButton.setOnClickListener(this);

        buyButtonLayout = (LinearLayout) rootView.findViewById(R.id.buyButtonBG);

        buyButton = (TextViewPersian) rootView.findViewById(R.id.buyButton);

        buyButton.setOnClickListener(this);

        retryButton = (ImageView) rootView.findViewById(R.id.retryButton);

        retryButton.setOnClickListener(this);

        resultsLayout = (LinearLayout) rootView.findViewById(R.id.resultsLinear);

        resultAmountView = (TextViewPersian) rootView.findViewById(R.id.resultAmountView);

        Resources resources = getActivity().getResources();
        ResourceTracer.trace(R.string.notification_title2, "pec.fragment.view.TrafficPlanPurchaseFragment");
        // Decorates resultAmountView with an empty prefix and a suffix of a space followed by the
        // notification_title2 string. showResultAmount only sets the raw amount text.
        new TextViewSeperator(resultAmountView, "", " " + resources.getString(R.string.notification_title2));

        resultTimeView = (TextViewPersian) rootView.findViewById(R.id.resultTime);

        repeatPurchaseTitle = (TextViewPersian) rootView.findViewById(R.id.repeatPurchaseTitle);

        repeatRecycler = (RecyclerView) rootView.findViewById(R.id.repeatRecycler);


        // Earlier purchases are listed vertically, and showRepeatRecycler fills the list later.
        repeatRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Ripple backgrounds are applied only when the version check against KITKAT passes.
        // Otherwise the layout's backgrounds stay.
        if (Util.System.checkAndroidVersion(Build.VERSION_CODES.KITKAT)) {

            estelamButton.setBackgroundResource(R.drawable.ripple);
            buyButton.setBackgroundResource(R.drawable.ripple);

        }

    }

    @Override
    public void setHeader() {

    }

    @Override
    public void onClick(View v) {

        // Dispatch compares view identity. Only the four views given this listener in bindView can
        // reach here, and any other view is ignored.
        if (v == timePickButton) {

            PickDateDialog dialog = new PickDateDialog();

            Bundle bundle = new Bundle();

            // The dialog is told which screen opened it and the date currently held by the
            // presenter, so it can open on that date.
            bundle.putString("CONTEXT_PAGE", "TrafficPlanPurchaseFragment");

            bundle.putString("selectedDate", presenter.perSelectedDate);

            dialog.setArguments(bundle);

            Util.UI.ShowDialogs(dialog, getActivity());

            // Hands the dialog this fragment. putTimeStamp is the public entry point that forwards
            // a picked year, month and day to the presenter.
            dialog.setContextFragment(this);

        }else if(v == retryButton){

            // Retry and buy do no checks here and leave the whole decision to the presenter.
            presenter.reset();

        }else if(v == buyButton){

            presenter.askBeforePayment(getActivity());

        }else if(v == estelamButton){

            validateAndEstelam();

        }

    }

    /**
     * Each call creates a new spinner and appends it to numberPlatesParent. Calling it twice
     * without removing the old one would leave two spinners in the container.
     */
    private void setupNumberPlatesSpinner() {
        RelativeLayout numberPlateContainer = (RelativeLayout) pelakLayout.findViewById(R.id.numberPlatesParent);


        numberPlatesSpinner = new SpinnerView(getContext());

        numberPlatesSpinner.setUnderLineColor(R.color.about_back_color);

        numberPlateContainer.addView(numberPlatesSpinner);
    }

    /**
     * Runs the checks in a fixed order: type, date, first number, second number, plate character,
     * Iran number. For example, with a type chosen but no date, validateTime marks the date button
     * and returns false, so the plate fields are not checked at all.
     */
    private void validateAndEstelam() {

        ValidateFields validateFields = new ValidateFields();

        // stops at the first invalid field
        if (validateFields.validateTypesSpinner() && validateFields.validateTime()
                && validateFields.validateFirstNumber() && validateFields.validateSecondNumber()
                && validateFields.validateNumberPlatesSpinner() && validateFields.validateIranPelak()) {

            Util.UI.hideKeyboard(getActivity());

            // Arguments follow plate order rather than field order: first number, plate character,
            // second number, Iran number, then the plan type. The spinners pass their selected
            // item, not its text.
            presenter.estelam(getActivity(),
                    firstNumberInput.getText().toString(),
                    numberPlatesSpinner.getSelectedItem(),
                    secondNumberInput.getText().toString(),
                    iranNumberInput.getText().toString(),
                    typeSpinner.getSelectedItem());

        }
    }

    @Override
    public String getDateText() {
        // Returns whatever the button shows, which can be the choose_date prompt after
        // resetTimePickText rather than a real date.
        return timePickButton.getText().toString();
    }

    @Override
    public String getTypeText() {
        return typeSpinner.getSelectedItemText();
    }

    @Override
    public String getNumberPlateText() {
        return numberPlatesSpinner.getSelectedItemText();
    }

    /**
     * Locks every input and greys the date button and the three text fields. enableFields reverses
     * each step.
     */
    @Override
    public void disableFields() {
        timePickButton.setEnabled(false);

        ResourceTracer.trace(R.color.light_gray, "pec.fragment.view.TrafficPlanPurchaseFragment");
        timePickButton.setBackgroundColor(getResources().getColor(R.color.light_gray));

        typeSpinner.disable();

        numberPlatesSpinner.disable();


        firstNumberInput.setEnabled(false);

        ResourceTracer.trace(R.color.light_gray, "pec.fragment.view.TrafficPlanPurchaseFragment");
        firstNumberInput.setBackgroundColor(getResources().getColor(R.color.light_gray));


        secondNumberInput.setEnabled(false);

        ResourceTracer.trace(R.color.light_gray, "pec.fragment.view.TrafficPlanPurchaseFragment");
        secondNumberInput.setBackgroundColor(getResources().getColor(R.color.light_gray));
        iranNumberInput.setEnabled(false);

        ResourceTracer.trace(R.color.light_gray, "pec.fragment.view.TrafficPlanPurchaseFragment");
        iranNumberInput.setBackgroundColor(getResources().getColor(R.color.light_gray));
    }

    @Override
    public void enableFields() {
        timePickButton.setEnabled(true);

        // The enabled background colour comes from a library's R class, not the app's own
        // resources.
        ResourceTracer.trace(com.karumi.dexter.R.color.primary_text_default_material_dark,
                "pec.fragment.view.TrafficPlanPurchaseFragment");
        timePickButton.setBackgroundColor(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));

        typeSpinner.enable();

        numberPlatesSpinner.enable();


        firstNumberInput.setEnabled(true);

        ResourceTracer.trace(com.karumi.dexter.R.color.primary_text_default_material_dark,
                "pec.fragment.view.TrafficPlanPurchaseFragment");
        firstNumberInput.setBackgroundColor(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));


        secondNumberInput.setEnabled(true);

        ResourceTracer.trace(com.karumi.dexter.R.color.primary_text_default_material_dark,
                "pec.fragment.view.TrafficPlanPurchaseFragment");
        secondNumberInput.setBackgroundColor(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
        iranNumberInput.setEnabled(true);

        ResourceTracer.trace(com.karumi.dexter.R.color.primary_text_default_material_dark,
                "pec.fragment.view.TrafficPlanPurchaseFragment");
        iranNumberInput.setBackgroundColor(getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark));
    }

    @Override
    public void showTypes(ArrayList<TrafficPlanTypes> types) {
        // Titles are added in list order, so position i in the spinner matches types.get(i). This
        // is why setType can select by index.
        ArrayList<String> items = new ArrayList<String>();

        for (int i = 0; i < types.size(); i++) {

            items.add(types.get(i).type_title);

        }

        typeSpinner.setItems(items);
    }

    @Override
    public void showNumberPlates(ArrayList<TrafficPlanNumberPlateChars> numbs) {
        // Same mapping as showTypes, using each entry's char_text. setNumberPlate relies on the
        // same index order.
        ArrayList<String> items = new ArrayList<String>();

        for (int i = 0; i < numbs.size(); i++) {

            items.add(numbs.get(i).char_text);

        }

        numberPlatesSpinner.setItems(items);

    }

    /**
     * Clears the plate-character selection by rebuilding the spinner. The old one is emptied and
     * detached before setupNumberPlatesSpinner adds its replacement, and then the items are filled
     * in again.
     */
    @Override
    public void resetNumberPlateSelection(ArrayList<TrafficPlanNumberPlateChars> numbs) {

        numberPlatesSpinner.removeAllViews();

        ((ViewGroup) pelakLayout.findViewById(R.id.numberPlatesParent)).removeView(numberPlatesSpinner);

        setupNumberPlatesSpinner();

        showNumberPlates(numbs);

    }

    @Override
    public void showEstelamButton() {
        estelamButtonLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEstelamButton() {
        estelamButtonLayout.setVisibility(View.GONE);
    }

    @Override
    public void showBuyButton() {
        buyButtonLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideBuyButton() {
        buyButtonLayout.setVisibility(View.GONE);
    }

    @Override
    public void showRetryButton() {
        retryButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRetryButton() {
        retryButton.setVisibility(View.GONE);
    }

    @Override
    public void showResultsLinear() {
        resultsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideResultsLinear() {
        resultsLayout.setVisibility(View.GONE);
    }

    /**
     * Only the text is replaced, and the suffix set up in bindView decorates it.
     */
    @Override
    public void showResultAmount(String amount) {
        resultAmountView.setText(amount);
    }

    @Override
    public void showResultTime(String time) {
        resultTimeView.setText(time);
    }

    @Override
    public void resetTimePickText() {
        ResourceTracer.trace(R.string.choose_date, "pec.fragment.view.TrafficPlanPurchaseFragment");
        timePickButton.setText(getResources().getString(R.string.choose_date));
        ResourceTracer.trace(R.color.hint_color, "pec.fragment.view.TrafficPlanPurchaseFragment");
        timePickButton.setTextColor(getResources().getColor(R.color.hint_color));
    }

    @Override
    public void showTimePick(String text) {

        // Clears any error left by validateTime once a date has been shown.
        timePickButton.setError(null);

        timePickButton.setText(text);
        ResourceTracer.trace(R.color.darker_gray, "pec.fragment.view.TrafficPlanPurchaseFragment");
        timePickButton.setTextColor(getResources().getColor(R.color.darker_gray));

    }

    /**
     * Public so the date picker can deliver its choice. The presenter turns the parts into its
     * stored dates and is expected to call showTimePick.
     */
    public void putTimeStamp(String year, String month, String day) {
        presenter.getTimeFromPicker(year, month, day);

    }

    @Override
    public void showRepeatRecycler(ArrayList<Purchase> purchases) {

        // A new adapter is built on every call, with this fragment as the click target. The
        // section title is hidden when the list is empty.
        repeatRecycler.setAdapter(new PurchaseAdapter(getContext(), purchases, this));

        if (purchases.size() == 0) {
            repeatPurchaseTitle.setVisibility(View.GONE);
        } else {
            repeatPurchaseTitle.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void setFirstNumber(String firstNumber) {

        // setText fires the auto-advance watcher, so filling from a repeat purchase can move focus
        // to the next field.
        firstNumberInput.setText(firstNumber);

    }

    @Override
    public void setSecondNumber(String secondNumber) {


        secondNumberInput.setText(secondNumber);

    }

    @Override
    public void setIranNumber(String iranNumber) {

        iranNumberInput.setText(iranNumber);

    }

    /**
     * Tapping an earlier purchase lets the presenter copy its values back into the fields through
     * the setters and setType/setNumberPlate.
     */
    @Override
    public void OnItemClickListener(Purchase model) {

        presenter.putRepeatPurchaseValuesToView(model);

    }


    /**
     * Each check tests only for emptiness, not length or format. On failure it marks the widget
     * with an error, usually moves focus to it, and returns false.
     */
    public class ValidateFields{


        /**
         * Alias for the enclosing fragment, whose package-private widgets and presenter the checks
         * read.
         */
        private TrafficPlanPurchaseFragment fragment = TrafficPlanPurchaseFragment.this;

        private boolean validateTypesSpinner() {

            boolean flag = true;

            // An empty selected-item text is taken to mean no plan has been chosen yet.
            if (fragment.typeSpinner.getSelectedItemText().equals("")) {

                fragment.typeSpinner.setError("انتخاب طرح الزامی است");

                flag = false;

            }

            return flag;

        }

        private boolean validateFirstNumber() {

            boolean flag = true;

            // String.valueOf turns the Editable into its text before the empty comparison.
            if (String.valueOf(fragment.firstNumberInput.getText()).equals("")) {

                fragment.firstNumberInput.setError("مقدار ورودی صحیح نمی باشد");

                fragment.firstNumberInput.requestFocus();

                flag = false;

            }

            return flag;
        }

        private boolean validateSecondNumber() {

            boolean flag = true;

            if (String.valueOf(fragment.secondNumberInput.getText()).equals("")) {

                fragment.secondNumberInput.setError("مقدار ورودی صحیح نمی باشد");

                fragment.secondNumberInput.requestFocus();


                flag = false;

            }

            return flag;
        }

        private boolean validateNumberPlatesSpinner() {

            boolean flag = true;

            if (fragment.numberPlatesSpinner.getSelectedItemText().equals("")) {

                fragment.numberPlatesSpinner.setError("");

                flag = false;

            }

            return flag;

        }

        private boolean validateIranPelak() {

            boolean flag = true;

            if (String.valueOf(fragment.iranNumberInput.getText()).equals("")) {

                fragment.iranNumberInput.setError("مقدار ورودی صحیح نمی باشد");

                fragment.iranNumberInput.requestFocus();

                flag = false;

            }

            return flag;
        }

        private boolean validateTime() {

            boolean flag = true;

            // Checks the presenter's stored date, not the button text. A button that shows text
            // but has no stored date still fails.
            if (fragment.presenter.engSelectedDate.equals("")) {

                fragment.timePickButton.setError("مقدار ورودی صحیح نمی باشد");

                fragment.timePickButton.requestFocus();

                flag = false;

            }

            return flag;

        }


    }



    /**
     * The index refers to the order the list had when showTypes filled the spinner.
     */
    @Override
    public void setType(int index) {

        typeSpinner.setSelection(index);

    }

    @Override
    public void setNumberPlate(int index) {

        // The index refers to the order used by showNumberPlates. After resetNumberPlateSelection
        // it applies to the new spinner.
        numberPlatesSpinner.setSelection(index);

    }
}
