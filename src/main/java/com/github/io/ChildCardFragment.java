/*
 * Form screen for requesting a child card: it gathers names, national code, birth date, the father
 * field, mobile, postal code, address, city and gender, checks them, and forwards them in a Bundle
 * to ParentChildAddCardFragment. The card string set by newInstance is read back from the
 * arguments at submit and for every state or city lookup through ChildCardPresenter.
 * showStatePicker and showCityPicker, the ChildCardView callbacks, show lists in dialogs that
 * write selectedState and selectedCity; choosing a state clears the city, and submitting needs a
 * city. The binding is created in onCreateView, so init and the other view methods need it to be
 * set first.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;
import java.util.Locale;

public class ChildCardFragment extends BaseFragment implements ChildCardView {
    /**
     * Kept so hideProgress can look up the title and close views by id.
     */
    private  View rootView;
    private  ParentChildAddCardBinding binding;
    /**
     * Created in onViewCreated only when arguments are present, so it stays null otherwise.
     */
    private ChildCardPresenter presenter111;

    // داده‌های انتخاب شده
    private IssueItem selectedState;
    /**
     * Null until a city is chosen and reset to null whenever a new state is chosen; validateInputs
     * refuses to submit while it is null.
     */
    private IssueItem selectedCity;

    public static ChildCardFragment newInstance(String card) {
        ChildCardFragment fragment = new ChildCardFragment();
        Bundle args = new Bundle();
        // The same "card" key is read back on submit and on each state or city lookup.
        args.putString("card", card);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_parent_child_add_card, container, false);
        // Binding the view that was just inflated keeps the binding fields and the rootView
        // lookups on one hierarchy.
        binding = ParentChildAddCardBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        Bundle args = getArguments();
        // Without arguments the card is unknown, so no presenter is created or attached.
        if (args == null) {
            return;
        }
        // راه‌اندازی پرزنتر
        presenter111 = new ChildCardPresenter(this);
        presenter111.attach();
    }

    @Override
    public int getLayoutId() {
        return 472;
    }

    @Override
    public void init() {
        // The Bundle is built only after validateInputs passes, so every form text below has met
        // its length or format check.
        binding.submitButton.setCustomClickListener(v -> {
            if (validateInputs()) {
                Bundle bundle = new Bundle();
                bundle.putString("nameF", binding.inputSeventh.getText().toString().trim());
                bundle.putString("familyF", binding.inputFourth.getText().toString().trim());
                bundle.putString("nameE", binding. inputSixth.getText().toString().trim());
                bundle.putString("familyE", binding. inputThird.getText().toString().trim());
                bundle.putString("nc", binding. inputEighth.getText().toString().trim());
                bundle.putString("shNum", binding. inputTenth.getText().toString().trim());
                // The birth date is sent as the yyyy/MM/dd text written by showDatePicker, not as
                // a timestamp.
                bundle.putString("bd", binding. titleFirst.getText().toString().trim());
                bundle.putString("father", binding. inputFifth.getText().toString().trim());
                bundle.putString("childMobile", binding. inputSecond.getText().toString().trim());
                bundle.putString("card", getArguments().getString("card") );
                bundle.putString("post", binding. inputNinth.getText().toString().trim());
                bundle.putString("address", binding. inputFirst.getText().toString().trim());
                // validateInputs rejects a null selectedCity, so its id is present here.
                bundle.putInt("city", selectedCity.id);
                // Gender is sent as the checked button's child position, or -1 if none is checked.
                bundle.putInt("gender", getGenderIndex());

                ParentChildAddCardFragment frgPreview = ParentChildAddCardFragment.newInstance(bundle);
                FragmentNavigator.showFragment(getContext2(), frgPreview);
            }
        });

        // تاریخ تولد
        binding.titleFirst.setOnClickListener(view -> {
            showDatePicker(binding.titleFirst);
        });

        // پارامتر―استان
        binding.labelLast.setOnClickListener(view -> {
            presenter111.loadStates(getArguments().getString("card") );
        });


        // پارامتر―شهر
        binding.titleSecond.setOnClickListener(view -> {
            // Cities depend on the chosen state, so the lookup is refused with an error toast
            // until one is picked.
            if (selectedState == null) {
                ToastHelper.show(getActivityCompat(), "ابتدا استان را انتخاب نمایید", AppConstants5.MessageType.ERROR);
                return;
            }
            presenter111.loadCities(selectedState, getArguments().getString("card") );
        });


        // پارامتر―جنسیت
        binding.radioSecond.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));
        binding.radioFirst.setTypeface(AppConfig.getTypeface(FontNames.fontNormal, getContext()));
    }

    /** جنسیت انتخاب‌شده: اندیس دکمه‌ی انتخاب‌شده در گروه */
    public int getGenderIndex() {
        RadioGroup rg = binding.radioGroup;
        // If nothing is checked the id is -1, findViewById returns null and indexOfChild gives -1;
        // with the second child checked the result is 1.
        int id = rg.getCheckedRadioButtonId();
        View selectedButton = rg.findViewById(id);
        // The position counts every child of the group, so a non-button child placed before the
        // buttons would shift the index.
        return rg.indexOfChild(selectedButton);
    }

    @Override
    public void showStatePicker(ArrayList<IssueItem> states) {
        IssueListDialogFragment dialogFragment = IssueListDialogFragment.newInstance();
        dialogFragment.setItems(states);
        dialogFragment.setOnItemSelectedListener(item -> {
            binding.labelLast. setText(item.title);
            selectedState = item; // ذخیره انتخاب
            // A new state makes the earlier city invalid, so the city selection and its text are
            // cleared together.
            selectedCity = null;
            binding.titleSecond.setText("");
        });
        dialogFragment.show(getParentFragmentManager(), "select_state");
    }

    @Override
    public void showCityPicker(ArrayList<IssueItem> cities) {
        IssueListDialogFragment dialogFragment = IssueListDialogFragment.newInstance();
        dialogFragment.setItems(cities);
        dialogFragment.setOnItemSelectedListener(item -> {
            binding.titleSecond. setText(item.title);
            selectedCity = item; // ذخیره انتخاب
        });
        dialogFragment.show(getParentFragmentManager(), "select_city");
    }
    @Override
    public void hideProgress() {

            // Shows the title with its fixed text and the close icon; tapping close calls
            // showProgress.
            rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
            ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText("درخواست کارت");
            rootView.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.imgClose).setOnClickListener(v -> {
            showProgress();
        });
    }

