/*
 * Collects the filters for a Kaspian deposit statement (a deposit number from a spinner the
 * presenter fills, an optional amount range, a Persian from/to date range and a transaction type)
 * and passes them to KaspianDepositStatementFragmentPresenter. onViewCreated binds the views,
 * creates the presenter and runs its init, then wires the listeners. The overridden
 * KaspianDepositStatementInterface methods at the end are the presenter's way back into the
 * screen: filling the deposit list, opening a web page or showing the results. Both date labels
 * share one picker. The isFromDate flag, set by whichever label was tapped, decides which stored
 * date triple the picker's callback updates. The chosen transaction type is persisted in the Dao
 * configuration and restored when the screen opens again.
 */
package pec.fragment.view;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import tracing.ResourceTracer;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.SpinnerViewSmall;
import pec.core.custom_view.text_watchers.TextWatcherNumber;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.interfaces.SpinnerItemClickListener;
import pec.core.model.responses.KaspianCard;
import pec.core.model.responses.KaspianDepositBillDetails;
import pec.core.tools.Logger;
import pec.core.tools.ShamsiCalendar;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.interfaces.KaspianDepositStatementInterface;
import pec.fragment.presenter.KaspianDepositStatementFragmentPresenter;
import pec.fragment.ref.BaseFragment;
import pec.network.Web;

public class KaspianDepositStatementFragment extends BaseFragment implements KaspianDepositStatementInterface {
    private RelativeLayout rootLayout;
    private Spinner depositSpinner;
    EditTextPersian toAmountEdit;
    EditTextPersian fromAmountEdit;

    private TextView submitView,titleView;
    private ImageView closeImage,helpImage,bankLogoImage;
    KaspianDepositStatementFragmentPresenter presenter;
    private View rootView;
    /**
     * Year, month and day of the "to" date in the Persian calendar, set to today by initial() and
     * replaced whenever the user picks a to date; validateDate compares them with the from triple.
     */
    private int toDateSelectedDay;
    private int toDateSelectedMonth;
    private int toDateSelectedYear;
    /**
     * Persian from date; these stay 0 until a from date is picked, so with no from date
     * validateDate sees 0/0/0, which is never later than the to date and always passes.
     */
    private int fromDateSelectedDay;
    private int fromDateSelectedMonth;
    private int fromDateSelectedYear;
    /**
     * Tells the shared picker callback which triple to write; set by the label's click handler
     * just before showDatePicker opens.
     */
    private boolean isFromDate;
    private TextView tvFromDate;
    private TextView tvToDate;
    /**
     * Spinner labels: index 0 is a prompt and indexes 1 to 3 are the real options, so this list is
     * one longer than actionTypeCodes.
     */
    private ArrayList<String> actionTypeItems=new ArrayList<>();
    /**
     * Codes sent to the presenter and stored in configuration; spinner index i maps to
     * actionTypeCodes.get(i - 1), e.g. index 2 gives code 2.
     */
    ArrayList<Integer> actionTypeCodes=new ArrayList<>();
    /**
     * Deposit number last chosen in depositSpinner; used to reselect it when the list is refilled
     * and passed on to the details fragment.
     */
    private String depositText;
    public static final String TAG = "KaspianDepositStatementFragment";

