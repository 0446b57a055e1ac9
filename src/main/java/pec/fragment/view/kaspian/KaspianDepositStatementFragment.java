/*
 * Collects the inputs for a Kaspian deposit statement query and opens the details fragment with
 * them. The presenter supplies the deposit list and receives the chosen deposit number and
 * transaction type code. Date pickers write into paired year/month/day fields that the submit
 * handler compares before it converts both dates to Gregorian timestamps. The transaction type
 * choice is saved in the Configuration store and restored the next time the screen opens, and
 * submission is blocked until a deposit has been picked.
 */
package pec.fragment.view.kaspian;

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
import android.widget.Toast;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import o.CloseClickListener;
import o.FromDateClickListener;
import o.PaymentTypeSelectListener;
import o.ResourceTracker;
import o.ToDateClickListener;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.old.EditTextPersian;
import pec.core.custom_view.old.SpinnerViewSmall;
import pec.core.custom_view.text_watchers.TextWatcherNumber;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.KaspianLocalPasswordDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.model.responses.KaspianCard;
import pec.core.model.responses.KaspianDepositBillDetails;
import pec.core.tools.ShamsiCalendar;
import pec.core.tools.Util;
import pec.database.Dao;
import pec.database.stats.Configuration;
import pec.fragment.interfaces.KaspianDepositStatementInterface;
import pec.fragment.presenter.KaspianDepositStatementFragmentPresenter;
import pec.fragment.ref.BaseFragment;

/**
 * Screen that gathers deposit, amount range, date range and transaction type. It relies on
 * onViewCreated running before any listener fires, since every view field and the presenter are
 * assigned there.
 */
public class KaspianDepositStatementFragment extends BaseFragment implements KaspianDepositStatementInterface {

    public static final String TAG = "KaspianDepositStatementFragment";

    private View rootView;

    KaspianDepositStatementFragmentPresenter presenter;

    private ImageView helpImage;
    private ImageView closeImage;
    private ImageView bankLogo;
    private TextView titleText;
    private TextView submitText;
    private RelativeLayout rootLayout;
    private Spinner depositSpinner;

    EditTextPersian toAmount;
    EditTextPersian fromAmount;

    private TextView fromDateText;
    private TextView toDateText;
    /**
     * The from-date parts stay 0 until the user picks a from date, while the to-date parts are
     * preset to today in onViewCreated.
     */
    private int fromYear;
    private int toYear;
    private int fromMonth;
    private int toMonth;
    private int fromDay;
    private int toDay;

    /**
     * Spinner labels with a prompt at index 0 and three type names after it, while
     * paymentTypeCodes holds only the three codes, so label index k maps to code index k - 1.
     */
    private ArrayList<String> paymentTypeNames = new ArrayList<>();
    private ArrayList<Integer> paymentTypeCodes = new ArrayList<>();

    /**
     * Set by openFromDatePicker or openToDatePicker just before the picker opens, and read when a
     * date is chosen to decide which date fields receive it.
     */
    private boolean isFromDatePicker;
    /**
     * Stays -1 until a deposit is picked at a position other than 0; submit returns early while it
     * is -1.
     */
    int selectedPosition = -1;