// تقویم


    private void showDatePicker(TextView dateTextView) {
    
            com.selreria.persiandatepicker.a_2 dialog2 = new com.selreria.persiandatepicker.a_2()
                .wa("تایید و ادامه")

                .Ca(true)

                .X9(-1)
                .Ea(AppConfig.getTypeface(FontNames.fontNormal, getContext()))
                .za(0)
                .pa(1300)
                .oa(1410)
                .la(new Callback() {
                    @Override
                    public void onItemSelected(@NotNull TimestampProvider provider) {
                        // The picked timestamp is compared with a DateComparer built with no
                        // argument; a later date goes to showFutureDateDialog instead of filling
                        // the field.
                        DateComparer tim = new DateComparer(Long.valueOf(provider.getTimestamp()));
                        int year = provider.getOffset();
                        int month = provider.getHour();
                        int day = provider.getDay();
                        DateComparer current = new DateComparer();
                     if (tim.isAfter(current)) {
                        showFutureDateDialog(dateTextView);                       } else {
                        // Writes a zero-padded year/month/day, e.g. 1402, 3 and 7 become
                        // "1402/03/07", the form parsed back when the picker reopens.
                        dateTextView.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", year, month, day));
                    }
                    }

                    @Override
                    public void onReset() {

                    }
                });
        // The date already in the field, in the picker callback's format, is split on "/" and
        // handed to dialog2.da; e.g. "1402/03/07" yields 1402, 3 and 7.
        if (!dateTextView.getText().toString().isEmpty()) {
            String value = dateTextView.getText().toString();
            int year = Integer.parseInt(value.split("/")[0]);
            int month = Integer.parseInt(value.split("/")[1]);
            int day = Integer.parseInt(value.split("/")[2]);
            dialog2.da(year, month, day);
        }
        dialog2.show(getParentFragmentManager(), "date" );
    }

    /**
     * Cancel just closes the message; confirm reopens the picker on the same field, so the user
     * loops until a non-future date is chosen or they cancel.
     */
    private void showFutureDateDialog(TextView dateTextView) {
        MessageDialogFragment ctr = MessageDialogFragment.newInstance(
                getString(R.string.pick_date_after_today_error),
                getString(R.string.pick_date_select_again_text));
        ctr.setListener(new DialogListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                // تکرار فرآیند انتخاب
                showDatePicker(dateTextView);
            }

        });
        ctr.show(getParentFragmentManager(), "check");
    }
