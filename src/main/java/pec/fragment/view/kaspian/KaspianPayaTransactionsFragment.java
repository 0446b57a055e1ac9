/*
 * Builds a filter form for a report of PAYA transfers and sends it to a web service. Four date
 * fields open a Persian date picker that accepts only today or earlier. A spinner adds transaction
 * statuses to a selection list, which is drawn as removable chips two per row. The submit button
 * requires both issue dates, collects every filled field into a WebserviceManager request and
 * starts it. The static response handler either opens a results fragment with the returned
 * transactions and the sent parameters, or shows a message or a local password dialog.
 */
package pec.fragment.view.kaspian;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import o.ReportErrorCallback;
import o.ReportSuccessCallback;
import o.ResourceTracker;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.TextWatcherNumber;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.model.responses.AchReportDetail;
import pec.core.model.responses.AchTransactionReportResponse;
import pec.core.model.responses.TransactionStatus;
import pec.core.tools.ShamsiCalendar;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

/**
 * The fragment is itself the click listener for every chip's remove icon; see onClick, which
 * matches the clicked view's id against status ids.
 */
public class KaspianPayaTransactionsFragment extends BaseFragment implements View.OnClickListener {
    private ImageView helpButton;
    private ImageView closeButton;
    private TextView titleText;
    private EditTextPersian fromAmountInput;
    private EditTextPersian toAmountInput;
    private EditTextPersian descriptionInput;
    private EditTextPersian ibanInput;
    /**
     * Receives the chip rows that rebuildStatusViews creates; it is emptied and refilled on every
     * rebuild.
     */
    private LinearLayout statusContainer;
    /**
     * The row that is currently being filled while chips are laid out; it is only meaningful
     * during a rebuild.
     */
    private LinearLayout currentRow;
    private View rootView;
    TextViewPersian fromRegisterDate;
    TextViewPersian toRegisterDate;
    TextViewPersian fromIssueDate;
    TextViewPersian toIssueDate;
    Spinner statusSpinner;

    /**
     * Cleared and refilled from each successful response before it is handed to the results
     * fragment, so it holds only the latest report.
     */
    private ArrayList<AchReportDetail> reportDetails = new ArrayList<>();
    /**
     * Kept in the same order as the spinner's status entries, which start at spinner position 2,
     * so position p maps to index p - 2.
     */
    List<TransactionStatus> allStatuses = new ArrayList<>();
    /**
     * Selection order is chip order; an empty list means no status filter is sent.
     */
    List<TransactionStatus> selectedStatuses = new ArrayList<>();

