/*
 * Collects report filters (issue and register date ranges, an amount range, a description, an IBAN
 * and a set of transaction statuses), sends them as one web service request and opens a result
 * fragment with the returned transactions. onViewCreated wires the screen through init, which
 * parses the status catalogue from stored configuration into allStatuses and fills the spinner.
 * Picks from that spinner build up selectedStatuses, and refreshllstatus redraws them as removable
 * chips. The submit button runs callAPI, which builds the request from the current field text and
 * the stored token, and saves any token the reply carries. When the reply asks for authorization,
 * a web view activity opens, and a successful return through onActivityResult repeats callAPI.
 */
package pec.fragment.view;

import android.app.Activity;
import android.content.Intent;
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

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import o.ResourceTracer;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.custom_view.text_watchers.TextWatcherNumber;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.model.responses.AchReportDetail;
import pec.core.model.responses.AchTransactionReportResponse;
import pec.core.model.responses.TransactionStatus;
import pec.core.tools.ShamsiCalendar;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.ref.BaseFragment;
import pec.network.Web;
import pec.webservice.system.KaspianUniqueResponse;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

/**
 * Implements View.OnClickListener only for the delete icons made in refreshllstatus; onClick
 * matches the tapped icon's view id to a status id.
 */
public class KaspianPayaTransactionsFragment extends BaseFragment implements View.OnClickListener {
    public static KaspianPayaTransactionsFragment newInstance() {
        return new KaspianPayaTransactionsFragment();
    }

