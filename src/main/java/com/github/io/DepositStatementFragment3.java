/*
 * Lets the user pick a from date and a to date with a Persian date picker, type a free-text value,
 * and send them to the parent fragment manager as a fragment result. onCreateView inflates the
 * layout and binding. onViewCreated then reads the arguments, fills both date fields with today
 * and the date seven days earlier, and attaches click handlers, in that order so that a passed
 * filter replaces the default texts. Tapping a date field records in fromSelected which side is
 * being edited before the picker opens. Submit builds start-of-day and end-of-day timestamps and
 * publishes them under a key chosen by isPaya.
 */
package com.github.io;

import com.telnono.lib.mpl.co.model.responses.AchTransactionReportResponse;

import org.jetbrains.annotations.NotNull;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.Calendar;
import java.util.Locale;

@Deprecated
public class DepositStatementFragment3 extends BaseFragment implements DepositView
{

    public static final String TAG = "KaspianDepositStatementFragment";

    /**
     * Set in onCreateView; every method that touches the date or input fields relies on it, so
     * they can only run after the view exists.
     */
    private FilterTransactionBinding binding;
    /**
     * Stays true when the fragment has no arguments; it later picks the result key selectPaya or
     * selectSatna.
     */
    boolean isPaya = true;
    private Deposit model = new Deposit();
    private int pageIndex = 0;
    ReportRequest presenter103;
    View rootView;
    private Transaction3 filter;
    /**
     * Set by the click handler of each date field just before the picker opens, so the picker
     * callback knows whether to store the from or the to parts.
     */
    private boolean fromSelected;
    private int fromDay, fromYear, fromMonth;
    private int toDay, toYear, toMonth;


