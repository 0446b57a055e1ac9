/*
 * A filter form for a deposit statement search: the user picks an account, a service, start and
 * end dates and optional amount and text fields, and submit sends them to the presenter. onCreate
 * registers a listener for the "selectCard3" result that replaces the chosen deposit.
 * onViewCreated creates and starts the presenter and, only when arguments exist, reads the
 * deposit, fills default dates, wires listeners and sets the title. Each date is kept both as
 * label text and as year/month/day fields; validateDates compares the fields while the search
 * sends the text. returnResult posts found items under "TransferChequeDto" and removes this
 * fragment.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentResultListener;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class DepositStatementFragment extends BaseFragment implements ChequeAssignedView {
    public static final String TAG = "KaspianDepositStatementFragment";
    /**
     * The start fields mirror the date shown in subtitleText and are what validateDates compares.
     */
    private int startDay;
    /**
     * The today fields hold the end date: set to today by setDefaultDates and overwritten when the
     * end date is picked.
     */
    private int todayDay;
    private int startMonth;
    private int startYear;
    private int todayYear;
    private ChequePresenter presenter;
    /**
     * Set by each date label just before opening the picker, so the shared callback knows which
     * group of fields to update.
     */
    private boolean isStartDateSelection;
    private int todayMonth;
    private ChequeFilterAssignedBinding binding;
    View rootView;
    /**
     * Empty means no service chosen; the clear action resets it to empty.
     */
    private String selectedServiceId="";

    /**
     * Replaced by the argument in onViewCreated and by each selectCard3 result; returnResult sends
     * the current value back with the items.
     */
    Deposit chequeModel = new Deposit();
    ArrayList<ChequeRecord.Item> items = new ArrayList<>();
    ArrayList<ChequeSummary> services = new ArrayList<>();


    @Override
    public void init() {

    }

    private void setupListeners() {

        binding.secondLabel.setOnClickListener(v -> {
            // The first tap only asks the presenter to load services, and showServiceList then
            // opens the dialog; later taps reuse the cached list.
            if (services.size()==0) {
                presenter.loadServices();
            } else {
                ReasonDialogFragment dialog = ReasonDialogFragment.newInstance();
                dialog.setListener(position -> {
                    binding.secondLabel.setText(services.get(position).getTitle());
                    selectedServiceId = services.get(position).getId();
                });

                dialog.show(getParentFragmentManager(), "serv");
            }
        });
        // Submit strips commas from these two fields before passing them to search.
        binding.firstInput.addTextChangedListener(new AmountTextWatcher(binding.firstInput));
        binding.thirdInput.addTextChangedListener(new AmountTextWatcher(binding.thirdInput));
        // Clears the account, both date labels, the service and all inputs; submit then refuses to
        // search until an account and both dates are chosen again.
        binding.filterContainer.setOnClickListener(view -> {
            binding.titleText.setText("");
            binding.firstInput.setText("");
            binding.thirdInput.setText("");
            binding.secondInput.setText("");
            binding.fourthInput.setText("");
            binding.subtitleText.setText("");
            binding.firstLabel.setText("");
            binding.secondLabel.setText("");
            selectedServiceId="";

        });
        binding.titleText.setOnClickListener(v -> {
            FragmentNavigator.showFragment(getContext2(), AccountsContactFragment.newInstance(presenter.accountList));

        });
        binding.subtitleText.setOnClickListener(view -> {

            isStartDateSelection = true;
            showDatePicker(binding.subtitleText);
        });
        binding.firstLabel.setOnClickListener(view -> {
            isStartDateSelection = false;
            showDatePicker(binding.firstLabel);
        });
        binding.submitButton.setCustomClickListener(view -> {
            // Checks run in order: account, start date, end date, then date order; each failure
            // shows a message and no search is made.
            if (binding.titleText.getText().toString().isEmpty()) {
                ToastHelper.showMessage(getActivityCompat(), "شماره حساب خود را انتخاب کنید", AppConstants5.MessageType.ERROR);
                return;
            }
            if (!binding.subtitleText.getText().toString().isEmpty()) {
                if (!binding.firstLabel.getText().toString().isEmpty()) {
                    String startDate = "";
                    // The outer checks already ensure both labels are non-empty, so both date
                    // strings always get built here.
                    if (!binding.subtitleText.getText().toString().equals("")) {
                        // Normalized label, then a midnight time appended, then slashes turned to
                        // dashes: a normalized 1402/03/01 becomes 1402-03-01 00:00:00.
                        startDate = DateUtils.normalizeSlashDate(binding.subtitleText.getText().toString()).concat(" 00:00:00").replaceAll("/", "-");
                    }
                    String endDate = "";
                    if (!binding.firstLabel.getText().toString().equals("")) {
                        // The end date runs to 23:59:59 so the whole last day is included.
                        endDate = DateUtils.normalizeSlashDate(binding.firstLabel.getText().toString()).concat(" 23:59:59").replaceAll("/", "-");
                    }
                    // validateDates checks the numeric fields, not these strings; on failure it
                    // shows a dialog and the search is skipped.
                    if (validateDates())
                        presenter.search(binding.titleText.getText().toString(), selectedServiceId, binding.secondInput.getText().toString(),binding.fourthInput.getText().toString(), startDate, endDate,
                                binding.firstInput.getText().toString().replace(",", ""), binding.thirdInput.getText().toString().replace(",", ""));
                } else {
                    ToastHelper.showMessage(getActivityCompat(), "تاریخ سررسید را انتخاب کنید", AppConstants5.MessageType.ERROR);

                }
            } else {
                ToastHelper.showMessage(getActivityCompat(), "تاریخ سررسید را انتخاب کنید", AppConstants5.MessageType.ERROR);
            }


        });
    }

    private void setDefaultDates() {

        // Fills today as the end date and seven days earlier as the start date, in both the labels
        // and the numeric fields.
        PersianCalendar2 calendar = new PersianCalendar2();
        calendar.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
        int todayYear = calendar.getYear();
        // The stored month is the displayed one, getMonth plus one, so validateDates compares the
        // same numbers the labels show.
        int todayMonth = calendar.getMonth() + 1;
        int todayDay = calendar.getDay();
        binding.firstLabel.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", todayYear, todayMonth, todayDay));


        this.todayYear = todayYear;
        this.todayMonth = todayMonth;
        this.todayDay = todayDay;


        // Moves the same calendar back seven days, so this must come after today's values have
        // been read.
        calendar.addToField(Calendar.DAY_OF_MONTH, -7);
        int startYear = calendar.getYear();
        int startMonth = calendar.getMonth() + 1;
        int startDay = calendar.getDay();
        binding.subtitleText.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", startYear, startMonth, startDay));


        this.startYear = startYear;
        this.startMonth = startMonth;
        this.startDay = startDay;

    }

    public static DepositStatementFragment newInstance(Deposit model) {
        DepositStatementFragment fragment = new DepositStatementFragment();
        Bundle args = new Bundle();
        args.putSerializable("list", model);
        fragment.setArguments(args);
        return fragment;
    }

    private void showDatePicker(
            TextView textView) {
        com.selreria.persiandatepicker.a_2 persianDatePickerDialog = new com.selreria.persiandatepicker.a_2()
                .wa("تایید و ادامه")
                .Ca(true)
                .X9(-1)
                .Ea(AppConfig.getTypeface(FontNames.fontNormal, getContext()))
                .za(0)
                // selectable Persian years 1300 to 1410
                .pa(1300)
                .oa(1410)
                .la(new Callback() {
                    @Override
                    public void onItemSelected(@NotNull TimestampProvider persianCalendar) {
                        int year = persianCalendar.getOffset();
                        int month = persianCalendar.getHour();
                        int day = persianCalendar.getDay();
                        textView.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", year, month, day));
                        if (isStartDateSelection) {
                            startDay = persianCalendar.getDay();
                            startMonth = persianCalendar.getHour();
                            startYear = persianCalendar.getOffset();
                        } else {
                            todayDay = persianCalendar.getDay();
                            todayMonth = persianCalendar.getHour();
                            todayYear = persianCalendar.getOffset();
                        }

                    }

                    @Override
                    public void onReset() {

                    }
                });
        // Opens the picker on the date already in the label; the text must be three numbers split
        // by slashes, as every label write in this class produces, or parseInt throws.
        if (!textView.getText().toString().isEmpty()) {
            String dateString = textView.getText().toString();
            int year = Integer.parseInt(dateString.split("/")[0]);
            int month = Integer.parseInt(dateString.split("/")[1]);
            int day = Integer.parseInt(dateString.split("/")[2]);
            persianDatePickerDialog.da(year, month, day);
        }
        persianDatePickerDialog.show(getParentFragmentManager(), "date");
    }

    /**
     * Compares year, then month, then day, failing when the start is later than the end. Example:
     * start 1402/05/10 and end 1402/05/09 pass the year and month checks and fail on the day;
     * equal dates pass.
     */
    private boolean validateDates() {
        if (startYear > todayYear)
            return error();
        else if (startYear == todayYear && startMonth > todayMonth)
            return error();
        else if (startYear == todayYear && startMonth == todayMonth && startDay > todayDay)
            return error();
        else return true;
    }

    /**
     * Shows the date error dialog and returns false so validateDates can return its result
     * directly; the dialog callbacks do nothing.
     */
    private boolean error() {
        ErrorDialog dialog = ErrorDialog.newInstance(getString(R.string.pick_date_error), getString(R.string.pick_date_select_again_text));
        dialog.setCallback(new DialogCallback() {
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


    @Override
    public int getLayoutId() {
        // Also used as the service id for the title lookup in hideProgress.
        return 631;
    }

    @Override
    public void showProgress() {
        UiHelper.showPage(getContext2(), this, null);

    }

    @Override
    public void hideProgress() {
        // onViewCreated calls this once after wiring listeners; it sets the close button to run
        // showProgress and fills the title from the service record.
        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> {
            showProgress();
        });
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        txtTitle.setVisibility(View.VISIBLE);
    }



    @Override
    public void returnResult(ArrayList<ChequeRecord.Item> items) {
        // Hands the found items and the current deposit to the parent manager's listener, then
        // removes this fragment.
        Bundle bundle = new Bundle();
        bundle.putSerializable("items", items);
        bundle.putSerializable("model", chequeModel);
        getParentFragmentManager().setFragmentResult("TransferChequeDto", bundle);
        FragmentNavigator.removeFragment(getContext2(), this);
    }

    @Override
    public void onError() {

    }

    @Override
    public void showServiceList(ArrayList<ChequeSummary> list) {
        // Caches the list so later taps on the service label open the dialog without loading
        // again.
        services.clear();
        services.addAll(list);
        ReasonDialogFragment dialog = ReasonDialogFragment.newInstance();
        dialog.setListener(position -> {
            binding.secondLabel.setText(list.get(position).getTitle());
            selectedServiceId = list.get(position).getId();
        });

        dialog.show(getParentFragmentManager(), "serv");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the view exists; fragment results are delivered only once
        // this fragment is started, by which point onCreateView has set binding.
        getParentFragmentManager().setFragmentResultListener("selectCard3", this, new FragmentResultListener() {
            @Override
            public void onFragmentResult(@NonNull String requestKey, @NonNull Bundle result) {
                boolean isNew = result.getBoolean("isNew");
                try {
                    chequeModel = ((Deposit) result.getSerializable("card"));
                    if (isNew) {
                        binding.titleText.setText(chequeModel.getNumber()+"");
                    } else {
                        binding.titleText.setText(chequeModel.getNumber()+"");
                    }
                    binding.iconView.setImageResource(R.drawable.bank_parsian);
                    binding.iconView.setVisibility(View.VISIBLE);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_cheque_filter_assigned, container, false);
        binding = ChequeFilterAssignedBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        presenter = new ChequePresenter(this);
        presenter.start();
        // Without arguments the presenter still starts, but no dates, listeners or title are set
        // up.
        if (getArguments() != null) {
            items = (ArrayList<ChequeRecord.Item>) getArguments().getSerializable("item");
            chequeModel = ((Deposit) getArguments().getSerializable("list"));
            binding.titleText.setText(chequeModel.getNumber() + "");
            // Fills both date labels and fields before any listener can read them.
            setDefaultDates();
            init();
            setupListeners();
            hideProgress();
        }

    }

}