    @Override
    public int getServiceIdCode() {
        return 125;
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void bindView() {

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated through getTheme's inflater; kept in rootView because setViews and setListeners
        // look views up from it rather than from the view argument.
        rootView=getTheme(getActivity(),inflater).inflate(R.layout.fragment_kaspian_deposit_statement, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG(TAG);
        // The presenter must exist before initial() and setListeners(), whose spinner listeners
        // and restore logic call it, and setViews() runs before presenter.init() so every view
        // field is bound by the time anything can use it.
        presenter=new KaspianDepositStatementFragmentPresenter(this);
        setViews();
        presenter.init();
        initial();
        setListeners();
    }

    private void setViews() {
        helpImage=rootView.findViewById(R.id.imgHelp);
        closeImage=rootView.findViewById(R.id.imgClose);
        bankLogoImage=rootView.findViewById(R.id.ivBankLogo);
        titleView=rootView.findViewById(R.id.txtTitle);
        submitView=rootView.findViewById(R.id.tvSubmit);
        rootLayout=rootView.findViewById(R.id.rlRoot);
        depositSpinner=rootView.findViewById(R.id.spinner);
        toAmountEdit= rootView.findViewById(R.id.etToAmount);
        // Each amount field gets its own TextWatcherNumber; the submit handler strips commas from
        // the text, so the presenter receives plain digits.
        toAmountEdit.addTextChangedListener(new TextWatcherNumber(toAmountEdit));
        fromAmountEdit= rootView.findViewById(R.id.etFromAmount);
        fromAmountEdit.addTextChangedListener(new TextWatcherNumber(fromAmountEdit));
        tvFromDate= rootView.findViewById(R.id.tvFromDate);
        tvToDate= rootView.findViewById(R.id.tvToDate);
    }

    private void initial(){
        helpImage.setVisibility(View.GONE);
        titleView.setVisibility(View.VISIBLE);
        ResourceTracer.trace(R.string.kaspian_deposit_bill, "pec.fragment.view.KaspianDepositStatementFragment");
        titleView.setText(R.string.kaspian_deposit_bill);
        solveStarShowingProblem();

        // The to date defaults to today, both on the label and in the to triple, while the from
        // date starts empty.
        final PersianCalendar persianCalendar = new PersianCalendar();
        persianCalendar.setTimeInMillis(Calendar.getInstance().getTimeInMillis());

        tvToDate.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d",
                persianCalendar.getPersianYear(),
                persianCalendar.getPersianMonth(),
                persianCalendar.getPersianDay()));
        toDateSelectedYear = persianCalendar.getPersianYear();
        toDateSelectedMonth = persianCalendar.getPersianMonth();
        toDateSelectedDay = persianCalendar.getPersianDay();

    }

