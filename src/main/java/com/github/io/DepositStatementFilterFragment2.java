/*
 * Presents a filter form for a deposit statement: a start and end date, two amount fields and a
 * choice among three filter types, and hands the chosen values back to the parent fragment
 * manager. The deposit and an optional earlier filter arrive as arguments from newInstance.
 * onViewCreated then fills in the default dates, wires the listeners in init and sets up the
 * header in hideProgress. The int date fields are shared between populateDefaultDates, the picker
 * callback and validateDateRange. The apply button checks the inputs, builds a result bundle under
 * "selectTurnOver" and removes the fragment.
 */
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

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.Calendar;
import java.util.Locale;

@Deprecated
public class DepositStatementFilterFragment2 extends BaseFragment implements ReportFilterView {
    public static final String TAG = "KaspianDepositStatementFragment";
    private AccountFilterTransactionBinding binding;
    DepositReportPresenter presenter97;
    private Deposit accountList;
    private Transaction3 filterModel;

    View rootView;
    /**
     * Selected filter type, always 1, 2 or 3 as set by highlightFilter or the filterLayout reset;
     * it is sent as "type" in the result bundle.
     */
    private int filterType = 3;

    /**
     * Tells the shared picker callback which date fields to write: true means the start fields
     * (accountText), false means the end fields (resultText).
     */
    private boolean pickingFromDate;

