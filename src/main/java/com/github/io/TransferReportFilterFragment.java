package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;

import com.selreria.persiandatepicker.a_2;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.Calendar;
import java.util.Locale;

public class TransferReportFilterFragment extends BaseFragment implements ReportFilterView {

    public static final String TAG = "KaspianDepositStatementFragment";
    DepositReportPresenter presenter;
    View rootView;

    private FragmentHbTransferAllReportFilterBinding binding;

    private Deposit deposit;

    private int startYear;
    private int startMonth;
    private int startDay;
    private int todayDay;
    private int todayMonth;
    private int todayYear;

    /**
     * True while the from-date (typeText) picker is open and false for the to-date (resetText)
     * picker. The picker callback uses it to decide which of the start* or today* fields to
     * update.
     */
    private boolean pickingFromDate;

    private Transaction3 filterModel;
    // 1 = WAIT_FOR_BRANCH_ACCEPT, 2 = CANCEL, 3 = PROCESSED
    private int statusFilter = 3;

    @Override
    public void onStatementLoaded(StatementResponse response) {

    }

    @Override
    public int getLayoutId() {
        return 201;
    }

    @Override
    public void init() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showError(getClass().getSimpleName());
        // The listener is tied to this fragment's lifecycle, so results arrive only while it is
        // started, after onCreateView has set binding. A "selectIban" result must carry a
        // SourceItem under "card".
        getParentFragmentManager().setFragmentResultListener("selectIban", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String s, @NonNull Bundle bundle) {
                SourceItem model = (SourceItem) bundle.getSerializable("card");
                // The bank icon lookup gets the IBAN value with any "IR" removed. The label shows
                // it with "IR" in front, and apply removes that prefix again before sending.
                binding.iconImage.setImageDrawable(getResources().getDrawable(BankCardUtils.getIbanBankIcon(getActivityCompat(), model.getValue().replace("IR", ""))));
                binding.labelText.setText("IR" + model.getValue());
            }
        });
    }


    private void setupListeners() {
        binding.clearText.setText(deposit.getName());

        binding.clearImage.setImageResource(R.drawable.bank_parsian);
        binding.labelText.setOnClickListener(view -> {
            FragmentNavigator.showFragment(getActivityCompat(), IbanSelectFragment.newInstance(false));
        });
        // Resets every filter: the status returns to 3 (startDateText highlighted), and the
        // description, IBAN, icon and both date texts are cleared. Apply then shows the toast
        // until both dates are picked again.
        binding.filterLayout.setOnClickListener(view -> {
            binding.startDateText.setBackgroundResource(R.drawable.bordered_box);
            binding.startDateText.setTextColor(getResources().getColor(R.color.brown));
            binding.endDateText.setBackgroundResource(0);
            binding.endDateText.setTextColor(getResources().getColor(R.color.transaction_date_title));
            binding.titleText.setBackgroundResource(0);
            binding.titleText.setTextColor(getResources().getColor(R.color.transaction_date_title));
            binding.searchField.setText("");
            binding.labelText.setText("");
            binding.iconImage.setBackgroundResource(0);
            binding.iconImage.setImageDrawable(null);
            statusFilter = 3;
            binding.typeText.setText("");
            binding.resetText.setText("");
        });
        binding.startDateText.setOnClickListener(view -> {
            updateStatusViews(3);
        });
        binding.titleText.setOnClickListener(view -> {
            updateStatusViews(2);
        });
        binding.endDateText.setOnClickListener(view -> {
            updateStatusViews(1);
        });
        binding.typeText.setOnClickListener(view -> {
            pickingFromDate = true;
            showDatePicker(binding.typeText);
        });
        binding.resetText.setOnClickListener(view -> {
            pickingFromDate = false;
            showDatePicker(binding.resetText);
        });
        // Apply needs both date texts to be non-empty; otherwise it shows an error toast and sends
        // nothing. validateDates compares the int fields, not the texts.
        binding.applyButton.setCustomClickListener(view -> {
            String from = "", to = "";
            if (binding.typeText.getText().toString().equals("") || binding.resetText.getText().toString().equals("")) {
                ToastHelper.showToast(getActivityCompat(), "تاریخ شروع و پایان را انتخاب کنید", AppConstants5.MessageType.ERROR);
            } else if (validateDates()) {
                if (!binding.typeText.getText().toString().equals(""))
                    from = DateUtils.normalizeSlashDate(binding.typeText.getText().toString()).concat(" 00:00:00").replaceAll("/", "-");
                if (!binding.resetText.getText().toString().equals(""))
                    to = DateUtils.normalizeSlashDate(binding.resetText.getText().toString()).concat(" 23:59:59").replaceAll("/", "-");
                Bundle bundle = new Bundle();
                bundle.putSerializable("dep", deposit);
                bundle.putString("tvFromDate", from);
                bundle.putString("tvToDate", to);
                bundle.putString("desc", binding.searchField.getText().toString());
                bundle.putString("iban", binding.labelText.getText().toString().replace("IR", ""));
                // Status 3 maps to PROCESSED and 1 to WAIT_FOR_BRANCH_ACCEPT; any other value, in
                // practice 2, maps to CANCEL.
                bundle.putString("type", statusFilter == 3 ? "PROCESSED" : statusFilter == 1 ? "WAIT_FOR_BRANCH_ACCEPT" : "CANCEL");
                // The result is posted before the fragment removes itself, so the parent's
                // listener receives it even though this fragment is gone.
                getParentFragmentManager().setFragmentResult("selectFilterAllTransfer", bundle);
                FragmentNavigator.removeFragment(getContext2(), this);
            }
        });
    }

    /**
     * Highlights one of the three status views with bordered_box and brown text, resets the other
     * two, and records the choice in statusFilter. endDateText maps to 1, titleText to 2 and
     * startDateText to 3. Any other value changes nothing.
     */
    private void updateStatusViews(int status) {
        switch (status) {
            case 1:
                binding.endDateText.setBackgroundResource(R.drawable.bordered_box);
                binding.endDateText.setTextColor(getResources().getColor(R.color.brown));
                binding.startDateText.setBackgroundResource(0);
                binding.startDateText.setTextColor(getResources().getColor(R.color.transaction_date_title));
                binding.titleText.setBackgroundResource(0);
                binding.titleText.setTextColor(getResources().getColor(R.color.transaction_date_title));
                statusFilter = 1;
                break;
            case 2:
                binding.titleText.setBackgroundResource(R.drawable.bordered_box);
                binding.titleText.setTextColor(getResources().getColor(R.color.brown));
                binding.endDateText.setBackgroundResource(0);
                binding.endDateText.setTextColor(getResources().getColor(R.color.transaction_date_title));
                binding.startDateText.setBackgroundResource(0);
                binding.startDateText.setTextColor(getResources().getColor(R.color.transaction_date_title));
                statusFilter = 2;
                break;
            case 3:
                binding.startDateText.setBackgroundResource(R.drawable.bordered_box);
                binding.startDateText.setTextColor(getResources().getColor(R.color.brown));
                binding.endDateText.setBackgroundResource(0);
                binding.endDateText.setTextColor(getResources().getColor(R.color.transaction_date_title));
                binding.titleText.setBackgroundResource(0);
                binding.titleText.setTextColor(getResources().getColor(R.color.transaction_date_title));
                statusFilter = 3;
                break;
        }
    }

    /**
     * Sets the to-date to today and the from-date to seven days earlier in the Persian calendar,
     * storing both as 1-based year, month and day. Any non-empty fields of filterModel then
     * replace the texts. title, subtitle, cardNumber, status and message must be non-null, because
     * each one is checked with equals.
     */
    private void populateFields() {
        PersianCalendar2 persianCalendar = new PersianCalendar2();
        persianCalendar.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
        String endDate = String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getYear(), persianCalendar.getMonth() + 1, persianCalendar.getDay());
        binding.resetText.setText(endDate);
        todayYear = persianCalendar.getYear();
        todayMonth = persianCalendar.getMonth() + 1;
        todayDay = persianCalendar.getDay();
        // default range starts one week before today
        persianCalendar.addToField(Calendar.DAY_OF_MONTH, -7);
        startYear = persianCalendar.getYear();
        startMonth = persianCalendar.getMonth() + 1;
        startDay = persianCalendar.getDay();
        binding.typeText.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", startYear, startMonth, startDay));
        if (!filterModel.title.equals("")) {
            binding.labelText.setText(filterModel.title);
        }
        if (!filterModel.subtitle.equals("")) {
            binding.searchField.setText(filterModel.subtitle);
        }
        if (!filterModel.cardNumber.equals("")) {
            // Only the text is replaced here; startYear/startMonth/startDay keep the week-ago
            // default until the picker callback sets them.
            binding.typeText.setText(DateUtils.formatDateTime(filterModel.cardNumber));
        }
        if (!filterModel.status.equals("")) {
            binding.resetText.setText(DateUtils.formatDateTime(filterModel.status));
        }
        // A message matching none of the three names leaves statusFilter at its default of 3, and
        // updateStatusViews then highlights the matching view.
        if (filterModel.message.equals("PROCESSED")) {
            statusFilter = 3;
        }
        if (filterModel.message.equals("WAIT_FOR_BRANCH_ACCEPT")) {
            statusFilter = 1;
        } else if (filterModel.message.equals("CANCEL")) {
            statusFilter = 2;
        }
        updateStatusViews(statusFilter);
    }


    /**
     * The keys "list" and "model" must match the ones onViewCreated reads back.
     */
    public static TransferReportFilterFragment newInstance(Deposit deposit, Transaction3 model) {
        TransferReportFilterFragment fragment = new TransferReportFilterFragment();
        Bundle args = new Bundle();
        args.putSerializable("list", deposit);
        args.putSerializable("model", model);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the picker with a fixed configuration. The callback writes the picked date into the
     * given text view as yyyy/MM/dd and copies it into the start* or today* fields, depending on
     * pickingFromDate.
     */
    private void showDatePicker(TextView textView) {
        a_2 persianDatePickerDialog = new a_2()
                .wa("تایید و ادامه")
                .Ca(true)
                .X9(-1)
                .Ea(AppConfig.getTypeface(FontNames.fontNormal, getContext()))
                .za(0)
                .pa(1300)
                .oa(1410)
                .la(new Callback() {
                    @Override
                    public void onReset() {
                    }

                    @Override
                    public void onItemSelected(@NotNull TimestampProvider persianCalendar) {
                        persianCalendar.getYear();
                        persianCalendar.getMonth();
                        persianCalendar.getDay();
                        String startDate = String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getYear(), persianCalendar.getMonth(), persianCalendar.getDay());
                        textView.setText(startDate);
                        if (pickingFromDate) {
                            startDay = persianCalendar.getDay();
                            startMonth = persianCalendar.getMonth();
                            startYear = persianCalendar.getYear();
                        } else {
                            todayDay = persianCalendar.getDay();
                            todayMonth = persianCalendar.getMonth();
                            todayYear = persianCalendar.getYear();
                        }
                    }
                });
        // If the view already holds a date, the picker starts there. The text must be three
        // slash-separated integers; otherwise parseInt or the array index throws.
        if (!textView.getText().toString().isEmpty()) {
            String currentText = textView.getText().toString();
            int year = Integer.parseInt(currentText.split("/")[0]);
            int month = Integer.parseInt(currentText.split("/")[1]);
            int day = Integer.parseInt(currentText.split("/")[2]);
            persianDatePickerDialog.da(year, month, day);
        }
        persianDatePickerDialog.show(getParentFragmentManager(), "date");
    }


    /**
     * Compares (year, month, day) in order, and passes when the start is on or before the end. For
     * example, start 1402/12/25 against end 1403/01/02 passes because of the year. Start
     * 1403/01/05 against end 1403/01/02 has the same year and month but day 5 > 2, so it shows the
     * error dialog and returns false.
     */
    private boolean validateDates() {
        if (!(startYear <= todayYear && (startYear != todayYear || startMonth <= todayMonth) && (startYear != todayYear || startMonth != todayMonth || startDay <= todayDay))) {
            ErrorDialog dialog = ErrorDialog.newInstance(
                    getString(R.string.pick_date_error)
                    , getString(R.string.pick_date_select_again_text));
            dialog.setListener(new DialogListener() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                }
            });
            dialog.show(getParentFragmentManager(), "check");
            return false;
        }
        return true;
    }

    public void onDataRefresh() {

    }

    /**
     * Makes the imgClose button call showProgress when tapped, and shows the title view with fixed
     * text. onViewCreated calls this once after the listeners are set.
     */
    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> TransferReportFilterFragment.this.showProgress());
        TextViewPersian textViewPersian = rootView.findViewById(R.id.txtTitle);
        textViewPersian.setText("فیلترها");
        textViewPersian.setVisibility(View.VISIBLE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding is set here; the result listener from onCreate and every handler in
        // setupListeners depend on it.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_transfer_all_report_filter, container, false);
        binding = FragmentHbTransferAllReportFilterBinding.bindView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The presenter receives this fragment as its view. If there are no arguments, no fields
        // are filled and no listeners are wired.
        presenter = new DepositReportPresenter(this);
        if (getArguments() != null) {
            deposit = (Deposit) getArguments().getSerializable("list");
            filterModel = (Transaction3) getArguments().getSerializable("model");
            // populateFields must run before setupListeners, which reads deposit.getName().
            // Both deposit and filterModel must be non-null here.
            populateFields();
            setupListeners();
            hideProgress();
        }
    }

    @Override
    public void openAccountSelection() {
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void dismiss() {
        // Dismissing delegates to showProgress, the same call the close button makes.
        showProgress();
    }
}
