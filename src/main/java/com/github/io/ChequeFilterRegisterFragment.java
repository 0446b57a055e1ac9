/*
 * Form screen for filtering cheque reports by a registration-date range, a due-date range, two
 * amounts and a free-text field. onViewCreated creates a ReportPresenter bound to this fragment,
 * wires the inputs and then calls hideProgress, which here sets up the close icon and the screen
 * title. Date fields are filled through a Persian date picker as yyyy/mm/dd text. On submit the
 * text is validated in pairs, turned into dash-separated date-time bounds and passed with the
 * amounts to presenter73.loadReport. Results come back through showBills, which opens
 * ChequeReportFragment with the deposits.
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

import java.util.ArrayList;
import java.util.Locale;

public class ChequeFilterRegisterFragment extends BaseFragment implements ReportSheetsView {
    public static final String TAG = "HBChequeFilterRegisterFragment";
    /**
     * Inflated root kept for the findViewById lookups in hideProgress.
     */
    View rootView;
    private ReportPresenter presenter73;
    private ChequeFilterRegisterBinding binding;

    @Override
    public void init() {

    }

    private void setupListeners() {
        // Both amount fields get the same kind of watcher, each bound to its own field; submit
        // strips commas from their text before sending.
        binding.firstInput.addTextChangedListener(new AmountTextWatcher(binding.firstInput));
        binding.secondInput.addTextChangedListener(new AmountTextWatcher(binding.secondInput));

        // titleText and firstLabel hold the start and end of the registration range, and
        // fourthLabel and sixthLabel the start and end of the due range, as the submit handler
        // maps them.
        binding.fourthLabel.setOnClickListener(v -> showDatePicker(binding.fourthLabel));
        binding.titleText.setOnClickListener(v -> showDatePicker(binding.titleText));
        binding.firstLabel.setOnClickListener(v -> showDatePicker(binding.firstLabel));
        binding.sixthLabel.setOnClickListener(v -> showDatePicker(binding.sixthLabel));

        binding.submitButton.setCustomClickListener(v -> {
                // each date range needs both ends, and at least one range must be given
                if (binding.titleText.getText().length() > 3 && binding.firstLabel.getText().length() < 3) {
                    ToastHelper.show(getActivityCompat(), "تاریخ ثبت را انتخاب کنید", AppConstants5.MessageType.ERROR);
                    return;
                } else if (binding.titleText.getText().length() < 3 && binding.firstLabel.getText().length() > 3) {
                    ToastHelper.show(getActivityCompat(), "تاریخ ثبت را انتخاب کنید", AppConstants5.MessageType.ERROR);
                    return;
                } else if (binding.fourthLabel.getText().length() > 3 && binding.sixthLabel.getText().length() < 3) {
                    ToastHelper.show(getActivityCompat(), "تاریخ سررسید را انتخاب کنید", AppConstants5.MessageType.ERROR);
                    return;
                } else if (binding.fourthLabel.getText().length() < 3 && binding.sixthLabel.getText().length() > 3) {
                    ToastHelper.show(getActivityCompat(), "تاریخ سررسید را انتخاب کنید", AppConstants5.MessageType.ERROR);
                    return;
                } else if (binding.fourthLabel.getText().length() < 3 && binding.sixthLabel.getText().length() < 3 && binding.titleText.getText().length() < 3 && binding.firstLabel.getText().length() < 3) {
                    ToastHelper.show(getActivityCompat(), "تاریخ سررسید و یا تاریخ ثبت را انتخاب کنید", AppConstants5.MessageType.ERROR);
                    return;
                }

                // Start bounds get 00:00:00 and end bounds 23:59:59, so the whole end day is
                // included; if normalizeSlashDate yields 1402/05/07, the from bound becomes
                // 1402-05-07 00:00:00, while an empty field stays empty.
                String fromDate = binding.fourthLabel.getText().toString().equals("") ? "" : DateUtils.normalizeSlashDate(binding.fourthLabel.getText().toString()).concat(" 00:00:00").replaceAll("/", "-");
                String toDate = binding.sixthLabel.getText().toString().equals("") ? "" : DateUtils.normalizeSlashDate(binding.sixthLabel.getText().toString()).concat(" 23:59:59").replaceAll("/", "-");
                String fromSabtDate = binding.titleText.getText().toString().equals("") ? "" : DateUtils.normalizeSlashDate(binding.titleText.getText().toString()).concat(" 00:00:00").replaceAll("/", "-");
                String toSabtDate = binding.firstLabel.getText().toString().equals("") ? "" : DateUtils.normalizeSlashDate(binding.firstLabel.getText().toString()).concat(" 23:59:59").replaceAll("/", "-");


                // Amounts are sent without separators, e.g. 1,500,000 becomes 1500000; the third
                // input is sent as typed.
                presenter73.loadReport(0,
                        fromSabtDate, toSabtDate, fromDate, toDate,
                        binding.firstInput.getText().toString().replace(",", ""),
                        binding.secondInput.getText().toString().replace(",", ""),
                        binding.thirdInput.getText().toString());
        });
    }

    private void setupPresenter() {
    }


    private void showDatePicker(final TextView dateField) {
        com.selreria.persiandatepicker.a_2 pickerDialog =
                new com.selreria.persiandatepicker.a_2()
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

                                // Writes the picked date zero-padded, e.g. year 1402, month 5 and
                                // day 7 give 1402/05/07, the form that the reopen code below
                                // splits on slashes.
                                dateField.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getYear(), persianCalendar.getMonth(), persianCalendar.getDay()));

                            }
                        });

        // reopen the picker on the date already in the field (yyyy/mm/dd)
        if (!dateField.getText().toString().isEmpty()) {
            // Requires the yyyy/mm/dd text this picker writes; text with fewer than three numeric
            // parts makes the parsing throw.
            String dstart = dateField.getText().toString();
            int y = Integer.parseInt(dstart.split("/")[0]);
            int m = Integer.parseInt(dstart.split("/")[1]);
            int d = Integer.parseInt(dstart.split("/")[2]);

            pickerDialog.da(y, m, d);
        }

        pickerDialog.show(getParentFragmentManager(), "date");
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void hideProgress() {
        // Despite its name, this method sets up the header: the close icon is wired here, and the
        // title is looked up from the service record keyed by getLayoutId.
        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> {

            showProgress();
        });
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        txtTitle.setVisibility(View.VISIBLE);

    }

    @Override
    public int getLayoutId() {
        // The same value serves as the service id that hideProgress uses to fetch the title.
        return 632;
    }

    @Override
    public void showCalendar() {
        UiHelper.showPage(getContext2(), this, null);

    }

    @Override
    public void showBills(ArrayList<ReportModel.DepositItem> depositItems) {
        // Hands the loaded deposits to a new ChequeReportFragment and navigates to it from the
        // hosting activity.
        ChequeReportFragment bill335DetailFragment = ChequeReportFragment.newInstance(depositItems);

        FragmentNavigator.showFragment(getActivityCompat(), bill335DetailFragment);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is wrapped before inflation, so the layout is inflated through
        // wrapInflater's result rather than the inflater passed in.
        inflater = wrapInflater(getActivity(), inflater);
        rootView = inflater.inflate(R.layout.fragment_hb_chequwe_filter_register, container, false);
        // The binding wraps the already inflated root, so binding views and rootView lookups refer
        // to the same hierarchy.
        binding = ChequeFilterRegisterBinding.bindView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showError(getClass().getSimpleName());

        // The presenter must exist before setupListeners wires the submit button that calls it.
        presenter73 = new ReportPresenter(this);

        setupPresenter();
        setupListeners();
        hideProgress();
    }
}
