/*
 * Provides a cheque-statement filter screen with two date ranges and a text input. The "Reg" range
 * uses titleText and subtitleText; the "Due" range uses valueText and totalText. Tapping a date
 * field opens a Persian date picker that writes a yyyy/MM/dd string back into that field. On
 * confirm, the handler checks that each range is either fully set or fully empty, and that at
 * least one range is set. It then builds dash-separated datetime strings and calls
 * presenter.loadStatement. The presenter reports back through the ChequeSheetView methods, and
 * showResults opens ChequeConfirmSheetsFragment with the items.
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

public class ReportFragment extends BaseFragment implements ChequeSheetView {

    public static final String TAG = "KaspianDepositStatementFragment";
    /**
     * Each date field's click handler sets this before opening the picker, and the picker callback
     * reads it. valueText and titleText set true; totalText and subtitleText set false.
     */
    private boolean startSelected;
    /**
     * Written only by the picker callback and read only by validateDateRange. They keep the last
     * start and end picked, whichever field those came from.
     */
    private int startDay, startMonth, startYear, endDay, endMonth, endYear;
    private FragmentHbChequweFilterConfirmBinding binding;

    private ChequeSheetPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated through wrapInflater and the binding is bound onto that same
        // rootView, so binding and rootView refer to the same views.
        inflater = wrapInflater(getActivity(), inflater);
        rootView = inflater.inflate(R.layout.fragment_hb_chequwe_filter_confirm, container, false);
        binding = FragmentHbChequweFilterConfirmBinding.bindView(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The presenter is created before the listeners so the confirm handler always has one.
        // hideProgress comes last because it needs rootView from onCreateView.
        initPresenter();
        setupClickListeners();
        hideProgress();
    }

    /**
     * Assigned in onCreateView. hideProgress finds the close icon and the title through it.
     */
    View rootView;

    private void setupClickListeners() {

        binding.valueText.setOnClickListener(v -> {
            startSelected = true;
            showDatePicker(binding.valueText);
        });

        binding.totalText.setOnClickListener(v -> {
            startSelected = false;
            showDatePicker(binding.totalText);
        });

        binding.subtitleText.setOnClickListener(v -> {
            startSelected = false;
            showDatePicker(binding.subtitleText);
        });

        binding.titleText.setOnClickListener(v -> {
            startSelected = true;
            showDatePicker(binding.titleText);
        });


        // The checks run in order and the first failing one shows a toast and returns without
        // loading.
        binding.confirmButton.setCustomClickListener(v -> {


            // A picked date such as "1402/05/09" has 10 characters and an empty field has 0. The
            // lengths therefore tell set fields from empty ones, and this flags a "Reg" range with
            // only its start set.
            if (binding.titleText.getText().length() > 3 &&
                    binding.subtitleText.getText().length() < 3){
                ToastHelper.show(getActivityCompat(), "تاریخ ثبت را انتخاب کنید", AppConstants5.MessageType.ERROR);
                return;
            }

            if (binding.titleText.getText().length() < 3 &&
                    binding.subtitleText.getText().length() > 3){
                ToastHelper.show(getActivityCompat(), "تاریخ ثبت را انتخاب کنید", AppConstants5.MessageType.ERROR);
                return;
            }


            if (binding.valueText.getText().length() > 3 &&
                 binding.totalText.getText().length() < 3){
                ToastHelper.show(getActivityCompat(), "تاریخ سررسید را انتخاب کنید", AppConstants5.MessageType.ERROR);
                return;
            }

            if (binding.valueText.getText().length() < 3 &&
                 binding.totalText.getText().length() > 3){
                ToastHelper.show(getActivityCompat(), "تاریخ سررسید را انتخاب کنید", AppConstants5.MessageType.ERROR);
                return;
            }


            // Rejects the case where all four fields are empty; one complete range is enough to
            // proceed.
            if (binding.valueText.getText().length() < 3 &&
            binding.totalText.getText().length() < 3  &&
            binding.titleText.getText().length() < 3  &&
                    binding.subtitleText.getText().length() < 3){
                ToastHelper.show(getActivityCompat(), "تاریخ سررسید و یا تاریخ ثبت را انتخاب کنید", AppConstants5.MessageType.ERROR);
                return;
            }


            // An unset field leaves an empty string for the presenter. A set field is normalized,
            // given a start-of-day time and has its slashes turned to dashes. For example,
            // 1402/05/09 becomes 1402-05-09 00:00:00 if normalization leaves it unchanged.
            String fromDue = "";
            if (!binding.valueText.getText().toString().equals("")){
             fromDue = (DateUtils.normalizeSlashDate(binding.valueText.getText().toString()).concat(" 00:00:00"))
                     .replaceAll("/", "-");
            }

            String toDue = "";
            if (!binding.totalText.getText().toString().equals("")){
                // End bounds get 23:59:59 so that the whole final day falls inside the range.
                toDue = (DateUtils.normalizeSlashDate(binding.totalText.getText().toString()).concat(" 23:59:59"))
                        .replaceAll("/", "-");
            }

            String fromReg = "";
            if (!binding.titleText.getText().toString().equals("")){
                fromReg = (DateUtils.normalizeSlashDate(binding.titleText.getText().toString()).concat(" 00:00:00"))
                        .replaceAll("/", "-");
            }

            String toReg = "";
            if (!binding.subtitleText.getText().toString().equals("")){
                toReg = (DateUtils.normalizeSlashDate(binding.subtitleText.getText().toString()).concat(" 23:59:59"))
                        .replaceAll("/", "-");
            }

            // The first argument is 0, both ranges are passed even when empty, and the last
            // argument is the raw text of inputField.
            presenter.loadStatement(0, fromReg, toReg,
                    fromDue, toDue, binding.inputField.getText().toString());
        });

    }

    private void initPresenter() {
        presenter = new ChequeSheetPresenter(this);
    }

    private void showDatePicker(TextView dateView) {
        com.selreria.persiandatepicker.a_2 dialog = new com.selreria.persiandatepicker.a_2()
                .wa("تایید و ادامه")
                .Ca(true)
                .X9(-1)
                .Ea(AppConfig.getTypeface(FontNames.fontNormal, getContext()))
                .za(0)
                .pa(1300)
                .oa(1410)
                .la(new Callback() {
                    @Override
                    public void onItemSelected(@NotNull TimestampProvider timestampProvider) {

                        // The value from getHour is used as the month, getDay as the day and
                        // getOffset as the year. They are zero-padded, so year 1402, month 5, day
                        // 9 formats as "1402/05/09".
                        int month = timestampProvider.getHour();
                        int day = timestampProvider.getDay();
                        int year = timestampProvider.getOffset();
                        String formattedDate = String.format(Locale.getDefault(),
                                "%04d/%02d/%02d", year, month, day);

                        dateView.setText(formattedDate);
                        // The flag set by the tapped field's click handler decides whether the
                        // picked parts go to the start or the end fields.
                        if (isStartSelected(dateView)) {
                            setStartDay(timestampProvider.getDay());
                            setStartMonth(timestampProvider.getHour());
                            setStartYear(timestampProvider.getOffset());
                        } else {
                            setEndDay(timestampProvider.getDay());
                            setEndMonth(timestampProvider.getHour());
                            setEndYear(timestampProvider.getOffset());
                        }
                    }

                    @Override
                    public void onReset() {

                    }
                });

        // A field that already holds a date is split on "/" and passed to da, so the picker opens
        // on it. This depends on the text being in the yyyy/MM/dd form the callback writes.
        if (!dateView.getText().toString().isEmpty()) {
            String inputDate = dateView.getText().toString();

            dialog.da(Integer.parseInt(inputDate.split("/")[0]),
                    Integer.parseInt(inputDate.split("/")[1]),
                    Integer.parseInt(inputDate.split("/")[2]));
        }

        dialog.show(getParentFragmentManager(), "date");
    }

    /**
     * Returns the flag set at click time; the passed view does not affect the result.
     */
    private boolean isStartSelected(TextView dateView) {
        return this.startSelected;
    }

    private void setStartDay(int day) {
        this.startDay = day;
    }

    private void setStartMonth(int month) {
        this.startMonth = month;
    }

    private void setStartYear(int year) {
        this.startYear = year;
    }

    private void setEndDay(int day) {
        this.endDay = day;
    }

    private void setEndMonth(int month) {
        this.endMonth = month;
    }

    private void setEndYear(int year) {
        this.endYear = year;
    }
    /**
     * Compares year, then month, then day. Start 1402/05/09 with end 1402/05/03 has the same year
     * and month and 9 > 3, so it is invalid and an error dialog is shown. Equal dates are valid.
     */
    private boolean validateDateRange() {
        boolean validRange = (startYear <= endYear) &&
                (startYear != endYear || startMonth <= endMonth) &&
                (startYear != endYear || startMonth != endMonth || startDay <= endDay);

        if (!validRange) {
            ErrorDialog error = ErrorDialog.newInstance(getString(R.string.pick_date_error),
                    getString(R.string.pick_date_select_again_text));

            // Both callbacks do nothing, so the dialog only informs; the caller gets the result
            // from the return value.
            error.setListener(new DialogCallback() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {

                }
            });
            error.show(getParentFragmentManager(), "check");
        }


        return validRange;
    }

    /**
     * Wires the close icon to call showProgress and shows the title of the service record looked
     * up by getLayoutId.
     */
    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(clickView -> showProgress());
        TextViewPersian textViewPersian = rootView.findViewById(R.id.txtTitle);
        textViewPersian.setText(DaoRegistry.getInstance(getContext2()).serviceDao.
                getService(getLayoutId()).getUnDashTitle());
        textViewPersian.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        // The id under which hideProgress looks up the service record for the screen title.
        return 633;
    }

    @Override
    public void openPage() {
        UiHelper.showPage(getContext2(), this,null);
    }

    @Override
    public void showResults(ArrayList<ItemModel.Item> requests) {
        // Called by the presenter with the loaded items, which are handed to a new fragment that
        // is then shown.
        FragmentNavigator.showFragment(getActivityCompat(), ChequeConfirmSheetsFragment.newInstance(requests));
    }

    @Override
    public void onEmpty() {

    }

    @Override
    public void init() {

    }

}