    /**
     * Opens the picker for one of the four date fields and writes the chosen date back into that
     * same field as year/month/day text.
     */
    private void showDatePicker(final TextView target) {
        int year = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
        int month = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
        int day = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());
        PersianCalendar  initDate = new PersianCalendar();
        initDate.setPersianDate(year, month, day);
        // Starts the picker one day before today: 1000 * 60 * 60 * 24 is 86,400,000 ms, which
        // still fits in an int. If the field already has a date, the block below replaces this
        // start date.
        initDate.setTimeInMillis(initDate.getTimeInMillis() - 1000 * 60 * 60 * 24);
        PersianDatePickerDialog picker = new PersianDatePickerDialog(getAppContext())
                .setPositiveButtonString("تایید")
                .setNegativeButton("انصراف")
                .setTodayButtonVisible(false)
                .setMaxYear(0)
                .setMinYear(1300)
                .setInitDate(initDate, true);
        Resources resources = getAppContext().getResources();
        ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.kaspian.KaspianPayaTransactionsFragment");
        picker = picker
                .setActionTextColor(resources.getColor(com.karumi.dexter.R.color.primary_text_default_material_dark))
                .setBackgroundColor(Color.parseColor("#424242"))
                .setTitleColor(Color.WHITE)
                .setPickerBackgroundColor(Color.parseColor("#424242"))
                .setTypeFace(App.getTypeFace(Fonts.fontNormal))
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {
                        // get current year, month, and day
                        int year = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
                        int month = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
                        int day = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());
                        int selectedYear = persianCalendar.getPersianYear();
                        int selectedMonth = persianCalendar.getPersianMonth();
                        int selectedDay = persianCalendar.getPersianDay();
                        // only today or an earlier date is accepted
                        if (selectedYear <= year && (selectedYear != year || selectedMonth <= month) && (selectedYear != year || selectedMonth != month || selectedDay <= day)) {
                            // Zero-pads to a fixed width, so year 1402, month 5, day 3 becomes
                            // "1402/05/03". This is the form that the parser below and the submit
                            // handler read back.
                            String perDate = String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getPersianYear(), persianCalendar.getPersianMonth(), persianCalendar.getPersianDay());
                            target.setText(perDate);
                        } else {
                            // Does not change the field, so any earlier valid date stays in place.
                            showDateBeforeTodayError(target);
                        }
                    }

                    @Override
                    public void onDismissed() {
                    }
                });
        // The saved text is split on "/" into year, month and day. It must be in the form written
        // by the listener above, because each part goes straight to Integer.parseInt.
        if (!target.getText().toString().isEmpty()) {
            String dateText = target.getText().toString();
            PersianCalendar date = new PersianCalendar();
            date.setPersianDate(Integer.parseInt(dateText.split("/")[0]), Integer.parseInt(dateText.split("/")[1]), Integer.parseInt(dateText.split("/")[2]));
            picker.setInitDate(date);
        }
        picker.show();
    }

    /**
     * Tells the user the date is too late. Its only button reopens the picker for the same field,
     * so the user can retry until a valid date is picked.
     */
    private void showDateBeforeTodayError(final TextView target) {
        final MessageButtonDialog messageButtonDialog = new MessageButtonDialog();
        Resources resources = getAppContext().getResources();
        ResourceTracker.track(R.string.pick_date_before_today_error, "pec.fragment.view.kaspian.KaspianPayaTransactionsFragment");
        messageButtonDialog.setMessage(resources.getString(R.string.pick_date_before_today_error));
        Resources buttonResources = getAppContext().getResources();
        ResourceTracker.track(R.string.pick_date_select_again_text, "pec.fragment.view.kaspian.KaspianPayaTransactionsFragment");
        messageButtonDialog.setButtonText(buttonResources.getString(R.string.pick_date_select_again_text));
        messageButtonDialog.setListener(new MessageButtonDialogListener() {
            @Override
            public void onOkButtonClicked() {
                // This calls back into showDatePicker, which is how the retry loop is formed;
                // dismissing the dialog some other way ends it.
                showDatePicker(target);
            }
        });
        Util.UI.ShowDialogs(messageButtonDialog, getAppContext());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getServiceIdCode() {
        return 206;
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because onViewCreated looks up all its views through rootView rather
        // than through the view it is passed.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_paya_transactions, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        helpButton = rootView.findViewById(R.id.imgHelp);
        closeButton = rootView.findViewById(R.id.imgClose);
        titleText = rootView.findViewById(R.id.txtTitle);
        fromIssueDate = rootView.findViewById(R.id.tvFromIssueDate);
        fromRegisterDate = rootView.findViewById(R.id.tvFromRegisterDate);
        fromRegisterDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(fromRegisterDate);
            }
        });
        toRegisterDate = rootView.findViewById(R.id.tvToRegisterDate);
        toRegisterDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(toRegisterDate);
            }
        });
        fromIssueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(fromIssueDate);
            }
        });
        toIssueDate = rootView.findViewById(R.id.tvToIssueDate);
        toIssueDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker(toIssueDate);
            }
        });
        statusSpinner = rootView.findViewById(R.id.spinner);
        statusContainer = rootView.findViewById(R.id.llstatus);
        fromAmountInput = rootView.findViewById(R.id.tvFromTransactionAmount);
        // Both amount fields get a TextWatcherNumber; submit later removes commas before parsing,
        // so the text the user sees may be grouped.
        fromAmountInput.addTextChangedListener(new TextWatcherNumber(fromAmountInput));
        toAmountInput = rootView.findViewById(R.id.tvToTransactionAmount);
        toAmountInput.addTextChangedListener(new TextWatcherNumber(toAmountInput));
        descriptionInput = rootView.findViewById(R.id.Description);
        ibanInput = rootView.findViewById(R.id.tvIbanNumber);
        // Spinner layout: position 0 is a prompt, position 1 means all statuses, and positions
        // from 2 are statuses.
        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is ignored. This is also what makes setSelection(0) below harmless
                // when it fires this listener again.
                if (position != 0) {
                    if (position == 1) {
                        statusSpinner.setSelection(1);
                        // Choosing all clears the selection rather than adding every status, so no
                        // TransactionStatusIdList is sent and the spinner stays showing that
                        // choice.
                        selectedStatuses.clear();
                        rebuildStatusViews();
                    } else {
                        // Moves back to the prompt after a status is picked, so the next pick,
                        // even of another status, is a fresh selection. For example, position 3
                        // adds allStatuses.get(1).
                        statusSpinner.setSelection(0);
                        // contains() relies on TransactionStatus equality. A repeat pick shows a
                        // toast instead of adding a second chip.
                        if (!selectedStatuses.contains(allStatuses.get(position - 2))) {
                            selectedStatuses.add(allStatuses.get(position - 2));
                            rebuildStatusViews();
                        } else {
                            Toast.makeText(getContext(), "این وضعیت قبلا انتخاب شده است", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The status catalogue is read as a JSON array from the stored configuration entry and
        // parsed with Gson; the spinner is built from it below in the same order.
        String data = Dao.getInstance().Configuration.get(Configuration.config_bank_api);
        List<Integer> allStatusIds = new ArrayList<>();
        TransactionStatus[] statuses = new Gson().fromJson(data, TransactionStatus[].class);
        for (TransactionStatus status : statuses) {
            allStatusIds.add(status.getId());
            allStatuses.add(status);
        }

        // Insertion order here defines the position mapping used by the spinner listener: the
        // prompt, then all, then each status title.
        ArrayList<String> spinnerItems = new ArrayList<>();
        spinnerItems.add("نوع تراکنش را انتخاب کنید");
        spinnerItems.add("همه");
        for (TransactionStatus status: allStatuses) {
            spinnerItems.add(status.getTitle());
        }

        Util.UI.fillWhiteSpinnerRightPadding(getContext(), statusSpinner, spinnerItems);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        helpButton.setVisibility(View.GONE);
        titleText.setVisibility(View.VISIBLE);
        titleText.setText("گزارش انتقال وجه\u200cهای پایا");
        // A clickable root consumes taps on empty areas, so they do not reach views lying beneath
        // this fragment.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //nothing
            }
        });

        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This same map is handed to the success callback before it is filled; it is
                // filled just before the request starts.
                final Map<String, Object> params = new HashMap<>();
                // Both issue dates are required; register dates, amounts, description, IBAN and
                // statuses are optional filters added only when present.
                if (!fromIssueDate.getText().toString().equals("") && !toIssueDate.getText().toString().equals("")) {
                    showLoading();
                    // Loading is shown before any check below, so every early exit must call
                    // hideLoading, as the IBAN check does.
                    ReportSuccessCallback successCallback = new ReportSuccessCallback(KaspianPayaTransactionsFragment.this, params);
                    final WebserviceManager manager = new WebserviceManager(getContext(), Operation.KASPIAN_GET_ACH_TRANSACTIONS, successCallback, new ReportErrorCallback(KaspianPayaTransactionsFragment.this));
                    List<Integer> statusIds = new ArrayList<>();
                    for (int i = 0; i < selectedStatuses.size(); i++) {
                        statusIds.add(selectedStatuses.get(i).getId());
                    }
                    if (!fromIssueDate.getText().toString().equals("")) {
                        // The Shamsi text is converted to Gregorian, a start-of-day time is
                        // appended and slashes become dashes, giving a value such as "2023-08-01
                        // 00:00:00".
                        manager.addParams("FromIssueDate", Util.DateAndTime.convertShamsiStrToMiladi(fromIssueDate.getText().toString()).concat(" 00:00:00").replaceAll("/", "-"));
                    }
                    if (!toIssueDate.getText().toString().equals("")) {
                        // End dates get 23:59:59, so the range covers the whole last day.
                        manager.addParams("ToIssueDate", Util.DateAndTime.convertShamsiStrToMiladi(toIssueDate.getText().toString()).concat(" 23:59:59").replaceAll("/", "-"));
                    }
                    if (!fromRegisterDate.getText().toString().equals("")) {
                        manager.addParams("FromRegisterDate", Util.DateAndTime.convertShamsiStrToMiladi(fromRegisterDate.getText().toString()).concat(" 00:00:00").replaceAll("/", "-"));
                    }
                    if (!toRegisterDate.getText().toString().equals("")) {
                        manager.addParams("ToRegisterDate", Util.DateAndTime.convertShamsiStrToMiladi(toRegisterDate.getText().toString()).concat(" 23:59:59").replaceAll("/", "-"));
                    }
                    if (!fromAmountInput.getText().toString().equals("")) {
                        // Commas are stripped before parsing, so "1,500,000" is sent as the long
                        // 1500000.
                        manager.addParams("FromTransactionAmount", Long.parseLong(fromAmountInput.getText().toString().replace(",", "")));
                    }
                    if (!toAmountInput.getText().toString().equals("")) {
                        manager.addParams("ToTransactionAmount", Long.parseLong(toAmountInput.getText().toString().replace(",", "")));
                    }
                    // Text that is only whitespace counts as empty; otherwise the trimmed text is
                    // sent.
                    if (!descriptionInput.getText().toString().trim().equals("")) {
                        manager.addParams("Description", descriptionInput.getText().toString().trim());
                    }
                    // The IBAN is sent only when the trimmed text is exactly 26 characters;
                    // otherwise a notice is shown and nothing is sent. A lowercase i or r is
                    // uppercased, so "ir12..." goes out as "IR12...".
                    if (!ibanInput.getText().toString().trim().equals("")) {
                        if (ibanInput.getText().toString().trim().length() != 26) {
                            hideLoading();
                            Toast.makeText(getContext(), "شماره شبا معتبر نیست", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        manager.addParams("SourceDepositIban", ibanInput.getText().toString().trim().replace("i", "I").replace("r", "R"));
                    }
                    // statusIds was built above from selectedStatuses in chip order; it is sent
                    // only when at least one status is chosen.
                    if (selectedStatuses.size() > 0) {
                        manager.addParams("TransactionStatusIdList", statusIds);
                    }
                    // The fixed value 20 and the stored token are added to every request.
                    manager.addParams("Length", 20);
                    manager.addParams("Token", Dao.getInstance().Configuration.get(Configuration.mb_token));
                    // Copying the manager's parameters into params must happen before start(), so
                    // the success path sees exactly what was sent and can pass it to the results
                    // fragment.
                    params.putAll(manager.getParams());
                    manager.start();
                } else {
                    Toast.makeText(getContext(), "تاریخ شروع و پایان را انتخاب کنید", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * A public wrapper around finish, so the static response handler can close this fragment.
     */
    public void dismiss() {
        finish();
    }

    /**
     * Handles taps on a chip's remove icon. The icon's view id was set to its status id, so the
     * first selected status with that id is removed and the chips are redrawn.
     */
    @Override
    public void onClick(View v) {
        for (int i = 0; i < selectedStatuses.size(); i++) {
            if (selectedStatuses.get(i).getId() == v.getId()) {
                // The loop stops right after the removal, because the list has just been changed
                // and the rebuild already reflects it.
                selectedStatuses.remove(i);
                rebuildStatusViews();
                break;
            }
        }
    }

    /**
     * Redraws every chip from selectedStatuses: it clears the container and then lays the chips
     * out right-aligned, two per 40 dp row with a 4 dp top margin.
     */
    final void rebuildStatusViews() {
        showLoading();
        statusContainer.removeAllViews();
        if (selectedStatuses.size() == 0) {
            hideLoading();
        } else {
            // The first row is created before the loop, so the loop only has to open a new row
            // once the current one is full.
            currentRow = new LinearLayout(getContext());
            LinearLayout.LayoutParams rowLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Util.Convert.convertDpToPixel(40, getContext()));
            rowLp.topMargin = (int) Util.Convert.convertDpToPixel(4, getContext());
            currentRow.setLayoutParams(rowLp);
            currentRow.setOrientation(LinearLayout.HORIZONTAL);
            currentRow.setWeightSum(1f);
            currentRow.setGravity(Gravity.RIGHT);
            statusContainer.addView(currentRow);
            for (int i = 0; i < selectedStatuses.size(); i++) {
                // A row is full at two children, so 3 statuses give rows of [0, 1] and [2], and 4
                // give [0, 1] and [2, 3].
                if (currentRow == null || (currentRow != null && currentRow.getChildCount() > 1)) {
                    currentRow = new LinearLayout(getContext());
                    LinearLayout.LayoutParams rowLp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) Util.Convert.convertDpToPixel(40, getContext()));
                    rowLp2.topMargin = (int) Util.Convert.convertDpToPixel(4, getContext());
                    currentRow.setLayoutParams(rowLp2);
                    currentRow.setOrientation(LinearLayout.HORIZONTAL);
                    currentRow.setWeightSum(1f);
                    currentRow.setGravity(Gravity.RIGHT);
                    statusContainer.addView(currentRow);
                }
                LinearLayout parent = new LinearLayout(getContext());
                // Each chip takes weight 0.5 of a row whose weight sum is 1, so two chips fill it
                // evenly.
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, (int) Util.Convert.convertDpToPixel(40, getContext()), .5f);
                lp1.rightMargin = (int)Util.Convert.convertDpToPixel(8, getContext());
                // Only a last chip that starts a row by itself gets a 24 dp left margin instead of
                // 8 dp. With 3 statuses chip 2 gets it; with 2 statuses chip 1 does not, since its
                // row already has a child.
                if (selectedStatuses.size() - 1 == i && currentRow.getChildCount() == 0) {
                    lp1.leftMargin = (int)Util.Convert.convertDpToPixel(24, getContext());
                } else {
                    lp1.leftMargin = (int)Util.Convert.convertDpToPixel(8, getContext());
                }
                parent.setLayoutParams(lp1);
                final TextViewPersian newView = new TextViewPersian(getContext());
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) Util.Convert.convertDpToPixel(40, getContext()), .5f);
                parent.setBackground(getContext().getResources().getDrawable(R.drawable.bordered_box_blue));
                newView.setLayoutParams(lp);
                newView.setText(selectedStatuses.get(i).getTitle());
                Resources resources = getResources();
                ResourceTracker.track(R.color.blue_kaspian_color, "pec.fragment.view.kaspian.KaspianPayaTransactionsFragment");
                newView.setTextColor(resources.getColor(R.color.blue_kaspian_color));
                newView.setGravity(Gravity.CENTER);
                newView.setPadding(4, 4, 4, 4);
                AppCompatImageView removeImg = new AppCompatImageView(getContext());
                LinearLayout.LayoutParams removeImgLp = new LinearLayout.LayoutParams((int) Util.Convert.convertDpToPixel(25, getContext()), (int) Util.Convert.convertDpToPixel(25, getContext()));
                removeImgLp.gravity = Gravity.CENTER_VERTICAL;
                removeImgLp.leftMargin = (int) Util.Convert.convertDpToPixel(8, getContext());
                removeImg.setLayoutParams(removeImgLp);
                removeImg.setImageResource(android.R.drawable.ic_delete);
                // Giving the icon the status id is what lets onClick find which status to remove;
                // selected ids need to be distinct for that match to pick the right one.
                removeImg.setId(selectedStatuses.get(i).getId());
                removeImg.setOnClickListener(this);
                // The remove icon is added before the text, so it comes first in the chip's
                // horizontal order.
                parent.addView(removeImg);
                parent.addView(newView);
                currentRow.addView(parent);
            }
            hideLoading();
        }
    }

    public void showLocalPassDialog() {
        new KaspianLocalPasswordDialog(getActivity()).showDialog();
    }

    /**
     * Handles a completed report request for the given fragment. params is the request map filled
     * on submit, and it is forwarded to the results screen along with the transactions.
     */
    public static void handleReportResponse(KaspianPayaTransactionsFragment fragment, Map params, KaspianUniqueResponse response) {
        fragment.hideLoading();
        if (response.Status == 0) {
            // A token in the response, when present, is stored in the configuration entry for the
            // Kaspian token.
            if (response.token != null) {
                Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
            }
            fragment.hideLoading();
            AchTransactionReportResponse responseData = (AchTransactionReportResponse) response.Data;
            // Zero records shows a no-transactions dialog and stays on the form; otherwise the
            // transactions replace reportDetails and a results fragment is added.
            if (responseData.getTotalRecord() == 0) {
                DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), "تراکنشی یافت نشد");
            } else {
                fragment.reportDetails.clear();
                fragment.reportDetails.addAll(responseData.getTransactions());
                Util.Fragments.addFragment(fragment.getContext(), KaspianPayaTransactionsResultFragment.newInstance(fragment.reportDetails, params));
            }
        } else {
            // For status -5 the local password dialog is shown and this form is closed; any other
            // non-zero status shows the response's own message.
            if (response.Status == -5) {
                fragment.showLocalPassDialog();
                fragment.dismiss();
            } else {
                DialogWebserviceResponse.showDialogWebserviceResponse(fragment.getAppContext(), response.Message);
            }
        }
    }

    /**
     * The failure path only hides the loading indicator; it shows no message and keeps the form as
     * it was, so the user can submit again.
     */
    public static void onRequestFailed(KaspianPayaTransactionsFragment kaspianPayaTransactionsFragment) {
        kaspianPayaTransactionsFragment.hideLoading();
    }
}