    /**
     * Root inflated in onCreateView; init looks up every child through it, so init can only run
     * after inflation.
     */
    private View view;
    private ImageView imgClose, imgHelp;
    private TextViewPersian tvFrom, tvTo;
    private TextViewPersian tvRegisterFrom, tvRegisterTo;
    private TextView txtTitle;
    private Spinner spinner;
    /**
     * currentRow is the chip row being filled while refreshllstatus lays out the selected
     * statuses.
     */
    private LinearLayout llstatus, currentRow;
    private EditTextPersian etFromAmount, etToAmount, etDescription, etIban;
    /**
     * Holds the transactions of the last non-empty reply; cleared and refilled each time before
     * being handed to the result fragment.
     */
    ArrayList<AchReportDetail> reportDetails = new ArrayList<>();
    /**
     * Status catalogue parsed by configReader; entry k here is spinner position k + 2, after the
     * prompt and the "all" entry.
     */
    List<TransactionStatus> allStatuses = new ArrayList<>();
    /**
     * Statuses the user picked, in pick order and without duplicates; when empty, no status filter
     * is sent.
     */
    List<TransactionStatus> selectedStatuses = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = getTheme(getActivity(), inflater).inflate(R.layout.fragment_kaspian_paya_transactions, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init must run first, because setListener and setHeaderData use the views it looks up.
        init();
        setListener();
        setHeaderData();
        // Setting a listener makes the root clickable, so taps on empty space are consumed here
        // instead of reaching views beneath this fragment.
        view.findViewById(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        view.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callAPI();
            }
        });
    }

    private void init() {
        imgHelp = view.findViewById(R.id.imgHelp);
        imgClose = view.findViewById(R.id.imgClose);
        txtTitle = view.findViewById(R.id.txtTitle);
        // Each of the four date fields opens the same picker, which writes the chosen date back
        // into the field that was tapped.
        tvFrom = (TextViewPersian) view.findViewById(R.id.tvFromIssueDate);
        tvRegisterFrom = (TextViewPersian) view.findViewById(R.id.tvFromRegisterDate);
        tvRegisterFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(tvRegisterFrom);
            }
        });
        tvRegisterTo = (TextViewPersian) view.findViewById(R.id.tvToRegisterDate);
        tvRegisterTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(tvRegisterTo);
            }
        });
        tvFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(tvFrom);
            }
        });
        tvTo = view.findViewById(R.id.tvToIssueDate);
        tvTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(tvTo);
            }
        });
        spinner = view.findViewById(R.id.spinner);
        llstatus = view.findViewById(R.id.llstatus);
        etFromAmount = view.findViewById(R.id.tvFromTransactionAmount);
        // Both amount fields get a TextWatcherNumber; callAPI strips commas before parsing, so
        // text such as 1,250,000 is sent as 1250000.
        etFromAmount.addTextChangedListener(new TextWatcherNumber(etFromAmount));
        etToAmount = view.findViewById(R.id.tvToTransactionAmount);
        etToAmount.addTextChangedListener(new TextWatcherNumber(etToAmount));
        etDescription = view.findViewById(R.id.Description);
        etIban = view.findViewById(R.id.tvIbanNumber);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt and changes nothing.
                if (position == 0) {

                } else if (position == 1) {
                    // The "all" entry clears the picked statuses, so the chip area empties and no
                    // status filter is sent.
                    spinner.setSelection(1);
                    selectedStatuses.clear();
                    refreshllstatus();
                } else {
                    // Going back to the prompt makes the next pick, even of the same entry, a
                    // selection change; a Spinner does not report reselecting its current item.
                    spinner.setSelection(0);

                    // Positions map past the two fixed entries: picking position 4 adds
                    // allStatuses.get(2), unless it is already picked, in which case a toast is
                    // shown.
                    if (!selectedStatuses.contains(allStatuses.get(position - 2))) {
                        selectedStatuses.add(allStatuses.get(position - 2));
                        refreshllstatus();
                    } else {
                        Toast.makeText(getContext(), "این وضعیت قبلا انتخاب شده است", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The catalogue must be parsed before the spinner entries are built, because the titles
        // below come from allStatuses.
        configReader(Dao.getInstance().Configuration.get(Configuration.config_bank_api));
        // Spinner order is the prompt, then "all", then each status title in catalogue order,
        // which matches the position - 2 mapping in the listener above.
        ArrayList<String> kaspianStatusLists = new ArrayList<>();
        kaspianStatusLists.add("انواع تراکنش مد نظر را انتخاب کنید");
        kaspianStatusLists.add("همه");
        for (TransactionStatus transactionStatus : allStatuses) {
            kaspianStatusLists.add(transactionStatus.getTitle());
        }

        Util.UI.fillWhiteSpinnerRightPadding(getContext(), spinner, kaspianStatusLists);
    }


    private void setListener() {
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setHeaderData() {
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("گزارش انتقال وجه‌های پایا");
    }

    /**
     * Validates the form, builds the request on a WebserviceManager and starts it; the listeners
     * then either open the result fragment, ask for authorization or show the server message.
     */
    private void callAPI() {
        // The success listener captures params, and params is filled from the manager's parameters
        // just before start, so the result fragment gets the filters that produced the reply.
        Map<String, Object> params = new HashMap<String, Object>();
        // Both issue dates are required; every other filter is optional and is sent only when its
        // field is filled.
        if (tvFrom.getText().toString().equals("") || tvTo.getText().toString().equals("")) {
            Toast.makeText(getContext(), "تاریخ شروع و پایان را انتخاب کنید", Toast.LENGTH_SHORT).show();
            return;
        }
        // The loading indicator shown here is hidden by each listener and by the IBAN early return
        // below.
        showLoading();
        WebserviceManager m = new WebserviceManager(getContext(), Operation.KASPIAN_GET_ACH_TRANSACTIONS,
                new Response.Listener<KaspianUniqueResponse<AchTransactionReportResponse>>() {
                    @Override
                    public void onResponse(KaspianUniqueResponse<AchTransactionReportResponse> response) {
                        hideLoading();
                        // Status 0 takes the success path: the token is saved, then an empty
                        // result shows a dialog and a non-empty one opens the result fragment.
                        if (response.Status == 0) {
                            // A token in the reply replaces the stored one, which the next request
                            // then sends in AuthInfo.
                            if (response.token != null)
                                Dao.getInstance().Configuration.set(Configuration.config_kaspian_token, response.token);
                            hideLoading();
                            if (response.Data.getTotalRecord() == 0) {
                                DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), "تراکنشی یافت نشد");
                            } else {
                                // The list is cleared first, so results from an earlier search are
                                // never mixed into this one.
                                reportDetails.clear();
                                reportDetails.addAll(response.Data.getTransactions());
                                Util.Fragments.addFragment(getContext(), KaspianPayaTransactionsResultFragment.newInstance(reportDetails, params));
                            }

                        } else if (response.Status == -1) {
                            // Status -1 opens an authorization page in a web view; the request
                            // code 215 is the one onActivityResult checks before repeating this
                            // call.
                            hideLoading();
                            Intent inKaspian = new Intent(getContext(), BannerWebViewActivity.class);
                            inKaspian.putExtra("url", "https://oauth2.parsian-bank.ir/oauth2/authorize?response_type=code&client_id=" + Web.getInstance().getClientId() + "&redirect_uri=https://app.example");
                            startActivityForResult(inKaspian, 215);
                        } else {
                            // Any other status shows the server's Message text in a dialog.
                            DialogWebserviceResponse.showDialogWebserviceResponse(getAppContext(), response.Message);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // On a transport error only the loading indicator is hidden; no message is
                        // shown.
                        hideLoading();
                    }
                });

        // AuthInfo is a JSON object with the stored token under the key tkn, passed through
        // Util.Convert.EncryptJson before it is added.
        JsonObject token = new JsonObject();
        token.addProperty("tkn", Dao.getInstance().Configuration.get(Configuration.config_kaspian_token));

        // The ids are collected in pick order and are sent only when at least one status is
        // picked.
        List<Integer> filterIds = new ArrayList<>();
        for (int i = 0; i < selectedStatuses.size(); i++) {
            filterIds.add(selectedStatuses.get(i).getId());
        }

        m.addParams("AuthInfo", Util.Convert.EncryptJson(token));

        // Picked Persian dates are converted and widened to whole days: a converted value such as
        // 2021/03/21 becomes 2021-03-21 00:00:00 as a start and 2021-03-21 23:59:59 as an end, for
        // both the issue and register ranges.
        if (!tvFrom.getText().toString().equals(""))
            m.addParams("FromIssueDate", Util.DateAndTime.convertShamsiStrToMiladi(tvFrom.getText().toString()).concat(" 00:00:00").replaceAll("/", "-"));
        if (!tvTo.getText().toString().equals(""))
            m.addParams("ToIssueDate", Util.DateAndTime.convertShamsiStrToMiladi(tvTo.getText().toString()).concat(" 23:59:59").replaceAll("/", "-"));
        if (!tvRegisterFrom.getText().toString().equals(""))
            m.addParams("FromRegisterDate", Util.DateAndTime.convertShamsiStrToMiladi(tvRegisterFrom.getText().toString()).concat(" 00:00:00").replaceAll("/", "-"));
        if (!tvRegisterTo.getText().toString().equals(""))
            m.addParams("ToRegisterDate", Util.DateAndTime.convertShamsiStrToMiladi(tvRegisterTo.getText().toString()).concat(" 23:59:59").replaceAll("/", "-"));
        // Commas are removed before Long.parseLong, so the numeric request value carries no
        // grouping separators.
        if (!etFromAmount.getText().toString().equals(""))
            m.addParams("FromTransactionAmount", Long.parseLong(etFromAmount.getText().toString().replace(",", "")));
        if (!etToAmount.getText().toString().equals(""))
            m.addParams("ToTransactionAmount", Long.parseLong(etToAmount.getText().toString().replace(",", "")));
        // The description is sent trimmed, and a field holding only whitespace is not sent.
        if (!etDescription.getText().toString().trim().equals(""))
            m.addParams("Description", etDescription.getText().toString().trim());
        if (!etIban.getText().toString().trim().equals("")) {
            // The IBAN is sent only when the trimmed field is exactly 26 characters long; otherwise a
            // notice is shown and nothing is sent. Lowercase i and r become uppercase, so "ir..." is
            // sent as "IR...".
            if (etIban.getText().toString().trim().length() == 26) {
                String Iban = etIban.getText().toString().trim().replace("i", "I").replace("r", "R");
                m.addParams("SourceDepositIban", Iban);
            } else {
                // showLoading already ran, so this early return has to hide the indicator itself
                // before the request is abandoned.
                hideLoading();
                Toast.makeText(getContext(), "شماره شبا معتبر نیست", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        if (selectedStatuses.size() > 0) {
            m.addParams("TransactionStatusIdList", filterIds);
        }
        m.addParams("Length", 20);
        // Copying the parameters before start means the map is complete by the time the success
        // listener passes it on.
        params.putAll(m.getParams());
        m.start();
    }

    /**
     * Parses config as a JSON array of TransactionStatus, appends each entry to allStatuses in
     * array order and returns their ids in the same order.
     */
    private List<Integer> configReader(String config) {
        List<Integer> ints = new ArrayList<>();

        Gson gson = new Gson();

        for (TransactionStatus transactionStatus : gson.fromJson(config, TransactionStatus[].class)) {
            ints.add(transactionStatus.getId());
            allStatuses.add(transactionStatus);
        }
        return ints;
    }

    @Override
    public int getServiceIdCode() {
        return 125;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    /**
     * Only a successful return from the authorization web view started in callAPI sends the
     * request again; any other result leaves the form as it was.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 215 && resultCode == Activity.RESULT_OK) {
            callAPI();
        }
    }

    /**
     * Opens a Persian date picker whose chosen date is written as yyyy/MM/dd into textView; a date
     * after today is refused with an alert that offers to pick again.
     */
    private void showDatePicker(TextView textView) {
        int year = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
        int month = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
        int day = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());
        PersianCalendar now = new PersianCalendar();
        now.setPersianDate(year, month, day);
        // The picker starts one day before today: 24 hours in milliseconds are subtracted from
        // today's Persian date.
        now.setTimeInMillis(now.getTimeInMillis() - (1000 * 60 * 60 * 24));
        PersianDatePickerDialog datePicker = new PersianDatePickerDialog(getAppContext())
                .setPositiveButtonString("تایید")
                .setNegativeButton("انصراف")
                .setTodayButtonVisible(false)
                .setMaxYear(0)
                .setMinYear(1300)
                .setInitDate(now, true);
        Resources resources = getAppContext().getResources();
        ResourceTracer.trace(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.KaspianPayaTransactionsFragment");
        datePicker = datePicker
                .setActionTextColor(resources.getColor(com.karumi.dexter.R.color.primary_text_default_material_dark))
                .setBackgroundColor(Color.parseColor("#424242"))
                .setTitleColor(Color.WHITE)
                .setPickerBackgroundColor(Color.parseColor("#424242"))
                .setTypeFace(App.getTypeFace(Fonts.fontNormal))
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {
                        // Today is read again when a date is chosen, so the check uses the current
                        // day even if the dialog stayed open across midnight.
                        int year = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
                        int month = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
                        int day = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());
                        // Compares year, then month, then day: with today at 1402/05/10, picking
                        // 1402/05/11 or 1402/06/01 is refused, while 1402/04/30 is accepted.
                        if (persianCalendar.getPersianYear() > year || (persianCalendar.getPersianYear() == year && persianCalendar.getPersianMonth() > month)
                                || (persianCalendar.getPersianYear() == year && persianCalendar.getPersianMonth() == month && persianCalendar.getPersianDay() > day)) {
                            showDateIsNotValidAlert(textView);
                        } else {
                            // Zero-padded output such as 1402/04/30 is the form that the split
                            // below parses and that callAPI converts.
                            String date = String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getPersianYear(), persianCalendar.getPersianMonth(), persianCalendar.getPersianDay());
                            textView.setText(date);

                        }

                    }

                    @Override
                    public void onDismissed() {
                    }
                });
        // If the field already holds a date, the picker opens on that date instead; splitting
        // 1402/04/30 on "/" gives year 1402, month 4 and day 30.
        if (!textView.getText().toString().isEmpty()) {
            String dateSelected = textView.getText().toString();
            PersianCalendar initdate = new PersianCalendar();
            initdate.setPersianDate(Integer.parseInt(dateSelected.split("/")[0]), Integer.parseInt(dateSelected.split("/")[1]), Integer.parseInt(dateSelected.split("/")[2]));
            datePicker.setInitDate(initdate);
        }
        datePicker.show();
    }

    /**
     * The alert's button reopens the picker for the same field, so the user is asked again until a
     * valid date is chosen or the dialog is dismissed.
     */
    private void showDateIsNotValidAlert(TextView textView) {
        MessageButtonDialog alert = new MessageButtonDialog();
        Resources resources = getAppContext().getResources();
        ResourceTracer.trace(R.string.pick_date_before_today_error, "pec.fragment.view.KaspianPayaTransactionsFragment");
        alert.setMessage(resources.getString(R.string.pick_date_before_today_error));
        Resources resources1 = getAppContext().getResources();
        ResourceTracer.trace(R.string.pick_date_select_again_text, "pec.fragment.view.KaspianPayaTransactionsFragment");
        alert.setButtonText(resources1.getString(R.string.pick_date_select_again_text));
        alert.setListener(new MessageButtonDialogListener() {
            @Override
            public void onOkButtonClicked() {
                showDatePicker(textView);
            }
        });
        Util.UI.ShowDialogs(alert, getAppContext());
    }

    /**
     * Reached only through the chip delete icons, whose view ids were set to status ids in
     * refreshllstatus.
     */
    @Override
    public void onClick(View view) {
        for (int i = 0; i < selectedStatuses.size(); i++) {
            if (selectedStatuses.get(i).getId() == view.getId()) {
                // Removing by index and breaking at once keeps the loop from reading past the
                // removed element; only the first status with that id is removed.
                selectedStatuses.remove(i);
                refreshllstatus();
                break;
            }
        }
    }

    /**
     * Rebuilds the whole chip area from selectedStatuses, two chips per row; each chip holds a
     * delete icon and the status title.
     */
    private void refreshllstatus() {
        showLoading();
        // Every old row is removed first, so removing a status shifts the chips after it back into
        // the freed places.
        llstatus.removeAllViews();

        if (selectedStatuses.size() == 0) {
            hideLoading();
        } else {
            // The first row is made before the loop, so the loop only has to add a row when the
            // current one is full.
            currentRow = new LinearLayout(getContext());
            LinearLayout.LayoutParams rathernot = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) Util.Convert.convertDpToPixel(40, getContext()));
            rathernot.topMargin = (int) Util.Convert.convertDpToPixel(4, getContext());
            currentRow.setLayoutParams(rathernot);
            currentRow.setOrientation(LinearLayout.HORIZONTAL);
            currentRow.setWeightSum(1.00f);
            currentRow.setGravity(Gravity.RIGHT);
            llstatus.addView(currentRow);

            for (int i = 0; i < selectedStatuses.size(); i++) {
                if (currentRow != null) {
                    // A row is full at two chips: with three statuses, indices 0 and 1 share the
                    // first row and index 2 starts a second row alone.
                    if (currentRow.getChildCount() > 1) {
                        currentRow = new LinearLayout(getContext());
                        LinearLayout.LayoutParams rathernot2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) Util.Convert.convertDpToPixel(40, getContext()));
                        rathernot2.topMargin = (int) Util.Convert.convertDpToPixel(4, getContext());
                        currentRow.setLayoutParams(rathernot2);
                        currentRow.setOrientation(LinearLayout.HORIZONTAL);
                        currentRow.setWeightSum(1.00f);
                        currentRow.setGravity(Gravity.RIGHT);
                        llstatus.addView(currentRow);
                    }
                } else {
                    currentRow = new LinearLayout(getContext());
                    LinearLayout.LayoutParams rathernot2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) Util.Convert.convertDpToPixel(40, getContext()));
                    rathernot2.topMargin = (int) Util.Convert.convertDpToPixel(4, getContext());
                    currentRow.setLayoutParams(rathernot2);
                    currentRow.setOrientation(LinearLayout.HORIZONTAL);
                    currentRow.setWeightSum(1.00f);
                    currentRow.setGravity(Gravity.RIGHT);
                    llstatus.addView(currentRow);
                }

                LinearLayout linearLayout = new LinearLayout(getContext());
                // Each chip takes weight 0.5 of the row's weight sum of 1.00, so two chips split a
                // row evenly.
                LinearLayout.LayoutParams rathernot0 = new LinearLayout.LayoutParams(0, (int) Util.Convert.convertDpToPixel(40, getContext()), 0.50f);
                rathernot0.rightMargin = (int) Util.Convert.convertDpToPixel(8, getContext());
                // The last chip, when it sits alone at the start of a row, gets a 24 dp left
                // margin instead of 8 dp.
                if ((selectedStatuses.size() - 1) == i && currentRow.getChildCount() == 0) {
                    rathernot0.leftMargin = (int) Util.Convert.convertDpToPixel(24, getContext());
                } else {
                    rathernot0.leftMargin = (int) Util.Convert.convertDpToPixel(8, getContext());
                }
                linearLayout.setLayoutParams(rathernot0);

                TextViewPersian status = new TextViewPersian(getContext());
                LinearLayout.LayoutParams rathernot1 = new LinearLayout.LayoutParams(0, (int) Util.Convert.convertDpToPixel(40, getContext()), 0.50f);
                linearLayout.setBackground(getContext().getResources().getDrawable(R.drawable.bordered_box_blue));
                status.setLayoutParams(rathernot1);
                status.setText(selectedStatuses.get(i).getTitle());
                Resources resources = getResources();
                ResourceTracer.trace(R.color.blue_kaspian_color, "pec.fragment.view.KaspianPayaTransactionsFragment");
                status.setTextColor(resources.getColor(R.color.blue_kaspian_color));
                status.setGravity(Gravity.CENTER);
                status.setPadding(4, 4, 4, 4);

                AppCompatImageView imageView = new AppCompatImageView(getContext());
                LinearLayout.LayoutParams rathernot2 = new LinearLayout.LayoutParams((int) Util.Convert.convertDpToPixel(25, getContext()), (int) Util.Convert.convertDpToPixel(25, getContext()));
                rathernot2.gravity = Gravity.CENTER_VERTICAL;
                rathernot2.leftMargin = (int) Util.Convert.convertDpToPixel(8, getContext());
                imageView.setLayoutParams(rathernot2);
                imageView.setImageResource(android.R.drawable.ic_delete);
                // The status id becomes the icon's view id; this is the only link onClick has back
                // to the status to remove.
                imageView.setId(selectedStatuses.get(i).getId());
                imageView.setOnClickListener(this);
                // The icon is added before the title, so within the horizontal chip it comes
                // first, ahead of the text.
                linearLayout.addView(imageView);
                linearLayout.addView(status);

                currentRow.addView(linearLayout);

            }
            // The indicator shown at the start is hidden once all chips are added, as it is in the
            // empty branch above.
            hideLoading();
        }
    }

}
