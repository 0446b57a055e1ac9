/*
 * Collects a bus-trip query (source state and terminal, destination state and terminal, a travel
 * date, a time slot and a passenger count) and hands it on to the bus selection screen. The
 * fragment is the view half of a presenter pair: the presenter drives loading through the enable,
 * disable and show methods, and reads the user's choices back through the getters. Selecting an
 * item in one spinner asks the presenter to load the next spinner's list, so the four lists fill
 * in the order source state, source terminal, destination state, destination terminal. The chosen
 * date lives in the presenter's selectedDate field, where zero means no date has been picked. The
 * next button checks the choices, saves them through the presenter, and then opens the bus
 * selection fragment with the presenter's object.
 */
package pec.fragment.view;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.shawnlin.numberpicker.NumberPicker;

import ir.hamsaa.persiandatepicker.Listener;
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog;
import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.TimeZone;

import pec.App;
import pec.core.custom_view.FirstItemSelectorSpinner;
import pec.core.custom_view.Fonts;
import pec.core.custom_view.old.ServiceTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.MessageButtonDialogListener;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.views.MessageButtonDialog;
import pec.core.model.old.HelpType;
import pec.core.tools.ShamsiCalendar;
import pec.core.tools.Util;
import pec.fragment.interfaces.BusTicketSelectStatesFragmentnterface;
import pec.fragment.presenter.BusTicketSelectStatesPresenter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.models.BusTicketDestinationStates;
import pec.webservice.models.BusTicketDestinationTerminals;
import pec.webservice.models.BusTicketSourceStates;
import pec.webservice.models.BusTicketSourceTerminals;