    /**
     * Kept so that fillDepositNumSpinner can reselect the same deposit after the list is refilled.
     */
    String selectedDepositNumber;

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        rootView =
                getTheme(getActivity(), inflater)
                        .inflate(R.layout.fragment_kaspian_deposit_statement, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG(TAG);

        // The presenter is built before init() runs, and the spinner listener and the static entry
        // points below dereference it.
        presenter = new KaspianDepositStatementFragmentPresenter(this);

        helpImage = rootView.findViewById(R.id.imgHelp);
        closeImage = rootView.findViewById(R.id.imgClose);
        bankLogo = rootView.findViewById(R.id.ivBankLogo);
        titleText = rootView.findViewById(R.id.txtTitle);
        submitText = rootView.findViewById(R.id.tvSubmit);
        rootLayout = rootView.findViewById(R.id.rlRoot);
        depositSpinner = rootView.findViewById(R.id.spinner);
        toAmount = rootView.findViewById(R.id.etToAmount);
        // Both amount fields get a number watcher; submit strips commas from their text before
        // passing it on.
        toAmount.addTextChangedListener(new TextWatcherNumber(toAmount));
        fromAmount = rootView.findViewById(R.id.etFromAmount);
        fromAmount.addTextChangedListener(new TextWatcherNumber(fromAmount));
        fromDateText = rootView.findViewById(R.id.tvFromDate);
        toDateText = rootView.findViewById(R.id.tvToDate);

        presenter.init();

        helpImage.setVisibility(View.GONE);

        titleText.setVisibility(View.VISIBLE);
        ResourceTracker.track(R.string.kaspian_deposit_bill, "pec.fragment.view.kaspian.KaspianDepositStatementFragment");
        titleText.setText(R.string.kaspian_deposit_bill);

        depositSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    // Position is used directly as an index into presenter.deposits, so that list
                    // must line up one to one with the spinner items; position 0 is never taken as
                    // a deposit choice.
                    presenter.setTermNo(presenter.deposits.get(position).getDepositNumber());
                    selectedDepositNumber =  presenter.deposits.get(position).getDepositNumber();
                    selectedPosition = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        //region set current date
        PersianCalendar persianCalendar = new PersianCalendar();
        final Calendar miladiCalendar = Calendar.getInstance();
        // Today's Gregorian time is converted to the Persian calendar so the to date starts at the
        // current Shamsi day, written as zero-padded yyyy/MM/dd.
        persianCalendar.setTimeInMillis(miladiCalendar.getTimeInMillis());
        toDateText.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getPersianYear(), persianCalendar.getPersianMonth(), persianCalendar.getPersianDay()));
        toYear = persianCalendar.getPersianYear();
        toMonth = persianCalendar.getPersianMonth();
        toDay = persianCalendar.getPersianDay();
        //endregion

        fromDateText.setOnClickListener(new FromDateClickListener(this));

        toDateText.setOnClickListener(new ToDateClickListener(this));

        submitText.setOnClickListener(submitClickListener);

        closeImage.setOnClickListener(new CloseClickListener(this));

        // Builds the transaction type spinner in code and resizes its arrow to 35 by 23 dp,
        // aligned left and centred vertically, before adding it to its container.
        SpinnerViewSmall cellCharge = new SpinnerViewSmall(getContext());
        RelativeLayout.LayoutParams xxxparams = new RelativeLayout.LayoutParams((int) Util.Convert.convertDpToPixel(35, getContext()), (int) Util.Convert.convertDpToPixel(23, getContext()));
        xxxparams.addRule(RelativeLayout.CENTER_VERTICAL);
        xxxparams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        ((ImageView) cellCharge.findViewById(R.id.imgArrow)).setLayoutParams(xxxparams);
        ((ImageView) cellCharge.findViewById(R.id.imgArrow)).setImageDrawable(getResources().getDrawable(R.drawable.drop_down_icon_grey));
        ((ImageView) cellCharge.findViewById(R.id.imgArrow)).setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        ((RelativeLayout) rootView.findViewById(R.id.rlPassSpinner)).addView(cellCharge);

        paymentTypeNames.add("نوع تراکنش را انتخاب کنید");
        paymentTypeNames.add("واریز");
        paymentTypeNames.add("برداشت");
        paymentTypeNames.add("هردو");

        paymentTypeCodes.add(1);
        paymentTypeCodes.add(2);
        paymentTypeCodes.add(3);

        cellCharge.setItems(paymentTypeNames);

        cellCharge.setSelection(0);

        // Restores the last saved type code: a stored "3" calls passSelected(3) and selects label
        // 3. A stored value outside 1 to 3 is still passed to the presenter, but the switch leaves
        // the prompt selected.
        String type = Dao.getInstance().Configuration.get(Configuration.kaspian_action_type);

        if (!type.equals("")){
            presenter.passSelected(Integer.parseInt(Dao.getInstance().Configuration.get(Configuration.kaspian_action_type)));
            switch (Integer.parseInt(Dao.getInstance().Configuration.get(Configuration.kaspian_action_type))) {
                case 1:
                    cellCharge.setSelection(1);
                    break;
                case 2:
                    cellCharge.setSelection(2);
                    break;
                case 3:
                    cellCharge.setSelection(3);
                    break;
            }
        }

        // The selection listener is attached only after the stored selection has been applied.
        cellCharge.setListener(new PaymentTypeSelectListener(this));
    }

    @Override
    public int getServiceIdCode() {
        return 205;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    /**
     * Validates the inputs and opens KaspianDepositStatementDetailsFragment with them.
     */
    private final View.OnClickListener submitClickListener  = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            if (selectedPosition==-1) return;

            boolean isDateValid;
            // Compares the dates year first, then month, then day. For example, from 1402/05/10
            // and to 1402/05/03 share year and month, and 10 > 3 fails the third clause, so the
            // error dialog appears. When no from date was picked, the from parts are all 0, which
            // passes this check, so the empty-text check below has to catch it.
            if ((fromYear <= toYear)
                    && (fromYear != toYear || fromMonth <= toMonth)
                    && (fromYear != toYear || fromMonth != toMonth || fromDay <= toDay)) {
                isDateValid = true;
            } else {
                final MessageButtonDialog dialog = new MessageButtonDialog();
                ResourceTracker.track(R.string.pick_date_error, "pec.fragment.view.kaspian.KaspianDepositStatementFragment");
                dialog.setMessage(getAppContext().getResources().getString(R.string.pick_date_error));
                ResourceTracker.track(R.string.pick_date_select_again_text, "pec.fragment.view.kaspian.KaspianDepositStatementFragment");
                dialog.setButtonText(getAppContext().getResources().getString(R.string.pick_date_select_again_text));
                dialog.setListener(new MessageButtonDialogListener() {
                    @Override
                    public void onOkButtonClicked() {
                        dialog.dismiss();
                    }
                });
                Util.UI.ShowDialogs(dialog, getAppContext());
                isDateValid = false;
            }
            if (isDateValid) {
                String startDate = "";
                String endDate = "";
                // Both date texts must be non-empty, otherwise a toast asks for start and end
                // dates and nothing opens.
                if (!fromDateText.getText().toString().equals("") && !toDateText.getText().toString().equals("")) {
                    if (!fromDateText.getText().toString().equals(""))
                        startDate = Util.DateAndTime.convertShamsiStrToMiladi(fromDateText.getText().toString()).concat(" 00:00:00").replaceAll("/", "-");
                    if (!toDateText.getText().toString().equals(""))
                        endDate = Util.DateAndTime.convertShamsiStrToMiladi(toDateText.getText().toString()).concat(" 23:59:59").replaceAll("/", "-");
                    // Commas are removed from both amounts. The to amount is passed before the
                    // from amount, matching newInstance's parameter order.
                    Util.Fragments.addFragment(getAppContext(), KaspianDepositStatementDetailsFragment.newInstance(toAmount.getText().toString().replace(",",""), fromAmount.getText().toString().replace(",",""), startDate, endDate, selectedDepositNumber));
                }else{
                    Toast.makeText(getContext(),"تاریخ شروع و پایان را انتخاب کنید",Toast.LENGTH_SHORT).show();
                }
            }
        }
    };

    /**
     * Opens a Persian date picker for the given text view, seeded with that view's current date if
     * it has one, and writes the chosen date back into the view and the matching date fields.
     */
    void showDatePicker(final TextView view) {
        ResourceTracker.track(com.karumi.dexter.R.color.primary_text_default_material_dark, "pec.fragment.view.kaspian.KaspianDepositStatementFragment");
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
                        // Today's Shamsi date is re-read on every selection, so the future-date
                        // check follows the real clock even if the screen stays open past
                        // midnight.
                        final int currentShamsiYear = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
                        final int currentShamsiMonth = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
                        final int currentShamsiday = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());

                        int year = persianCalendar.getPersianYear();
                        int month = persianCalendar.getPersianMonth();
                        int day = persianCalendar.getPersianDay();

                        // Rejects any date after today with the same year, month, day ordering as
                        // submit; the dialog's OK button reopens this picker for the same view,
                        // and neither the text nor the fields change.
                        if (!((year <= currentShamsiYear) && (year != currentShamsiYear || month <= currentShamsiMonth) && (year != currentShamsiYear || month != currentShamsiMonth || day <= currentShamsiday))) {
                            final MessageButtonDialog dialog = new MessageButtonDialog();
                            ResourceTracker.track(R.string.pick_date_after_today_error, "pec.fragment.view.kaspian.KaspianDepositStatementFragment");
                            dialog.setMessage(getAppContext().getResources().getString(R.string.pick_date_after_today_error));
                            ResourceTracker.track(R.string.pick_date_select_again_text, "pec.fragment.view.kaspian.KaspianDepositStatementFragment");
                            dialog.setButtonText(getAppContext().getResources().getString(R.string.pick_date_select_again_text));
                            dialog.setListener(new MessageButtonDialogListener() {
                                @Override
                                public void onOkButtonClicked() {
                                    showDatePicker(view);
                                }
                            });
                            Util.UI.ShowDialogs(dialog, getAppContext());
                            return;
                        } else {
                            // An accepted date is shown zero-padded, so year 1402, month 5, day 3
                            // becomes "1402/05/03", the form that the parsing below and the submit
                            // conversion read.
                            view.setText(String.format(Locale.getDefault(), "%04d/%02d/%02d", persianCalendar.getPersianYear(), persianCalendar.getPersianMonth(), persianCalendar.getPersianDay()));
                        }
                        // The flag set by the opener decides whether the from or the to fields
                        // take the date, so it must be set before showDatePicker is called.
                        if (isFromDatePicker) {
                            fromDay = persianCalendar.getPersianDay();
                            fromMonth = persianCalendar.getPersianMonth();
                            fromYear = persianCalendar.getPersianYear();
                        } else {
                            toDay = persianCalendar.getPersianDay();
                            toMonth = persianCalendar.getPersianMonth();
                            toYear = persianCalendar.getPersianYear();
                        }
                    }

                    @Override
                    public void onDismissed() {
                    }
                });

        // An existing "yyyy/MM/dd" text is split on "/" into year, month and day so the picker
        // opens on the date already shown; an empty from date opens without an initial date.
        if (!view.getText().toString().isEmpty()) {
            String selectedDate = view.getText().toString();
            PersianCalendar persianCalendarDue = new PersianCalendar();
            persianCalendarDue.setPersianDate(Integer.parseInt(selectedDate.split("/")[0]), Integer.parseInt(selectedDate.split("/")[1]), Integer.parseInt(selectedDate.split("/")[2]));
            picker.setInitDate(persianCalendarDue);
        }
        picker.show();
    }

    @Override
    public void fillDepositNumSpinner(ArrayList<String> items) {
        Util.UI.fillWhiteSpinnerNoPadding(getActivity(), depositSpinner, items);
        depositSpinner.setSelection(presenter.findPositionForSelectedText(selectedDepositNumber));
    }

    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void setAutoCompleteCards(ArrayList<KaspianCard> cardList) {

    }

    @Override
    public void showSuccessDialog(KaspianDepositBillDetails details) {
    }

    @Override
    public void showLocalPassDialog() {
        new KaspianLocalPasswordDialog(getActivity()).showDialog();
    }

    //region Listener entry points
    public static void openFromDatePicker(KaspianDepositStatementFragment statementFragment) {
        statementFragment.isFromDatePicker = true;
        statementFragment.showDatePicker(statementFragment.fromDateText);
    }

    public static void openToDatePicker(KaspianDepositStatementFragment statementFragment) {
        statementFragment.isFromDatePicker = false;
        statementFragment.showDatePicker(statementFragment.toDateText);
    }

    public static void closeFragment(KaspianDepositStatementFragment statementFragment) {
        statementFragment.finish();
    }

    public static void selectPaymentType(KaspianDepositStatementFragment statementFragment, int selectedItem) {
        // Index 0 is the prompt and is ignored. Any other index k selects code k - 1 in
        // paymentTypeCodes, so index 2 gives code 2, which goes to the presenter and is saved as
        // text for the next visit.
        if (selectedItem != 0) {
            statementFragment.presenter.passSelected(statementFragment.paymentTypeCodes.get(selectedItem - 1));
            Dao.getInstance().Configuration.set(Configuration.kaspian_action_type, String.valueOf(statementFragment.paymentTypeCodes.get(selectedItem - 1)));

        }
    }
    //endregion

}
