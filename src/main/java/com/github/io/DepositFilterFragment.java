/*
 * Shows a form for filtering deposit transactions by date range, reference id and source deposit,
 * then opens a results fragment with the chosen filters. After the view is inflated, init binds
 * the fields, presets the range to the last two days and attaches listeners. hideProgress then
 * sets up the title bar, and loadSourceDeposits fetches the deposits into the spinner. The spinner
 * list and the items field share a leading hint entry, so spinner positions equal list indexes.
 * Dates are picked through a Persian date picker that refuses future dates and reopens after its
 * error dialog.
 */
package com.github.io;

import org.jetbrains.annotations.NotNull;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class DepositFilterFragment extends BaseFragment {

    private Spinner spinner;
    /**
     * Empty until the user picks a real spinner entry; search sends it only when non-empty.
     */
    private String sourceDepositNumber = "";
    private TextViewPersian tvFromDate, tvToDate;
    private EditTextPersian tvRefId;
    /**
     * The deposits shown in the spinner, with the hint at index 0; null until the list request
     * succeeds.
     */
    private ArrayList<Deposit> items;
    private View rootView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in rootView because init and hideProgress look up every child through it, so both
        // must run after this.
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_kaspian_paya_transactions, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // init must come before loadSourceDeposits, since the response fills the spinner that init
        // binds.
        this.init();
        this.hideProgress();
        this.loadSourceDeposits();
    }

    public void dismiss() {
        showProgress();
    }

    private void loadSourceDeposits() {
        showLoading();
        // Status 0 fills the spinner and -6 treats the session as expired; other statuses do
        // nothing in this callback.
        ApiRequest request = new ApiRequest(getContext2(), RequestType.DEPOSIT_LIST, new ErrorResponseListener(getContext2(), new ResultCallback6<DepositResponse>() {
            @Override
            public void onStart() {
                hideLoading();
            }

            @Override
            public void onResult(ApiResponse<DepositResponse> result) {
                hideLoading();
                switch (result.status) {
                    case 0:
                        populateSpinner(result.data.getDepositBeans());
                        break;
                    case -6:
                        onSessionExpired();
                        break;
                }
            }
        }));

        // The token is read from the configuration store and decoded with StringUtils.decodeValue
        // before being sent.
        request.addParam("Token", StringUtils.decodeValue(DaoRegistry.getInstance(getContext2()).configurationDao.get(PrefKeys.MB_TOKEN)));
        request.send();
    }

    /**
     * Maps each deposit to its number and keeps the order, so index i here matches index i in the
     * spinner.
     */
    private ArrayList<String> toStringList(ArrayList<Deposit> list) {
        ArrayList<String> result = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            result.add(list.get(i).getDepositNumber());
        }
        return result;
    }

    /**
     * Both dates are required; reference id and source deposit are optional and left out of the
     * map when empty. A date such as 1402/05/09, if normalizeSlashDate returns it unchanged,
     * becomes FromDate 1402-05-09 00:00:00. The To date gets 23:59:59, so the whole last day is
     * included.
     */
    private void search() {
        Map<String, Object> hashMap = new HashMap<>();

        if (tvFromDate.getText().toString().equals("") || tvToDate.getText().toString().equals("")) {
            ToastHelper.makeText(getContext(), ("تاریخ شروع و پایان را انتخاب کنید"), Toast.LENGTH_SHORT).show();
            return;
        }

        if (!tvFromDate.getText().toString().equals("")) {
            hashMap.put("FromDate", DateUtils.normalizeSlashDate(tvFromDate.getText().toString()).concat(" 00:00:00").replaceAll("/", "-"));
        }

        if (!tvToDate.getText().toString().equals("")) {
            hashMap.put("ToDate", DateUtils.normalizeSlashDate(tvToDate.getText().toString()).concat(" 23:59:59").replaceAll("/", "-"));
        }

        if (!tvRefId.getText().toString().equals("")) {
            // The check uses the raw text, while the value sent is trimmed.
            hashMap.put("ReferenceId", tvRefId.getText().toString().trim());
        }

        if (!sourceDepositNumber.equals("")) {
            hashMap.put("SourceDepositNumber", sourceDepositNumber);
        }

        FragmentNavigator.showFragment(getContext(), TransactionsResultFragment.newInstance(hashMap));
    }

    public void onSessionExpired() {
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void hideProgress() {
        ImageView helpImageView = rootView.findViewById(R.id.imgHelp);
        ImageView closeImageView = rootView.findViewById(R.id.imgClose);
        TextViewPersian title = rootView.findViewById(R.id.txtTitle);

        helpImageView.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        title.setText(R.string.HBP);
        // The close icon runs the same showProgress call as dismiss.
        closeImageView.setOnClickListener(v -> showProgress());
    }

    @Override
    public void init() {
        tvFromDate = rootView.findViewById(R.id.tvFromDate);
        tvToDate = rootView.findViewById(R.id.tvToDate);
        tvRefId = rootView.findViewById(R.id.tvRefId);
        spinner = rootView.findViewById(R.id.spinner);

        tvFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPersianDatePicker(tvFromDate);
            }
        });

        tvToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPersianDatePicker(tvToDate);
            }
        });

        // Swallows clicks so they do not reach views behind the form
        rootView.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        rootView.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search();
            }
        });

        // The To field starts at today's Persian date and the From field two days earlier. Both
        // use yyyy/MM/dd with getMonth() + 1 as the month, so search can run without the user
        // picking dates.
        PersianCalendar2 today2 = new PersianCalendar2();
        today2.setTimeInMillis(Calendar.getInstance().getTimeInMillis());
        tvToDate.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", today2.getYear(), today2.getMonth() + 1, today2.getDay()));

        today2.getYear();
        today2.getMonth();
        today2.getDay();

        // Moves the same calendar back two days, so the From date may fall in an earlier month or
        // year.
        today2.addToField(Calendar.DATE, -2);
        int year = today2.getYear();
        int month = today2.getMonth() + 1;
        int day = today2.getDay();

        tvFromDate.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", year, month, day));

        setSpinnerListener();
    }

    /**
     * Opens the date picker for one of the two date fields and writes the accepted date back into
     * that same field.
     */
    private void showPersianDatePicker(@NonNull final TextView view) {

        com.selreria.persiandatepicker.a_2 persianDatePickerDialog = new com.selreria.persiandatepicker.a_2()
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
                    public void onItemSelected(@NotNull TimestampProvider pz) {
                        String logTag = DepositFilterFragment.this.tag;
                        pz.getOffset();
                        pz.getHour();
                        pz.getDay();
                        DateComparer farvardinDate = new DateComparer(pz.getTimestamp());
                        DateComparer systemCurrentDate = new DateComparer();
                        // A date later than now is rejected. The error dialog reopens the picker
                        // on confirm. Any other date is written back as yyyy/MM/dd.
                        if (systemCurrentDate.isBefore(farvardinDate)) {
                            showDateErrorDialog(view);
                        } else {
                            view.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d",
                                    pz.getOffset(), pz.getHour(), pz.getDay()));
                        }
                    }
                });

        // The field is only written by init and by this picker in yyyy/MM/dd form, so splitting on
        // / gives three integers; for example 1402/05/09 gives 1402, 5 and 9.
        if (!view.getText().toString().isEmpty()) {
            String birthDate = view.getText().toString();
            int year = Integer.parseInt(birthDate.split("/")[0]);
            int month = Integer.parseInt(birthDate.split("/")[1]);
            int day = Integer.parseInt(birthDate.split("/")[2]);
            persianDatePickerDialog.da(year, month, day);
        }

        persianDatePickerDialog.show(getParentFragmentManager(), "date");

    }

    /**
     * Tells the user a future date was chosen. Confirm reopens the picker on the same field, while
     * cancel leaves the field's text as it was.
     */
    private void showDateErrorDialog(TextView view) {
        ErrorDialog errorDialog = ErrorDialog.newInstance(getString(R.string.pick_date_before_today_error), getString(R.string.pick_date_select_again_text));

        errorDialog.setCallback(new DialogCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onConfirm() {
                showPersianDatePicker(view);
            }
        });

        errorDialog.show(getParentFragmentManager(), "check");
    }

    private void setSpinnerListener() {
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {

                // Position 0 is the hint entry
                if (position == 0)
                    return;

                // Positions line up with items because populateSpinner inserted the hint at index
                // 0 of the same list.
                sourceDepositNumber = items.get(position).getDepositNumber();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Inserts a hint deposit at index 0 of the received list itself, then stores that list and
     * hands its deposit numbers to the spinner.
     */
    private void populateSpinner(ArrayList<Deposit> depositBeans) {

        Deposit deposit3 = new Deposit();
        deposit3.setDepositNumber("شماره سپرده مبدا را انتخاب کنید");
        depositBeans.add(0, deposit3);

        this.items = depositBeans;

        fillSpinner(toStringList(depositBeans));
    }

    public void fillSpinner(ArrayList<String> items) {
        UiHelper.setSpinnerItemsDisablingFirst(getActivity(), spinner, items);
    }

    @Override
    public int getLayoutId() {
        return 205;
    }

}