/**
 * اعتبارسنجی ورودی‌های فرم.
 * فقط اولین فیلد نامعتبر خطا و فوکوس می‌گیرد.
 *
 * @return true اگر همه ورودی‌ها معتبر باشند، در غیر این صورت false
 */
private boolean validateInputs() {

    // Lengths are measured before trimming, so three spaces pass the minimum even though the
    // trimmed value sent on submit is empty.
    if (binding.inputSeventh .getText().toString().length() < 3) {
        binding.inputSeventh.setError("اطلاعات لازم را وارد نمایید");
        binding.inputSeventh.requestFocus();
        return false;
    }
    if (binding.inputSixth.getText().toString().length() <3) {
        binding.inputSixth.setError("اطلاعات لازم را وارد نمایید");
        binding.inputSixth.requestFocus();
        return false;
    }
    if (binding.inputFourth .getText().toString().length() < 3) {
        binding.inputFourth.setError("اطلاعات لازم را وارد نمایید");
        binding.inputFourth.requestFocus();
        return false;
    }
    if (binding.inputThird.getText().toString().length() < 3) {
        binding.inputThird.setError("اطلاعات لازم را وارد نمایید");
        binding.inputThird.requestFocus();
        return false;
    }


    // کد ملی
    if (!Analytics2.isValidNationalCode(binding.inputEighth.getText().toString().trim())) {
        binding.inputEighth.setError("اطلاعات لازم را وارد نمایید");
        binding.inputEighth.requestFocus();
        return false;
    }


    if (binding.inputTenth.getText().toString().length() < 3) {
        binding.inputTenth.setError("اطلاعات لازم را وارد نمایید");
        binding.inputTenth.requestFocus();
        return false;
    }
    // تاریخ تولد
    if (binding.titleFirst.getText().toString().isEmpty()) {
        binding.titleFirst.setError("اطلاعات لازم را وارد نمایید");
        binding.titleFirst.requestFocus();
        return false;
    }
    if (binding.inputFifth.getText().toString().length() < 3) {
        binding.inputFifth.setError("اطلاعات لازم را وارد نمایید");
        binding.inputFifth.requestFocus();
        return false;
    }



    // موبایل
    if (binding.inputSecond.getText().toString().length() !=11 || !binding.inputSecond.getText().toString().startsWith("09") ) {
        binding.inputSecond.setError("اطلاعات لازم را وارد نمایید");
        binding.inputSecond.requestFocus();
        return false;
    }
    // کد پستی
    else if (binding.inputNinth.getText().toString().length() != 10 ) {
        binding.inputNinth.setError("اطلاعات لازم را وارد نمایید");
        binding.inputNinth.requestFocus();
        return false;
    }
    // آدرس
    if (binding.inputFirst.getText().toString().length() < 5 ) {
        binding.inputFirst.setError("اطلاعات لازم را وارد نمایید");
        binding.inputFirst.requestFocus();
        return false;
    }
    // شهر
    if (selectedCity == null) {
        binding.titleSecond.setError("اطلاعات لازم را وارد نمایید");
        binding.titleSecond.requestFocus();
        return false;
    }



    return true;
}
}