public class BusTicketSelectStatesFragment extends BaseFragment implements BusTicketSelectStatesFragmentnterface, View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated root is kept in rootView, because every findViewById in bindView and
        // setHeader reads it. Those methods therefore only work after this one has run.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_bus_ticket_select_states, container, false);
        return rootView;
    }

    @Override
    public int getServiceIdCode() {
        // This id is passed to the description view's setServiceLinear and to the help dialog, so
        // both show content for the same service.
        return 113;
    }

    private View rootView;
    private FirstItemSelectorSpinner sourceStatesSpinner;
    private FirstItemSelectorSpinner sourceTerminalsSpinner;
    private FirstItemSelectorSpinner destinationStatesSpinner;
    private FirstItemSelectorSpinner destinationTerminalsSpinner;
    private TextViewPersian sourceStateLabel;
    private TextViewPersian sourceTerminalLabel;
    private TextViewPersian destinationStateLabel;
    private TextViewPersian destinationTerminalLabel;
    private TextViewPersian nextButton;
    private TextViewPersian timePickButton;
    private NumberPicker countNumberPicker;
    private RadioGroup timeRadioGroup;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    private RadioButton radioButton4;

    /**
     * The presenter is created in onViewCreated and is not final. Every listener and check in this
     * class reads it, so none of them may fire before onViewCreated.
     */
    BusTicketSelectStatesPresenter presenter;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG("BUS_TICKET_SELECT_STATES");
        // The presenter is built only after super.onViewCreated and after the tag is set, and it
        // gets this fragment as its view. init() is then called on it, so the presenter starts its
        // work with the root view already inflated.
        presenter = new BusTicketSelectStatesPresenter(this);
        presenter.init();

    }

    @Override
    public void bindView() {

        ((ServiceTextView)rootView.findViewById(R.id.desc)).setServiceLinear(getServiceIdCode());
        sourceStateLabel= ((TextViewPersian)rootView.findViewById(R.id.sourceStateLabel));
        sourceStateLabel.setOnClickListener(this);
        sourceStatesSpinner = (FirstItemSelectorSpinner)rootView.findViewById(R.id.sourceStatesSpinner);
        // This listener fires even when the same row is picked again. Re-selecting a source state
        // therefore still asks the presenter to check for source terminals, with the flag set to
        // true.
        sourceStatesSpinner.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                presenter.checkToGetSourceTerminals(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // When the presenter reports a loaded cache, touching the spinner asks it to check the
        // source states list again. Returning false leaves the touch unconsumed, so the spinner
        // still opens as usual.
        sourceStatesSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (presenter.isCacheLoaded()) {
                    presenter.checkToGetSourceStates();
                }
                return false;
            }

        });

        sourceTerminalLabel= ((TextViewPersian)rootView.findViewById(R.id.sourceTerminalLabel));
        sourceTerminalLabel.setOnClickListener(this);
        sourceTerminalsSpinner = (FirstItemSelectorSpinner)rootView.findViewById(R.id.sourceTermialsSpinner);
        sourceTerminalsSpinner.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a source terminal moves the cascade on to the destination states list.
                presenter.checkToGetDestinationStates(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        sourceTerminalsSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                if( presenter.isCacheLoaded()){
                    // On touch the same check is made with false, while the selection listener
                    // above passes true. The two triggers are thus told apart by the flag.
                    presenter.checkToGetSourceTerminals(false);
                }
                return false;
            }
        });

        destinationStateLabel = ((TextViewPersian)rootView.findViewById(R.id.destinationStateLabel));
        destinationStateLabel.setOnClickListener(this);
        destinationStatesSpinner = (FirstItemSelectorSpinner)rootView.findViewById(R.id.destinationStatesSpinner);
        destinationStatesSpinner.setOnItemSelectedEvenIfUnchangedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a destination state asks for the destination terminals, which is the
                // last step of the cascade. The destination terminals spinner has only a touch
                // listener, so picking a terminal starts nothing more.
                presenter.checkToGetDestinationTerminals(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        destinationStatesSpinner.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override public boolean onTouch(View v, MotionEvent event) {
                        if( presenter.isCacheLoaded()){
                            presenter.checkToGetDestinationStates(false);
                        }
                        return false;
                    }
                }
        );

        destinationTerminalLabel = ((TextViewPersian)rootView.findViewById(R.id.destinationTerminalLabel));
        destinationTerminalLabel.setOnClickListener(this);
        destinationTerminalsSpinner = (FirstItemSelectorSpinner)rootView.findViewById(R.id.destinationTermialsSpinner);
        destinationTerminalsSpinner.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                if( presenter.isCacheLoaded()){
                    presenter.checkToGetDestinationTerminals(false);
                }
                return false;
            }
        });

        nextButton = ((TextViewPersian)rootView.findViewById(R.id.nextButton));
        nextButton.setOnClickListener(this);

        timePickButton = ((TextViewPersian)rootView.findViewById(R.id.timePickButton));
        timePickButton.setOnClickListener(this);

        countNumberPicker = ((NumberPicker)rootView.findViewById(R.id.countNumberPicker));
        // The passenger count is held to 1 through 10. With wrapping off, scrolling past 10 does
        // not jump back to 1.
        countNumberPicker.setMinValue(1);
        countNumberPicker.setMaxValue(10);
        countNumberPicker.setTypeface(App.getTypeFace(Fonts.fontNormal));
        countNumberPicker.setWrapSelectorWheel(false);

        timeRadioGroup = (RadioGroup)rootView.findViewById(R.id.timeRadioGroup);
        radioButton1 = (RadioButton)rootView.findViewById(R.id.radioButton1);
        radioButton2 = (RadioButton)rootView.findViewById(R.id.radioButton2);
        radioButton3 = (RadioButton)rootView.findViewById(R.id.radioButton3);
        radioButton4 = (RadioButton)rootView.findViewById(R.id.radioButton4);

        // Slot one is checked by default, so getRadioButtonSelection gives "1" unless the user
        // picks another slot.
        radioButton1.setChecked(true);

        // The ripple backgrounds are applied only when this version check passes. Otherwise the
        // two buttons keep the backgrounds set in the layout.
        if (Util.System.checkAndroidVersion(Build.VERSION_CODES.KITKAT)) {
            timePickButton.setBackgroundResource(R.drawable.ripple_dark);
            nextButton.setBackgroundResource(R.drawable.ripple);
        }
    }


    @Override
    public void onClick(View v) {

        // Only the date button and the next button are handled here. Any other view that uses this
        // listener falls through both branches.
        if (v == timePickButton) {

            showDatePicker();

        } else if (v == nextButton) {

            // A new checker is made on each press. It reads presenter.selectedDate at the moment
            // checkDateSelected is called.
            If dateChecker = new If();

            // With the cache loaded, the spinner positions are not checked at all and only the
            // date is required. When the cache is not loaded, the four spinners are checked in
            // cascade order.
            if (presenter.isCacheLoaded()) {

                if (dateChecker.checkDateSelected()) {

                    try {
                        // A failure while saving the cache is printed and swallowed, so navigation
                        // still happens after it.
                        presenter.saveCurrentSelectionsCache();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    showSelectTicketsFragment();
                }

            } else {

                boolean isCheckPassed = true;

                // Position 0 counts as "nothing chosen". Each check runs only if every earlier
                // check passed, so at most one toast is shown per press. For example, with the
                // source state set but the source terminal still at 0, only the source terminal
                // error appears.
                if (getSelectedSourceStatePosition() == 0) {
                    isCheckPassed = false;
                    showToast(getAppContext().getResources().getString(R.string.bus_ticket_plan_select_source_state_error));
                }

                if (isCheckPassed) {

                    if (getSelectedSourceTerminalPosition() == 0) {
                        isCheckPassed = false;
                        showToast(getAppContext().getResources().getString(R.string.bus_ticket_plan_select_source_terminal_error));
                    }

                    if (isCheckPassed) {

                        if (getSelectedDestinationStatePosition() == 0) {
                            isCheckPassed = false;
                            showToast(getAppContext().getResources().getString(R.string.bus_ticket_plan_select_destination_state_error));
                        }

                        if (isCheckPassed) {

                            if (getSelectedDestinationTerminalPosition() == 0) {
                                isCheckPassed = false;
                                showToast(getAppContext().getResources().getString(R.string.bus_ticket_plan_select_destination_terminal_error));
                            }

                            // The date is checked only after all four spinners pass. A missing
                            // date shows its own toast from inside checkDateSelected.
                            if (isCheckPassed && dateChecker.checkDateSelected()) {
                                try {
                                    presenter.saveCurrentSelectionsCache();
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }
                                showSelectTicketsFragment();
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * This inner class reads the presenter and the toast helper of the enclosing fragment. It
     * holds no state of its own.
     */
    class If {
        public If() {

        }
        public boolean checkDateSelected() {
            boolean isPicked = true;
            // Zero is the marker for "no date". The date picker stores zero again when the user is
            // sent back after choosing a past day.
            if (presenter.selectedDate == 0) {
                isPicked = false;
                showToast(getAppContext().getResources().getString(R.string.bus_ticket_plan_select_destination_date_error));
            }
            return isPicked;
        }


    }

    /**
     * Sets up the header controls: close finishes the screen, and help opens the help content for
     * this step.
     */
    @Override
    public void setHeader(){

        ((ImageView)rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        ((TextViewPersian)rootView.findViewById(R.id.txtTitle)).setText("بلیت اتوبوس");

        ImageView imgHelp = ((ImageView)rootView.findViewById(R.id.imgHelp));
        imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HelpDialog hd = new HelpDialog(getActivity());
                // The help dialog gets the same service id that getServiceIdCode returns.
                hd.addHelp(HelpType.BUS_SELECT_STATES, getServiceIdCode());

            }
        });

        imgHelp.setVisibility(View.VISIBLE);
        ((TextViewPersian)rootView.findViewById(R.id.txtTitle)).setVisibility(View.VISIBLE);
    }

    /**
     * Resets all four selectors: each label is shown again and each spinner is filled with an
     * empty list.
     */
    @Override
    public void disableAll() {

        disableSourceStates();
        disableSourceTerminals();
        disableDestinationStates();
        disableDestinationTerminals();
    }

    @Override
    public void disableSourceStates() {
    // The label is made visible over an emptied spinner. The matching enable method hides the
    // label again, but it does not refill the list.
    sourceStateLabel.setVisibility(View.VISIBLE);
    // Passing an empty list goes through showSourceStates, which fills the spinner with no items.
    showSourceStates(new ArrayList<BusTicketSourceStates>());
    }

    @Override
    public void enableSourceStates() {

    sourceStateLabel.setVisibility(View.GONE);
    }

    @Override
    public void disableSourceTerminals() {
    sourceTerminalLabel.setVisibility(View.VISIBLE);
    showSourceTerminals(new ArrayList<BusTicketSourceTerminals>());
    }

    @Override
    public void enableSourceTerminals() {
    sourceTerminalLabel.setVisibility(View.GONE);
    }

    @Override
    public void disableDestinationStates() {
    destinationStateLabel.setVisibility(View.VISIBLE);
    showDestinationStates(new ArrayList<BusTicketDestinationStates>());
    }

    @Override
    public void enableDestinationStates() {
    destinationStateLabel.setVisibility(View.GONE);
    }

    @Override
    public void disableDestinationTerminals() {
    destinationTerminalLabel.setVisibility(View.VISIBLE);
    showDestinationTerminals(new ArrayList<BusTicketDestinationTerminals>());
    }

    @Override
    public void enableDestinationTerminals() {
    destinationTerminalLabel.setVisibility(View.GONE);
    }

    @Override
    public int getSelectedSourceStatePosition() {
        // The position counts from the first spinner row. onClick treats position 0 as no
        // selection.
        return sourceStatesSpinner.getSelectedItemPosition();
    }

    @Override
    public int getSelectedSourceTerminalPosition() {
        return sourceTerminalsSpinner.getSelectedItemPosition();
    }

    @Override
    public int getSelectedDestinationStatePosition() {
        return destinationStatesSpinner.getSelectedItemPosition();
    }

    @Override
    public int getSelectedDestinationTerminalPosition() {
        return destinationTerminalsSpinner.getSelectedItemPosition();
    }

    @Override
    public void showSourceStates(ArrayList<BusTicketSourceStates> items) {

        // Only each item's Title is shown in the spinner. The position picked therefore matches
        // the index of the item in the list the presenter passed in.
        ArrayList<String> sourceStates = new ArrayList<>();

        for(int i = 0;i<items.size();i++){

            sourceStates.add(items.get(i).Title);
        }

        // Fills the source states spinner with the title list. An empty input gives an empty
        // spinner, which is how disableSourceStates clears it.
        Util.UI.fillWhiteSpinnerRight(this.getAppContext(),sourceStatesSpinner,sourceStates);
    }

    @Override
    public void showSourceTerminals(ArrayList<BusTicketSourceTerminals> items) {


        ArrayList<String> sourceTerminals = new ArrayList<>();

        for(int i =0;i<items.size();i++) {

            sourceTerminals.add(items.get(i).Title);
        }

        // Fills the source terminals spinner. disableSourceTerminals passes an empty list to clear
        // it.
        Util.UI.fillWhiteSpinnerRight(this.getAppContext(),sourceTerminalsSpinner,sourceTerminals);
    }

    @Override
    public void showDestinationStates(ArrayList<BusTicketDestinationStates> items) {

        ArrayList<String> destinationStates = new ArrayList<>();

        for(int i = 0; i < items.size(); i++) {

            destinationStates.add(items.get(i).Title);
        }

        // Fills the destination states spinner. disableDestinationStates passes an empty list to
        // clear it.
        Util.UI.fillWhiteSpinnerRight(this.getAppContext(),destinationStatesSpinner,destinationStates);
    }

    @Override
    public void showDestinationTerminals(ArrayList<BusTicketDestinationTerminals> items) {

        ArrayList<String> destinationTerminals = new ArrayList<>();

        for(int i = 0; i < items.size(); i++) {

            destinationTerminals.add(items.get(i).Title);
        }

        // Fills the destination terminals spinner. disableDestinationTerminals passes an empty
        // list to clear it.
        Util.UI.fillWhiteSpinnerRight(this.getAppContext(),destinationTerminalsSpinner,destinationTerminals);
    }

    void showDatePicker() {

        // The picker starts on today's Shamsi date in the Iran time zone. If a date was already
        // chosen, that date replaces today below.
        PersianCalendar initDate = new PersianCalendar();
        initDate.setTimeZone(TimeZone.getTimeZone("Iran"));
        initDate.setPersianDate(Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear()),Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth()),Integer.valueOf(ShamsiCalendar.getCurrentShamsiday()));

        // A dialog with confirm and cancel buttons, no today button, a dark background and the
        // app's normal font.
        PersianDatePickerDialog picker = new PersianDatePickerDialog(getAppContext())
                .setPositiveButtonString("تایید")
                .setNegativeButton("انصراف")
                .setTodayButtonVisible(false)
                .setMaxYear(0)
                .setMinYear(1300)
                .setActionTextColor(getAppContext().getResources().getColor(R.color.primary_text_default_material_dark))
                .setTypeFace(App.getTypeFace(Fonts.fontNormal))
                .setBackgroundColor(Color.parseColor("#424242"))
                .setTitleColor(Color.WHITE)
                .setPickerBackgroundColor(Color.parseColor("#424242"))
                .setInitDate(initDate)
                .setListener(new Listener() {
                    @Override
                    public void onDateSelected(PersianCalendar persianCalendar) {

                        // Today's Shamsi date is read again here, when the user confirms, instead
                        // of reusing the one from when the dialog opened.
                        int currentYear = Integer.valueOf(ShamsiCalendar.getCurrentShamsiYear()).intValue();
                        int currentMonth = Integer.valueOf(ShamsiCalendar.getCurrentShamsiMonth()).intValue();
                        int currentDay = Integer.valueOf(ShamsiCalendar.getCurrentShamsiday()).intValue();

                        int selectedYear = persianCalendar.getPersianYear();
                        int selectedMonth = persianCalendar.getPersianMonth();
                        int selectedDay = persianCalendar.getPersianDay();

                        // The choice is compared field by field: year first, then month within the
                        // same year, then day within the same month. With today at 1402/5/10,
                        // picking 1402/5/9 hits the third branch and is refused. Picking 1402/5/10
                        // or 1402/6/1 reaches the else branch. Today itself is accepted.
                        if (selectedYear < currentYear) {

                            MessageButtonDialog dia = new MessageButtonDialog();
                            dia.setMessage(getAppContext().getResources().getString(R.string.pick_date_before_today_error));
                            dia.setButtonText(getAppContext().getResources().getString(R.string.pick_date_select_again_text));
                            dia.setListener(new MessageButtonDialogListener() {
                                @Override
                                public void onOkButtonClicked() {
                                    // Before the picker opens again, the stored date is cleared to
                                    // zero. A refused choice therefore leaves no date selected,
                                    // and the picker reopens on today.
                                    presenter.selectedDate = 0L;
                                    showDatePicker();
                                }
                            });
                            Util.UI.ShowDialogs(dia, getAppContext());

                        } else if (selectedYear == currentYear && selectedMonth < currentMonth) {

                            MessageButtonDialog dia = new MessageButtonDialog();
                            dia.setMessage(getAppContext().getResources().getString(R.string.pick_date_before_today_error));
                            dia.setButtonText(getAppContext().getResources().getString(R.string.pick_date_select_again_text));
                            dia.setListener(new MessageButtonDialogListener() {
                                @Override
                                public void onOkButtonClicked() {
                                    presenter.selectedDate = 0L;
                                    showDatePicker();
                                }
                            });
                            Util.UI.ShowDialogs(dia, getAppContext());

                        } else if (selectedYear == currentYear && selectedMonth == currentMonth && selectedDay < currentDay) {

                            MessageButtonDialog dia = new MessageButtonDialog();
                            dia.setMessage(getAppContext().getResources().getString(R.string.pick_date_before_today_error));
                            dia.setButtonText(getAppContext().getResources().getString(R.string.pick_date_select_again_text));
                            dia.setListener(new MessageButtonDialogListener() {
                                @Override
                                public void onOkButtonClicked() {
                                    presenter.selectedDate = 0L;
                                    showDatePicker();
                                }
                            });
                            Util.UI.ShowDialogs(dia, getAppContext());
                        } else {
                            // The button shows year/month/day with no zero padding, for example
                            // 1402/6/1. The presenter keeps the epoch milliseconds of the chosen
                            // day.
                            setDateText(persianCalendar.getPersianYear() + "/" + persianCalendar.getPersianMonth() + "/" + persianCalendar.getPersianDay());
                            presenter.selectedDate = persianCalendar.getTimeInMillis();
                        }
                    }

                    @Override
                    public void onDismissed() {

                    }
                });

        // After a valid earlier pick, the dialog reopens on that date rather than on today.
        if (presenter.selectedDate != 0) {
            picker.setInitDate(new PersianCalendar(presenter.selectedDate));
        }

        picker.show();
    }

    @Override
    public void setDateText(String date) {

        // The date button's text color is changed along with its text, so a picked date looks
        // different from the initial text.
        timePickButton.setTextColor(getAppContext().getResources().getColor(R.color.darker_gray));
        timePickButton.setText(date);
    }

    @Override
    public String getRadioButtonSelection() {

        String timeString = null;

        // The checked button id is mapped to a slot string "1" to "4". If no button in the group
        // is checked, the method returns null.
        int radioButtonSelected = timeRadioGroup.getCheckedRadioButtonId();

        if (radioButtonSelected == R.id.radioButton1) {

            timeString = "1";
        } else if (radioButtonSelected == R.id.radioButton2) {

            timeString = "2";
        } else if (radioButtonSelected == R.id.radioButton3) {

            timeString = "3";
        } else if (radioButtonSelected == R.id.radioButton4) {

            timeString = "4";
        }

        return timeString;
    }

    @Override
    public String getNumberPickerValue() {
        // The value is always within the 1–10 range set in bindView, and it is returned as a
        // decimal string.
        return String.valueOf(countNumberPicker.getValue());
    }

    @Override
    public void showSelectTicketsFragment() {

        BusTicketSelectBusFragment fragment = new BusTicketSelectBusFragment();
        Bundle args = new Bundle();
        try {
            // setObj must run before getObj, so that the object handed on reflects the current
            // state. The result is put in the arguments under the key "obj".
            presenter.setObj();
            args.putSerializable("obj",presenter.getObj());
            fragment.setArguments(args);

            // The next fragment is added only if building the arguments succeeded. Any exception
            // is printed and swallowed, so the user stays on this screen with no message.
            Util.Fragments.addFragment(this.getActivity(), fragment);
        }
        catch (Exception ex){
            ex.printStackTrace();
        }

    }

}