    /**
     * Puts the values in the fragment arguments bundle, which Android keeps when it re-creates the
     * fragment, instead of in fields.
     */
    public static DepositStatementFragment3 newInstance(boolean IS_PAYA, Deposit model, Transaction3 filter) {

        DepositStatementFragment3 fragment = new DepositStatementFragment3();
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        args.putBoolean("isPaya", IS_PAYA);
        args.putSerializable("filter", filter);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * With no arguments the field defaults stay. If arguments exist but a key is missing, model
     * and filter become null and isPaya becomes false.
     */
    private void readArguments() {
        if (getArguments() != null) {
            model = (Deposit) getArguments().getSerializable("model");
            isPaya = getArguments().getBoolean("isPaya");
            filter = (Transaction3) getArguments().getSerializable("filter");
        }


    }

    private void showDatePicker(final TextView tv) {

        // The chained calls configure the picker, and the callback below gets the chosen date; tv
        // is the field that opened it.
        com.selreria.persiandatepicker.a_2 datePicker =
                new com.selreria.persiandatepicker.a_2()
                        .wa("تایید و ادامه")
                        .Ca(true)
                        .X9(-1)
                        .Ea(
                                AppConfig.getTypeface(
                                        FontNames.fontNormal,
                                        getContext()
                                )
                        )
                        .za(0)
                        .pa(1300)
                        .oa(1410)
                        .la(new Callback() {
                            @Override
                            public void onReset() {

                            }

                            @Override
                            public void onItemSelected(@NotNull TimestampProvider persianPickerDate) {
                                persianPickerDate.getOffset();
                                persianPickerDate.getHour();
                                persianPickerDate.getDay();

                                DateComparer persianPickerDate1 = new DateComparer(persianPickerDate.getTimestamp());
                                // A date after now is not written to the text view. Instead, the
                                // error dialog lets the user reopen the picker.
                                if (persianPickerDate1.isAfter(new DateComparer())) {
                                    showDateErrorDialog(tv);
                                } else {
                                    // The three parts are zero-padded into yyyy/MM/dd, so parts
                                    // 1402, 5 and 7 give 1402/05/07.
                                    tv.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", persianPickerDate.getOffset(), persianPickerDate.getHour(), persianPickerDate.getDay()));
                                }
                                // fromSelected decides whether the from or the to numbers take the
                                // picked parts.
                                if (fromSelected) {
                                    fromDay = persianPickerDate.getDay();

                                    fromMonth = persianPickerDate.getHour();

                                    fromYear = persianPickerDate.getOffset();

                                } else {
                                    toDay = persianPickerDate.getDay();

                                    toMonth = persianPickerDate.getHour();

                                    toYear = persianPickerDate.getOffset();
                                }
                            }

                        });
        // If the field already has text, its three slash-separated parts are parsed in order and
        // passed to the picker as its starting date; text without three numeric parts would throw
        // NumberFormatException or ArrayIndexOutOfBoundsException. With empty text the picker
        // opens with its own default.
        if (!tv.getText().toString().isEmpty()) {
            String dateText = tv.getText().toString();
            int day = Integer.parseInt(dateText.split("/")[0]);
            int hour = Integer.parseInt(dateText.split("/")[1]);
            int min = Integer.parseInt(dateText.split("/")[2]);
            datePicker.da(day, hour, min);
        }

        datePicker.show(getParentFragmentManager(), "date");

    }

    private void setDefaultDates() {
        // Set default to date (current date)
        PersianCalendar2 persianCalendar = new PersianCalendar2();
        // Starts from the current time, so the to date is today and the from date is seven days
        // before it.
        persianCalendar.setTimeInMillis(Calendar.getInstance().getTimeInMillis());

        // Format the date as "yyyy/MM/dd"
        String formattedDate = String.format(Locale.getDefault(), "%04d/%02d/%02d",
                persianCalendar.getYear(), persianCalendar.getMonth() + 1, persianCalendar.getDay());

        // Show it as the to date
        binding.hintText.setText(formattedDate);
        toYear = persianCalendar.getYear();
        // One is added to getMonth both for the displayed text and for the stored number, so the
        // two match.
        toMonth = persianCalendar.getMonth() + 1;
        toDay = persianCalendar.getDay();

        // Calculate default from date (previous week)
        persianCalendar.addToField(Calendar.DAY_OF_MONTH, -7);

        // Format and set the from date
        fromYear = persianCalendar.getYear();
        fromMonth = persianCalendar.getMonth() + 1;
        fromDay = persianCalendar.getDay();

        String fromDate = String.format(Locale.getDefault(), "%04d/%02d/%02d",
                fromYear, fromMonth, fromDay);
        binding.titleText.setText(fromDate);
    }

    /**
     * Confirming the dialog reopens the picker on the same field, so the user loops until a date
     * that is not in the future is picked or the dialog is cancelled.
     */
    private void showDateErrorDialog(TextView tv) {
        ErrorDialog dialog = ErrorDialog.newInstance(getString(R.string.pick_date_after_today_error), getString(R.string.pick_date_select_again_text));
        dialog.setDialogListener(new DialogCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                showDatePicker(tv);
            }
        });
        dialog.show(getParentFragmentManager(), "check");
    }

    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> {
            showProgress();


        });
        TextViewPersian title = rootView.findViewById(R.id.txtTitle);
        title.setVisibility(View.VISIBLE);
        title.setText("فیلترها");
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because onCreateView inflates the layout itself.
        return 0;
    }

    @Override
    public void init() {
    }

    @Override
    public void navigateBack() {
        UiHelper.showPage(getContext2(), this, null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Keeps the root view so that hideProgress can find the close icon and title in it.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_paya_filter_transaction, container, false);
        binding = FilterTransactionBinding.bindFrom(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());
        presenter103 = new ReportRequest(this);
        hideProgress();
        // Must come before setupListeners, which reads filter.
        readArguments();
        setDefaultDates();

        setupListeners();
    }


    private void setupListeners() {


        // A passed filter replaces the texts that setDefaultDates just wrote, but it leaves the
        // stored from and to numbers unchanged.
        if (filter != null) {
            binding.titleText.setText(filter.cardNumber);
            binding.hintText.setText(filter.status);
            binding.inputField.setText(filter.message);
        }
        binding.titleText.setOnClickListener(v -> {
            fromSelected = true;
            showDatePicker(binding.titleText);
        });
        binding.hintText.setOnClickListener(v -> {
            fromSelected = false;
            showDatePicker(binding.hintText);
        });
        binding.submitButton.setCustomClickListener(v -> {
            String tvFromDate = "";
            String tvToDate = "";
            // The start gets 00:00:00 and the end gets 23:59:59 so that the range covers both
            // whole days; a normalized 1402/05/07 becomes 1402-05-07 00:00:00 as the start.
            if (!binding.titleText.getText().toString().equals("")) {
                tvFromDate = DateUtils.normalizeSlashDate(binding.titleText.getText().toString());
                tvFromDate = tvFromDate.concat(" 00:00:00");
                tvFromDate = tvFromDate.replaceAll("/", "-");
            }

            if (!binding.hintText.getText().toString().equals("")) {
                tvToDate = DateUtils.normalizeSlashDate(binding.hintText.getText().toString());
                tvToDate = tvToDate.concat(" 23:59:59");
                tvToDate = tvToDate.replaceAll("/", "-");
            }
            String type = binding.inputField.getText().toString();
            // Both dates are required. The inputField text is sent as type even when it is empty.
            if (!tvFromDate.equals("") && !tvToDate.equals("")) {
                Bundle result = new Bundle();
                result.putSerializable("dep", model);
                result.putString("tvFromDate", tvFromDate);
                result.putString("tvToDate", tvToDate);
                result.putString("type", type);
                // The parent listens on this key, and this fragment then removes itself so that
                // the result is only sent once.
                getParentFragmentManager().setFragmentResult(isPaya ? "selectPaya" : "selectSatna", result);
                FragmentNavigator.removeFragment(getContext2(), this);
            } else {
                ToastHelper.showMessage(getActivityCompat(), "تاریخ شروع و پایان را انتخاب کنید", AppConstants5.MessageType.ERROR);
            }

        });
    }


    /**
     * These DepositView callbacks have empty bodies or return 0 or null, so calls to them from
     * presenter103 have no effect on this screen.
     */
    @Override
    public void onTransactionSelected(AchTransactionReportResponse itemPage) {

    }

    @Override
    public void onItemUpdated(long i, int j) {

    }

    @Override
    public void onResultReceived(Intent data) {

    }

    @Override
    public int getRequestCode() {
        return 0;
    }

    @Override
    public Intent getResultIntent() {
        return null;
    }

    @Override
    public void onReset() {

    }
}