    /**
     * The date range as numbers. validateDateRange compares these fields, not the text in the
     * views, and only populateDefaultDates and the picker callback write them.
     */
    private int startYear, startMonth, startDay;
    private int endYear, endMonth, endDay;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is wrapped before inflating, and binding is attached to the same rootView
        // that hideProgress later searches by id.
        LayoutInflater thisInflater = wrapInflater(getActivity(), inflater);
        rootView = thisInflater.inflate(R.layout.fragment_hb_account_filter_transaction, container, false);
        binding = AccountFilterTransactionBinding.bind(rootView);
        return rootView;
    }

    @Override
    public int getLayoutId() {
        return 201;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());

        presenter97 = new DepositReportPresenter(this);
        // Without arguments none of the setup runs, so no click listeners are attached.
        // newInstance always supplies the bundle.
        if (getArguments() != null) {
            accountList = (Deposit) getArguments().getSerializable("list");
            filterModel = (Transaction3) getArguments().getSerializable("model");
            populateDefaultDates();
            init();
            hideProgress();
        }
    }

    @Override
    public void init() {
        // Tapping the filter layout resets the form: type 3 is highlighted and both dates and both
        // amounts are cleared. Apply then refuses to proceed until both dates are picked again.
        binding.filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.confirmText.setBackgroundResource(R.drawable.bordered_box);
                binding.confirmText.setTextColor(getResources().getColor(R.color.brown));
                binding.dateText.setBackgroundResource(0);
                binding.dateText.setTextColor(getResources().getColor(R.color.transaction_date_title));
                binding.summaryText.setBackgroundResource(0);
                binding.summaryText.setTextColor(getResources().getColor(R.color.transaction_date_title));
                filterType = 3;
                binding.descriptionInput.setText("");
                binding.accountText.setText("");
                binding.resultText.setText("");
                binding.amountInput.setText("");
            }
        });
        binding.confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightFilter(3);
            }
        });
        binding.summaryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightFilter(2);
            }
        });
        binding.dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                highlightFilter(1);
            }
        });

        binding.amountInput.addTextChangedListener(new AmountTextWatcher(binding.amountInput));
        binding.descriptionInput.addTextChangedListener(new AmountTextWatcher(binding.descriptionInput));

        // Both date views share showDatePicker; the flag is set first so the callback stores the
        // picked date in the right set of fields.
        binding.accountText.setOnClickListener(view -> {
            pickingFromDate = true;
            showDatePicker(binding.accountText);
        });

        binding.resultText.setOnClickListener(view -> {
            pickingFromDate = false;
            showDatePicker(binding.resultText);
        });
        binding.applyButton.setCustomClickListener(view -> {
            // `&&` binds tighter than `||`, so an amount is rejected only when it is non-empty and
            // shorter than 3 characters. For example, "" passes, "50" fails and "500" passes.
            if (binding.amountInput.getText().length() != 0 && binding.amountInput.getText().length() < 3 || binding.descriptionInput.getText().length() != 0 && binding.descriptionInput.getText().length() < 3) {
                ToastHelper.show(getActivityCompat(), "\u0645\u0628\u0627\u0644\u063a \u0631\u0627 \u0628\u0647 \u062f\u0631\u0633\u062a\u06cc \u0648\u0627\u0631\u062f \u0646\u0645\u0627\u06cc\u06cc\u062f", AppConstants5.MessageType.ERROR);
                return;
            }
            // Both dates are required; the emptiness checks further down therefore always find
            // text.
            if (binding.accountText.getText().toString().equals("") || binding.resultText.getText().toString().equals("")) {
                ToastHelper.show(getActivityCompat(), "\u062a\u0627\u0631\u06cc\u062e \u0634\u0631\u0648\u0639 \u0648 \u067e\u0627\u06cc\u0627\u0646 \u0631\u0627 \u0627\u0646\u062a\u062e\u0627\u0628 \u06a9\u0646\u06cc\u062f", AppConstants5.MessageType.ERROR);
                return;
            }
            // validateDateRange shows its own dialog on failure, so this only stops the apply.
            if (!validateDateRange()) {
                return;
            }

            String startDate = "";
            String endDate = "";

            // The date gets a time of day and dashes. A normalized "1402/05/09" becomes
            // "1402-05-09 00:00:00" as the start, and the end date becomes "... 23:59:59", so the
            // whole last day is included.
            if (!binding.accountText.getText().toString().equals("")) {
                startDate = DateUtils.normalizeSlashDate(binding.accountText.getText().toString()).concat(" 00:00:00").replaceAll("/", "-");
            }

            if (!binding.resultText.getText().toString().equals("")) {
                endDate = DateUtils.normalizeSlashDate(binding.resultText.getText().toString()).concat(" 23:59:59").replaceAll("/", "-");
            }

            Bundle bundle = new Bundle();
            bundle.putSerializable("dep", accountList);
            bundle.putString("tvFromDate", startDate);
            bundle.putString("tvToDate", endDate);
            // Commas are stripped so the receiver gets plain digits, e.g. "1,250,000" becomes
            // "1250000".
            bundle.putString("FromPrice", binding.amountInput.getText().toString().replace(",", ""));
            bundle.putString("ToPrice", binding.descriptionInput.getText().toString().replace(",", ""));
            bundle.putInt("type", filterType);
            // The parent listens for the "selectTurnOver" key; the fragment removes itself right
            // after posting the result.
            getParentFragmentManager().setFragmentResult("selectTurnOver", bundle);
            FragmentNavigator.removeFragment(getContext2(), this);
        });
    }

    /**
     * Gives the tapped option the bordered background and brown text, clears the other two, and
     * records the type. Values other than 1 to 3 change nothing.
     */
    private void highlightFilter(int type) {
        switch (type) {
            case 1: {
                binding.dateText.setBackgroundResource(R.drawable.bordered_box);
                binding.dateText.setTextColor(getResources().getColor(R.color.brown));
                binding.confirmText.setBackgroundResource(0);
                binding.confirmText.setTextColor(getResources().getColor(R.color.transaction_date_title));
                binding.summaryText.setBackgroundResource(0);
                binding.summaryText.setTextColor(getResources().getColor(R.color.transaction_date_title));
                filterType = 1;
                break;
            }
            case 2: {
                binding.summaryText.setBackgroundResource(R.drawable.bordered_box);
                binding.summaryText.setTextColor(getResources().getColor(R.color.brown));
                binding.dateText.setBackgroundResource(0);
                binding.dateText.setTextColor(getResources().getColor(R.color.transaction_date_title));
                binding.confirmText.setBackgroundResource(0);
                binding.confirmText.setTextColor(getResources().getColor(R.color.transaction_date_title));
                filterType = 2;
                break;
            }
            case 3: {
                binding.confirmText.setBackgroundResource(R.drawable.bordered_box);
                binding.confirmText.setTextColor(getResources().getColor(R.color.brown));
                binding.dateText.setBackgroundResource(0);
                binding.dateText.setTextColor(getResources().getColor(R.color.transaction_date_title));
                binding.summaryText.setBackgroundResource(0);
                binding.summaryText.setTextColor(getResources().getColor(R.color.transaction_date_title));
                filterType = 3;
                break;
            }
        }
    }

    /**
     * Defaults to the last week, reading the start from accountText and the end from resultText.
     * Today fills the end fields, then the calendar is moved back 7 days for the start fields.
     * Month is stored as getMonth() + 1, so a zero-based month 4 is shown as 05.
     */
    private void populateDefaultDates() {
        PersianCalendar2 calendar = new PersianCalendar2();
        calendar.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
        binding.resultText.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d",
                calendar.getYear(), calendar.getMonth() + 1, calendar.getDay()));

        endYear = calendar.getYear();
        endMonth = calendar.getMonth() + 1;
        endDay = calendar.getDay();

        // The calendar is shifted in place, so the end values must be read before this line.
        calendar.addToField(Calendar.DAY_OF_MONTH, -7);

        startYear = calendar.getYear();
        startMonth = calendar.getMonth() + 1;
        startDay = calendar.getDay();

        binding.accountText.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d",
                startYear, startMonth, startDay));

        // An earlier filter overwrites the displayed texts and highlight but not the numeric
        // start/end fields, which keep today and today minus 7.
        if (filterModel != null) {
            binding.descriptionInput.setText(filterModel.date);
            binding.accountText.setText(DateUtils.formatDateTime(filterModel.cardNumber));
            binding.resultText.setText(DateUtils.formatDateTime(filterModel.status));
            binding.amountInput.setText(filterModel.code);
            highlightFilter(filterModel.count);
        }
    }

    /**
     * Both values go into the arguments as Serializable and are read back in onViewCreated under
     * the keys "list" and "model".
     */
    public static DepositStatementFilterFragment2 newInstance(Deposit accountList, Transaction3 filterModel) {
        DepositStatementFilterFragment2 fragment = new DepositStatementFilterFragment2();
        Bundle args = new Bundle();
        args.putSerializable("list", accountList);
        args.putSerializable("model", filterModel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Confirming the dialog reopens the picker for the same view. pickingFromDate is unchanged, so
     * the reopened picker still writes the same set of fields.
     */
    private void showFutureDateError(TextView dateView) {
        ErrorDialog checkPhoneDialog = ErrorDialog.newInstance(
                getString(R.string.pick_date_after_today_error),
                getString(R.string.pick_date_select_again_text)
        );
        checkPhoneDialog.setCallback(new DialogCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onConfirm() {
                showDatePicker(dateView);
            }
        });
        checkPhoneDialog.show(getParentFragmentManager(), "check");
    }

    /**
     * Builds the picker, attaches the selection callback and shows it. When the view already has
     * text, that text must be three slash-separated integers (year/month/day), which are parsed to
     * preset the picker.
     */
    private void showDatePicker(TextView dateView) {
        com.selreria.persiandatepicker.a_2 datepicker = new com.selreria.persiandatepicker.a_2()
                .wa("\u062a\u0627\u06cc\u06cc\u062f \u0648 \u0627\u062f\u0627\u0645\u0647")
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
                    public void onItemSelected(@NotNull TimestampProvider pz) {
                        // The callback uses getOffset as the year, getHour as the month and getDay
                        // as the day, both for the displayed text and for the stored fields.
                        int offset = pz.getOffset();
                        int hour = pz.getHour();
                        int day = pz.getDay();
                        DateComparer pcalendar = new DateComparer(pz.getTimestamp());
                        DateComparer now = new DateComparer();
                        // A date after now is rejected before anything is written, so both the
                        // text and the numeric fields keep their previous values.
                        boolean selectedAfterToday = pcalendar.isAfter(now);
                        if (selectedAfterToday) {
                            showFutureDateError(dateView);
                            return;
                        } else {
                            dateView.setText(String.format(Locale.getDefault(),
                                    "%04d/%02d/%02d",
                                    offset,
                                    hour,
                                    day));
                        }
                        // This is reached only for dates that are not in the future, so the stored
                        // fields always match the text just set.
                        if (pickingFromDate) {
                            startDay = pz.getDay();
                            startMonth = pz.getHour();
                            startYear = pz.getOffset();
                        } else {
                            endDay = pz.getDay();
                            endMonth = pz.getHour();
                            endYear = pz.getOffset();
                        }
                    }
                });
        // Presetting happens after the callback is attached and before show, so reopening starts
        // at the current value.
        if (!dateView.getText().toString().isEmpty()) {
            String currentDate = dateView.getText().toString();
            int day = Integer.parseInt(currentDate.split("/")[2]);
            int month = Integer.parseInt(currentDate.split("/")[1]);
            int year = Integer.parseInt(currentDate.split("/")[0]);
            datepicker.da(year, month, day);
        }
        datepicker.show(getParentFragmentManager(), "date");
    }

    /**
     * Compares year, then month, then day. For example, start 1402/05/10 against end 1402/05/09
     * has equal year and month but a larger day, so the check fails. Equal dates pass.
     */
    private boolean validateDateRange() {
        if (startYear > endYear
                || (startYear == endYear && startMonth > endMonth)
                || (startYear == endYear && startMonth == endMonth && startDay > endDay)
        ) {
            ErrorDialog checkPhoneDialog = ErrorDialog.newInstance(
                    getString(R.string.pick_date_error),
                    getString(R.string.pick_date_select_again_text));
            checkPhoneDialog.setCallback(new DialogCallback() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {

                }
            });
            checkPhoneDialog.show(getParentFragmentManager(), "check");
            return false;
        }
        return true;
    }

    /**
     * Besides setting the title text, this attaches the close icon's listener, which calls
     * showProgress.
     */
    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> showProgress());
        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("\u0641\u06cc\u0644\u062a\u0631\u0647\u0627");
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void openAccountSelection() {
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void onStatementLoaded(StatementResponse report) {

    }

    /**
     * Delegates to showProgress, the same action as the close icon.
     */
    @Override
    public void dismiss() {
        showProgress();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
