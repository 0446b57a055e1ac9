/*
 * Shows the electronic-receipt screen for the user's POS terminals: a title, a close button, two
 * date fields and a terminal spinner, all wired up in onViewCreated. Tapping either date field
 * calls showDatePicker with that field, so one routine serves both. The picker starts a day before
 * today, or at the date already in the field, and hands each choice to ReceiptReceipts_10.
 * showFutureDateError builds a message dialog whose button listener, ReceiptReceipts_9, gets the
 * same fragment and field. The spinner is filled from App.getPOSDevices() behind a placeholder at
 * position 0; picking a terminal only logs.
 */
package pec.fragment.view;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import com.karumi.dexter.R;

import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.App;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.model.POS;
import pec.core.tools.Logger;
import pec.core.tools.ShamsiCalendar;
import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;

public class ReceiptReceipts extends BaseFragment
{

    private View rootView;
    /**
     * Spinner labels: the placeholder at index 0, then one label per entry of posDevices in the
     * same order.
     */
    private ArrayList<String> terminalLabels = new ArrayList<>();
    private Spinner terminalSpinner;
    private ArrayList<POS> posDevices = new ArrayList<>();

    public static ReceiptReceipts newInstance()
    {
        return new ReceiptReceipts();
    }

    // Opens the date picker for the given field, starting at yesterday or at the date already in the field
    static void showDatePicker(ReceiptReceipts fragment, TextView dateView)
    {
        // The Shamsi calendar helpers return strings, so each part is parsed here; text that is
        // not a number throws NumberFormatException.
        int currentYear = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear());
        int currentMonth = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth());
        int currentDay = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday());

        // Calculate yesterday's date, because tomorrow is not acceptable
        PersianCalendar initialValue = new PersianCalendar();
        initialValue.setPersianDate(currentYear, currentMonth, currentDay);
        // 86400000 ms is 24 × 60 × 60 × 1000, one day, so the default start becomes yesterday.
        long oneDayAgo = initialValue.getTimeInMillis() - 86400000L;
        initialValue.setTimeInMillis(oneDayAgo);

        PersianDatePickerDialog datePicker = new PersianDatePickerDialog(fragment.getAppContext())
                .setPositiveButtonString("تایید")
                .setNegativeButton("انصراف")
                .setTodayButtonVisible(false)
                .setMaxYear(0)
                .setMinYear(1300)
                .setInitDate(initialValue, true)
        ;

        Resources resources = fragment.getAppContext().getResources();
        ResourceTracker.track(R.color.primary_text_default_material_dark, "pec.fragment.view.ReceiptReceipts");
        // The listener gets both the fragment and the field, so a chosen date can be routed back
        // to whichever field opened the picker.
        datePicker = datePicker.setActionTextColor(resources.getColor(R.color.primary_text_default_material_dark))
                .setBackgroundColor(Color.parseColor("#424242"))
                .setTitleColor(Color.WHITE)
                .setPickerBackgroundColor(Color.parseColor("#424242"))
                .setTypeFace(App.getTypeFace(Fonts.fontNormal))
                .setListener(new ReceiptReceipts_10(fragment, dateView));

        // A field that already holds a date overrides the one-day-back default. Its text must be
        // three numeric parts joined by "/", as written by ReceiptReceipts_10. Any other text
        // throws NumberFormatException or ArrayIndexOutOfBoundsException here.
        if (!dateView.getText().toString().isEmpty())
        {
            String result = dateView.getText().toString();
            // The split runs once for each part, and the parts are read in year, month, day order;
            // a part such as "07" parses to 7.
            int year = Integer.parseInt(result.split("/")[0]);
            int month = Integer.parseInt(result.split("/")[1]);
            int day = Integer.parseInt(result.split("/")[2]);
            PersianCalendar initDate = new PersianCalendar();
            initDate.setPersianDate(year, month, day);
            // This one-argument call comes after the yesterday default, so it replaces that
            // default before the dialog is shown.
            datePicker.setInitDate(initDate);
        }
        datePicker.show();
    }

    // Tells the user a future date was picked and reopens the picker on confirmation
    static void showFutureDateError(ReceiptReceipts fragment, TextView dateView)
    {
        MessageButtonDialog dialog = new MessageButtonDialog();

        Resources messageResources = fragment.getAppContext().getResources();
        ResourceTracker.track(ir.quavilin.cynevik.R.string.pick_date_before_today_error, "pec.fragment.view.ReceiptReceipts");
        // The message text is read from resources only after ResourceTracker has been given its id
        // and this class name.
        dialog.setMessage(messageResources.getString(ir.quavilin.cynevik.R.string.pick_date_before_today_error));

        Resources buttonResources = fragment.getAppContext().getResources();
        ResourceTracker.track(ir.quavilin.cynevik.R.string.pick_date_select_again_text, "pec.fragment.view.ReceiptReceipts");
        dialog.setButtonText(buttonResources.getString(ir.quavilin.cynevik.R.string.pick_date_select_again_text));

        // Like the picker listener, this one holds the fragment and the target field, so it knows
        // which field the error concerns.
        dialog.setListener(new ReceiptReceipts_9(fragment, dateView));
        Util.UI.ShowDialogs(dialog, fragment.getAppContext());
    }


    @Override
    public int getServiceIdCode()
    {
        // Returns the same service code, 112, as ReceiptRegisterInvitational.
        return 112;
    }

    @Override
    public void bindView()
    {

    }

    @Override
    public void setHeader()
    {

    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    /**
     * Package-private and assigned in onViewCreated; the click listeners below read these fields
     * when they fire.
     */
    TextViewPersian fromDateView;
    TextViewPersian toDateView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false, because the container adds the returned view itself.
        rootView = getTheme(getActivity(), inflater)
                .inflate(ir.quavilin.cynevik.R.layout.fragment_receipt_receipts, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // bindView and setHeader are empty in this class, so these calls do nothing here.
        bindView();
        setHeader();

        ((TextViewPersian) view.findViewById(ir.quavilin.cynevik.R.id.txtTitle)).setVisibility(View.VISIBLE);
        ((TextViewPersian) view.findViewById(ir.quavilin.cynevik.R.id.txtTitle)).setText("رسید الکترونیکی کارتخوان\u200cهای من");

        view.findViewById(ir.quavilin.cynevik.R.id.root).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // just to prevent click behind view :)
            }
        });

        view.findViewById(ir.quavilin.cynevik.R.id.imgClose).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Closing goes through onBack, while ReceiptRegisterInvitational's close button
                // calls finish instead.
                onBack();
            }

        });

        fromDateView = (TextViewPersian) view.findViewById(ir.quavilin.cynevik.R.id.tvFromIssueDate);
        fromDateView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ReceiptReceipts.showDatePicker(ReceiptReceipts.this, fromDateView);
            }
        });

        toDateView = (TextViewPersian) view.findViewById(ir.quavilin.cynevik.R.id.tvToIssueDate);
        toDateView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                ReceiptReceipts.showDatePicker(ReceiptReceipts.this, toDateView);
            }
        });

        posDevices = App.getPOSDevices();
        // A null device list is replaced by an empty one, so the loop and spinner still work and
        // show only the placeholder.
        if (posDevices == null)
        {
            posDevices = new ArrayList<>();
        }

        // Because the placeholder takes position 0, spinner position i matches posDevices.get(i -
        // 1); with two devices the labels number three, and position 2 is device index 1.
        terminalLabels.add("یک پایانه را انتخاب کنید");

        for (int index = 0; index < posDevices.size(); index++)
        {
            terminalLabels.add("شماره پایانه " + String.valueOf(posDevices.get(index).getTerminalNumber()));
        }

        terminalSpinner = (Spinner) view.findViewById(ir.quavilin.cynevik.R.id.spinner);
        Util.UI.fillWhiteSpinnerRightPadding(getContext(), terminalSpinner, terminalLabels);
        // Starting on the placeholder means the first selection callback gets position 0, which is
        // ignored below.
        terminalSpinner.setSelection(0);
        terminalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
        {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l)
            {
                // Position 0 is the placeholder, so only real terminals reach the log call.
                if (i != 0)
                {
                    Logger.e("tag", "Terminal " + i + " Selected: loading actual receipts");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView)
            {

            }
        });
    }
}