    private void setListeners() {
        // The empty listener makes the root layout clickable, so taps on its empty areas are
        // consumed there instead of reaching views beneath the fragment.
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        tvFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFromDate = true;
                showDatePicker(tvFromDate);
            }
        });

        tvToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isFromDate = false;
                showDatePicker(tvToDate);
            }
        });

        submitView.setOnClickListener(submitClickListener);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Builds the transaction-type spinner in code: its arrow is resized to 35x23 dp, centred
        // vertically at the parent's left, then the whole view is added into the rlPassSpinner
        // container.
        SpinnerViewSmall view=new SpinnerViewSmall(getContext());
        RelativeLayout.LayoutParams params=new RelativeLayout.LayoutParams((int)Util.Convert.convertDpToPixel(35,getContext()),(int)Util.Convert.convertDpToPixel(23,getContext()));
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        ((ImageView)view.findViewById(R.id.imgArrow)).setLayoutParams(params);
        ((ImageView)view.findViewById(R.id.imgArrow)).setImageDrawable(getResources().getDrawable(R.drawable.drop_down_icon_grey));
        ((ImageView)view.findViewById(R.id.imgArrow)).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ((RelativeLayout)rootView.findViewById(R.id.rlPassSpinner)).addView(view);
        // Prompt at index 0 followed by the three options, in the same order as the codes 1, 2, 3
        // added below.
        actionTypeItems.add("نوع تراکنش را انتخاب کنید");
        actionTypeItems.add("واریز");
        actionTypeItems.add("برداشت");
        actionTypeItems.add("هردو");
        actionTypeCodes.add(1);
        actionTypeCodes.add(2);
        actionTypeCodes.add(3);
        view.setItems(actionTypeItems);

        // Starts on the prompt; an empty stored value means no type was ever chosen, so the prompt
        // stays selected and nothing is sent to the presenter.
        view.setSelection(0);
        if (!Dao.getInstance().Configuration.get(Configuration.kaspian_action_type).equals("")){
            // The stored code is sent to the presenter and also mapped to its spinner index (code
            // 1 to index 1, and so on); a stored value outside 1 to 3 reaches passSelected but
            // leaves the spinner on the prompt.
            presenter.passSelected(Integer.parseInt(Dao.getInstance().Configuration.get(Configuration.kaspian_action_type)));

            switch (Integer.parseInt(Dao.getInstance().Configuration.get(Configuration.kaspian_action_type))){
                case 1:
                    view.setSelection(1);
                    break;
                case 2:
                    view.setSelection(2);
                    break;
                case 3:
                    view.setSelection(3);
                    break;
            }
        }

        view.setListener(new SpinnerItemClickListener() {
            @Override
            public void OnItemClickListener(int selectedIndex) {
                // Choosing the prompt again changes neither the presenter nor the stored
                // configuration, so the previous type stays in effect.
                if (selectedIndex!=0) {
                    presenter.passSelected(actionTypeCodes.get(selectedIndex - 1));
                    Dao.getInstance().Configuration.set(Configuration.kaspian_action_type,String.valueOf(actionTypeCodes.get(selectedIndex - 1)));
                }
            }
        });
    }

    private void showDatePicker(final TextView dateView) {
        ResourceTracer.trace(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.KaspianDepositStatementFragment");
        PersianDatePickerDialog picker = new PersianDatePickerDialog(getAppContext())
                .setPositiveButtonString("تایید")
                .setNegativeButton("انصراف")
                .setTodayButtonVisible(false)
                .setMaxYear(0)
                .setMinYear(1300)
                .setActionTextColor(getAppContext().getResources().getColor(com.karumi.dexter.R.color.primary_text_default_material_dark))
                .setBackgroundColor(Color.parseColor("#424242"))
                .setTitleColor(Color.WHITE)
                .setPickerBackgroundColor(Color.parseColor("#424242"))
                .setTypeFace(App.getTypeFace(Fonts.fontNormal))
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {


                        // Today's Shamsi date is compared field by field with the picked date,
                        // most significant field first; any later date is rejected.
                        int systemYear = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
                        int systemMonth = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
                        int systemDay = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());

                        int selectedDateYear = persianCalendar.getPersianYear();
                        int selectedDateMonth = persianCalendar.getPersianMonth();
                        int selectedDateDay = persianCalendar.getPersianDay();

                        // With today 1402/03/15, picking 1402/03/16 fails on the day clause and
                        // shows the alert, while 1402/02/30 passes because its month is smaller.
                        if (selectedDateYear>systemYear || (selectedDateYear==systemYear && selectedDateMonth>systemMonth)
                        || (selectedDateYear==systemYear && selectedDateMonth==systemMonth && selectedDateDay>systemDay)){
                            // The return leaves the label and the stored triple unchanged; the
                            // alert's button reopens the picker for the same label.
                            showDateIsNotValidAlert(dateView);
                            return;
                        }else {
                            dateView.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d",
                                    persianCalendar.getPersianYear(),
                                    persianCalendar.getPersianMonth(),
                                    persianCalendar.getPersianDay()));

                        }

                        // isFromDate still holds the value set by the label that opened the
                        // picker, including after the alert reopens it, so the right triple is
                        // updated.
                        if (isFromDate) {
                            fromDateSelectedDay = persianCalendar.getPersianDay();
                            fromDateSelectedMonth = persianCalendar.getPersianMonth();
                            fromDateSelectedYear = persianCalendar.getPersianYear();

                        } else {
                            toDateSelectedDay = persianCalendar.getPersianDay();
                            toDateSelectedMonth = persianCalendar.getPersianMonth();
                            toDateSelectedYear = persianCalendar.getPersianYear();
                        }
                    }

                    @Override
                    public void onDismissed() {

                    }
                });


        // If the label already shows a date, the picker opens on it; the text is split on "/" into
        // year, month and day in the same order initial() and the callback wrote it. An empty from
        // label leaves the picker on its default date.
        if (!dateView.getText().toString().isEmpty()) {
            String date = dateView.getText().toString();
            PersianCalendar pc = new PersianCalendar();

            Logger.e("Tag", "showDatePicker: " + String.format("%d/%d/%d", Integer.valueOf(date.split("/")[0]),
                    Integer.valueOf(date.split("/")[1]),
                    Integer.valueOf(date.split("/")[2])));

            pc.setPersianDate((Integer.valueOf(date.split("/")[0])),
                    Integer.valueOf(date.split("/")[1]),
                    Integer.valueOf(date.split("/")[2]));

            picker.setInitDate(pc);
        }

        picker.show();

    }



    /**
     * Shown when a future date is picked; confirming calls showDatePicker again with the same
     * label, so the user is looped back until a date up to today is chosen.
     */
    private void showDateIsNotValidAlert(final TextView dateView) {
        MessageButtonDialog dialog = new MessageButtonDialog();
        ResourceTracer.trace(R.string.pick_date_after_today_error, "pec.fragment.view.KaspianDepositStatementFragment");
        dialog.setMessage(getAppContext().getResources().getString(R.string.pick_date_after_today_error));
        ResourceTracer.trace(R.string.pick_date_select_again_text, "pec.fragment.view.KaspianDepositStatementFragment");
        dialog.setButtonText(getAppContext().getResources().getString(R.string.pick_date_select_again_text));
        dialog.setListener(new MessageButtonDialogListener() {
            @Override
            public void onOkButtonClicked() {
                showDatePicker(dateView);
            }
        });
        Util.UI.ShowDialogs(dialog, getAppContext());
    }
    private void solveStarShowingProblem() {
        depositSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 is skipped, and positions index presenter.deposits directly, so the
                // presenter's deposit list must line up with the spinner items.
                if (i!=0) {
                    presenter.setTermNo(presenter.deposits.get(i).getDepositNumber());
                    depositText=presenter.deposits.get(i).getDepositNumber();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }


    /**
     * Runs the two checks, converts the date labels, then sends the request through
     * presenter.callAPI.
     */
    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (!validateSourceCard())
                return;
            if (!validateDate()) {
                return;
            }

            String fromDate = "";
            if(!tvFromDate.getText().toString().equals("")){
                // The Shamsi label is converted to a Gregorian date, given the start time of its
                // day and has its slashes turned into dashes, so a from date of yyyy/MM/dd becomes
                // yyyy-MM-dd 00:00:00; an empty label sends an empty string.
                fromDate = Util.DateAndTime.convertShamsiStrToMiladi(tvFromDate.getText().toString()).concat(" 00:00:00").replaceAll("/","-");
            }

            String toDate = "";
            if(!tvToDate.getText().toString().equals("")){
                // The to date is given 23:59:59 so that the whole final day falls inside the
                // range.
                toDate = Util.DateAndTime.convertShamsiStrToMiladi(tvToDate.getText().toString()).concat(" 23:59:59").replaceAll("/","-");
            }
            // The to amount is passed before the from amount, the reverse of the date arguments.
            presenter.callAPI(toAmountEdit.getText().toString().replace(",",""),fromAmountEdit.getText().toString().replace(",",""),fromDate, toDate);
        }
    };

    private boolean validateDate() {
        boolean result=true;

        // Accepts when the from date is not after the to date, comparing year, then month, then
        // day. Example: from 1402/05/10 and to 1402/04/20 have equal years, but 5 > 4 breaks the
        // second clause, so the error dialog is shown and false is returned.
        if ((fromDateSelectedYear <= toDateSelectedYear) &&
                (fromDateSelectedYear != toDateSelectedYear || fromDateSelectedMonth <= toDateSelectedMonth) &&
                (fromDateSelectedYear != toDateSelectedYear || fromDateSelectedMonth != toDateSelectedMonth || fromDateSelectedDay <= toDateSelectedDay)) {
            result = true;
        } else {
            MessageButtonDialog dialog = new MessageButtonDialog();
            ResourceTracer.trace(R.string.pick_date_error, "pec.fragment.view.KaspianDepositStatementFragment");
            dialog.setMessage(getAppContext().getResources().getString(R.string.pick_date_error));
            ResourceTracer.trace(R.string.pick_date_select_again_text, "pec.fragment.view.KaspianDepositStatementFragment");
            dialog.setButtonText(getAppContext().getResources().getString(R.string.pick_date_select_again_text));
            dialog.setListener(new MessageButtonDialogListener() {
                @Override
                public void onOkButtonClicked() {
                    dialog.dismiss();
                }
            });
            Util.UI.ShowDialogs(dialog, getAppContext());
            result = false;
        }
        return result;
    }

    private boolean validateSourceCard() {
        return true;
    }

    @Override
    public void fillDepositNumSpinner(ArrayList<String>list) {
        // After filling the spinner, the previously chosen deposit is reselected through the
        // presenter's lookup of depositText, which keeps the selection when the list is refilled.
        Util.UI.fillWhiteSpinnerNoPadding(getActivity(),depositSpinner,list);
        depositSpinner.setSelection(presenter.findPositionForSelectedText(depositText));
    }

    @Override
    public void openWebView() {
        // Opens BannerWebViewActivity on an authorization URL built with the client id taken from
        // Web.
        Intent intent = new Intent(getContext(), BannerWebViewActivity.class);
        intent.putExtra("url", "https://oauth2.bank.example/oauth2/authorize?response_type=code&client_id=" + Web.getInstance().getClientId() + "&redirect_uri=https://app.example");
        getAppContext().startActivity(intent);
    }

    @Override
    public void showSuccessDialog(KaspianDepositBillDetails details) {
       // The filter screen is closed before the details fragment is added, and the details receive
       // the statement entries together with the selected deposit number.
       finish();
       Util.Fragments.addFragment(getContext(),KaspianDepositStatementDetailsFragment.newInstance(details.getStatementBeans(),depositText));
    }

    @Override
    public void setAutoCompleteCards(ArrayList<KaspianCard> kaspianCards) {

    }
}
