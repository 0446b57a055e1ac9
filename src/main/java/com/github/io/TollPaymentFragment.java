/*
 * Runs a toll payment screen: the user picks source and destination cities, toggles tolls in a
 * vertical list and in a horizontal gate chart, sets an end date and submits.
 * TollSelectionPresenter drives the data and calls back into the TollView methods, such as
 * showTollItems, setSourceCity and showEmptyMessage. onViewCreated runs init, which binds every
 * view and seeds today's date in initLayout before attaching click listeners. hideProgress then
 * sets up the header. The two adapters share selection state: each adapter's change callback
 * copies the selected flags into the other list and recomputes the total from the plaque list.
 */
package com.github.io;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mohamadamin.persianmaterialdatetimepicker.date.DatePickerDialog;
import com.mohamadamin.persianmaterialdatetimepicker.utils.PersianCalendar;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.co.model.old.HelpType;

import java.util.ArrayList;

@Deprecated
public class TollPaymentFragment extends BaseFragment implements TollView, View.OnClickListener {

    private ConstraintLayout totalRootLayout;
    private RecyclerView tollItemsRecycler, gatesRecycler;
    private TextViewPersian totalPriceView, discountPriceView;
    private RelativeLayout insuranceLayout;
    private TextViewPersian sourceTitleView, destTitleView;
    private TextViewPersian enableTollTitleView;
    private FrameLayout sourceFrame, destFrame;
    private TextViewPersian emptyListView;
    private GateChartAdapter destAdapter;
    private TollItemsAdapter sourceAdapter;
    private View rootView;
    private TollSelectionPresenter presenter;
    private RelativeLayout rootLayout;
    private TextViewPersian submitButton;
    private LinearLayoutManager gateLayoutManager;
    private Parcelable savedListState;

    private PersianCalendar calendar;
    /**
     * Hold the chosen end date with a 1-based month, while the picker uses 0-based months, so
     * conversions add or subtract 1. initLayout seeds these fields with today, so the zero checks
     * in the date listener only matter before it runs.
     */
    private int selectedYear = 0, selectedMonth = 0, selectedDay = 0;
    private TextViewPersian endDateView, termsLinkView;
    /**
     * The start of the day when initLayout ran, in millis; submit compares the chosen end date
     * against it.
     */
    private long todayMillis;
    private CheckBox insuranceCheckBox;
    private boolean initialized = false;

    private void setupClickListeners () {
      submitButton.setOnClickListener(v -> {

          // The end date is read at 23:59:59, so picking today still passes the check against
          // today's 00:00:00.
          long endMillis = DateUtils.getDateTimeMillisZeroBased( endDateView.getText().toString() ,"23:59:59");
          
          // A negative parse result is clamped to 0, which fails the check below whenever
          // todayMillis is positive.
          if (endMillis < 0) {
              endMillis = 0 ;
          }
          
          if ( todayMillis > endMillis ) {

              ToastHelper.show(getActivityCompat(),
                      "تاریخ نمی تواند قبل از امروز باشد." ,
                      AppConstants5.MessageType.ERROR) ;

              return;
          }

          // Insurance terms only block submission while their layout is visible; a hidden layout
          // skips the check box entirely.
          if ( insuranceLayout.getVisibility() == View.VISIBLE && !insuranceCheckBox.isChecked() ) {
              ToastHelper.show(getActivityCompat(),
                      "ابتدا شرایط بیمه را تایید کنید." ,
                      AppConstants5.MessageType.ERROR) ;
              return;
          }
          
          // Hands over the end-of-day millis and the trimmed date text; the first argument is
          // always 1 here.
          presenter.goToSearchResults(1, endMillis, endDateView.getText().toString().trim());
      });
        
        // What, if anything, appears for each frame is up to the presenter; this class only
        // forwards the taps.
        sourceFrame.setOnClickListener(v -> presenter.showItems());
        destFrame.setOnClickListener(v -> presenter.updateFilterItems());

        termsLinkView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the terms page in whatever app handles ACTION_VIEW. Any exception, such as
                // ActivityNotFoundException when no app can handle it, is caught and printed, so
                // the tap simply does nothing.
                try {
                    Intent in = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://app.example/terms/toll/insurance"));
                    startActivity(in);
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        endDateView.setOnClickListener(v -> {
            DatePickerDialog.OnDateSetListener callBack =
                    (view, year, monthOfYear, dayOfMonth) -> {
                        selectedYear = year ;
                        // Stores the month 1-based to match the text; for example, monthOfYear 11
                        // gives selectedMonth 12 and text Y/12/D.
                        selectedMonth = monthOfYear + 1 ;
                        selectedDay = dayOfMonth ;
                        
                        endDateView.setText(year + "/"
                                + (monthOfYear + 1) + "/" + dayOfMonth);
                    } ;
            
            int year = selectedYear == 0 ? calendar.getPersianYear() : selectedYear ;
            // Converts back to the picker's 0-based month so the dialog reopens on the date shown;
            // for example, selectedMonth 12 becomes 11.
            int monthOfYear = selectedMonth == 0 ? calendar.getPersianMonth() : selectedMonth - 1 ;
            int dayOfMonth = selectedDay == 0 ? calendar.getPersianDay() : selectedDay ;
            
            DatePickerDialog datePickerDialog =
                    DatePickerDialog.newInstance(
                            callBack, year ,
                            monthOfYear , dayOfMonth);
            
            // The minimum is the moment the dialog opens, so earlier days can't be picked. Submit
            // still compares against todayMillis, which is fixed when initLayout ran.
            datePickerDialog.setMinDate(new PersianCalendar()) ;
            datePickerDialog.setTypeface("iransans");
            datePickerDialog.setThemeDark(UiHelper.isNightMode(getContext2()));
            datePickerDialog.show(getActivity().getFragmentManager(), "Datepickerdialog");
        });
    }
    
    /**
     * Stores the container under the key POJO, which getTollContainer reads back.
     */
    public static TollPaymentFragment newInstance ( TollContainerPOJO container ) {
        TollPaymentFragment fragment = new TollPaymentFragment () ;
        Bundle bundle = new Bundle ();
        bundle.putSerializable ("POJO" , container) ;
        fragment.setArguments ( bundle ) ;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        // The same id is passed to the service lookup and the help dialog in hideProgress;
        // onCreateView inflates its layout by resource name, not by this value.
        return 176;
    }

    @Override
    public void init () {
        // initLayout must run first, because the listeners below dereference the view fields it
        // assigns.
        initLayout();

        setupClickListeners();
    }



    /**
     * Wires the header views: close calls onSuccess, the title comes from the service stored under
     * getLayoutId(), and the help icon is hidden although a listener is attached to it.
     */
    @Override
    public void hideProgress() {

        ((ImageView) rootView.findViewById(R.id.imgClose))
                .setOnClickListener(v -> onSuccess());

        TextViewPersian titleText = rootView.findViewById(R.id.txtTitle);
        titleText.setText(DaoRegistry.getInstance(getContext2())
                .serviceDao
                .getService(getLayoutId()).getTitle());
        ImageView helpIcon = (ImageView) rootView
                .findViewById(R.id.imgHelp);
        // With the icon GONE, the listener below can't fire unless the icon is made visible
        // elsewhere.
        helpIcon.setVisibility (View.GONE) ;

        titleText.setVisibility(View.VISIBLE) ;

        helpIcon.setOnClickListener(v -> HelpDialog2.newInstance(HelpType.CARD,
                getLayoutId()).show(getParentFragmentManager(), "hlp"));
    }
    
    private void setTotalPrice(int price) {
        totalPriceView.setText ( PriceFormatter.format ( price , true ) ) ;
    }
    
    @Override
    public void showSourceCityPicker( ArrayList<NamedItem> cities) {
        // The chosen item goes to presenter.onCategorySelected, and the second callback writes the
        // placeholder label back into the source title.
        new SearchListDialog(
                getContext2(),
                cities,
                "شهر ابتدای بزرگراه را انتخاب کنید",
                presenter::onCategorySelected,
                () -> sourceTitleView.setText("شهر ابتدای بزرگراه")
        ).show();
    }


    
    @Override
    public void showDestCityPicker(ArrayList<NamedItem> options) {

        // Mirrors the source picker: the choice goes to presenter.applyFilter, and the second
        // callback restores the destination placeholder label.
        new SearchListDialog(
                getContext2(),
                options,
                "شهر پایانی بزرگراه را انتخاب کنید",
                presenter::applyFilter,
                () -> destTitleView.setText("شهر پایانی بزرگراه")
        ).show();
    }
    
    /**
     * Keeps only options whose type is 1, in their original order. The result holds the same
     * objects, not copies, so toggling one in either list changes both.
     */
    private ArrayList<TollResponse.TollItem.TollOption> filterSelectedItems(ArrayList<TollResponse.TollItem.TollOption> items) {

        ArrayList<TollResponse.TollItem.TollOption> selectedItems = new ArrayList<>();
        for ( TollResponse.TollItem.TollOption item : items) {
            if ( item.type == 1 ) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }
    
    /**
     * Sums amount over selected options as an int. For example, selected amounts 5000 and 3000
     * plus an unselected 2000 give 8000, which is shown through PriceFormatter.
     */
    private void updateTotal ( ArrayList<TollResponse.TollItem.TollOption>  itemPlaques) {
        
        int total = 0;
        for ( int i = 0 ; i < itemPlaques.size() ; i++ ) {
            if ( itemPlaques.get(i).selected  ) {
                total += itemPlaques.get(i).amount ;
            }
        }

        totalPriceView.setText(PriceFormatter.format(total, true));
    }

    @Override
    public void showEmptyMessage( String message ) {

        // Only this method changes the empty view's visibility in this class.
        emptyListView.setVisibility( View.VISIBLE );

        emptyListView.setText( message );
    }

    @Override
    public void refreshTollItems() {
        // sourceAdapter is only assigned in showTollItems, so that method must have run before
        // this one is called.
        sourceAdapter.notifyDataSetChanged() ;
    }
    
    @Override
    public void showCheckMessage( String msg ) {

        ErrorDialog.newInstance( msg ).show( getParentFragmentManager(), "check" );
    }

    @Override
    public void openDetailScreen( Bundle bnd ) {

        // The detail screen receives the presenter's bundle unchanged and is shown through
        // FragmentNavigator.
        TollPlaqueConfirmFragment screen = new TollPlaqueConfirmFragment ();
        
        screen.setArguments( bnd );

        FragmentNavigator.showFragment( getContext(), screen );
    }

    @Override
    public void showTollDetails() {
        // Toggles the same five views as hideTollDetails; the insurance layout and the empty view
        // are left as they are.
        totalRootLayout.setVisibility(View.VISIBLE);
        discountPriceView.setVisibility(View.VISIBLE);
        enableTollTitleView.setVisibility(View.VISIBLE);
        tollItemsRecycler.setVisibility(View.VISIBLE);
        gatesRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTollDetails() {
        totalRootLayout.setVisibility(View.GONE);
        discountPriceView.setVisibility(View.GONE);
        enableTollTitleView.setVisibility(View.GONE);
        tollItemsRecycler.setVisibility(View.GONE);
        gatesRecycler.setVisibility(View.GONE);
    }

    @Override
    public void showSubmitButton() {
    }


    
    @Override
    public void resetTotalPrice () {
        // Writes a formatted 0 to the total view without changing any item's selected flag.
        setTotalPrice ( 0 ) ;
    }

    
    @Override
    public void onClick( View v ) {
    }
    
    /**
     * Rebuilds both adapters on each call. The gate list is framed by entries made from the
     * current source and destination title texts, which are empty after resetDestCity.
     */
    @Override
    public void showTollItems(ArrayList<TollResponse.TollItem.TollOption> itemPlaques) {
        /** gate list: source city, tolls of type 1, destination city */
        ArrayList<TollResponse.TollItem.TollOption> tollList = new ArrayList<>();

        /** add source current city name for first item */
        tollList.add( new TollResponse ().new TollItem ().new TollOption (sourceTitleView.getText().toString()) ) ;

        /** add selected tolls to view */
        tollList.addAll(filterSelectedItems (itemPlaques));

        /** add destination current city name for last item */
        tollList.add( new TollResponse ().new TollItem ().new TollOption (destTitleView.getText().toString()) ) ;

        // The gate chart callback copies each gate's selected flag to plaques with the same tollId
        // or with tollId + 2000, then refreshes the list and the total. For example, toggling gate
        // 15 updates plaques 15 and 2015.
        destAdapter = new GateChartAdapter(getContext2(), tollList,
                () -> {
                    /** sync selected items */
                    for ( int i = 0; i < itemPlaques.size(); i++) {
                        for ( int j = 0 ; j < tollList.size() ; j++ ) {

                            /** same toll id */
                            if ( itemPlaques.get(i).tollId == tollList.get(j).tollId){
                                itemPlaques.get(i).selected = tollList.get(j).selected;
                            }

                            /** toll id offset by 2000 */
                            if ( itemPlaques.get(i).tollId == (tollList.get(j).tollId + 2000)) {
                                itemPlaques.get(i).selected = tollList.get(j).selected;
                            }
                        }
                    }
                    // The callback reads the sourceAdapter field when it fires, and that field is
                    // assigned below, so it sees the adapter built in this same call.
                    sourceAdapter.notifyDataSetChanged();
                    updateTotal ( itemPlaques );
                });

        // The list callback copies flags toward the gates using only an equal tollId; the +2000
        // match exists only in the gate-to-list direction. The trailing 1 is passed through to
        // TollItemsAdapter.
        sourceAdapter = new TollItemsAdapter(getContext2(),itemPlaques,
                () -> {

                    /** sync selected items */
                    for ( int j = 0 ; j < tollList.size() ; j++ ) {
                        for ( int i = 0; i < itemPlaques.size(); i++) {
                            if ( tollList.get(j).tollId == itemPlaques.get(i).tollId ) {
                                tollList.get(j).selected = itemPlaques.get(i).selected;
                            }
                        }
                    }
                    
                    destAdapter.notifyDataSetChanged();
                    updateTotal ( itemPlaques );
                },
                1
        ) ;
        
        // Both adapters are attached only after both exist, so each callback's target is already
        // set.
        tollItemsRecycler.setAdapter(sourceAdapter);
        gatesRecycler.setAdapter(destAdapter);
        
        // Brings position 0, the source city entry, into view in the reversed horizontal row.
        gatesRecycler.scrollToPosition(0);
        
        // Computes the initial total from the incoming flags before any toggle happens.
        updateTotal ( itemPlaques ) ;
    }
    
    @Override
    public void setSourceCity(String title) {
        sourceTitleView.setText (title) ;
    }

    @Override
    public void setDestCity(String title) {
        destTitleView.setText (title) ;
    }

    @Override
    public void resetDestCity() {
        // Clearing the text lets the hint show, and a later showTollItems call builds the
        // destination gate from this empty text.
        destTitleView.setText ("" ) ;
        destTitleView.setHint ( "شهر پایانی بزرگراه" ) ;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates fragment_gate_plaque_ins through wrapInflater and keeps the root in rootView,
        // which every findViewById in this class goes through.
        rootView = wrapInflater( getActivity() , inflater)
                .inflate(
                        R.layout.fragment_gate_plaque_ins,
                        container,
                        false);
        
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Passes the class's simple name to showError before any view setup.
        this.showError ( getClass ().getSimpleName () ) ;

        init () ;

        // Runs after init, so the header is set up only once the layout fields and listeners
        // exist.
        hideProgress () ;
    }

    private void initLayout() {
        // The presenter is created first, but presenter.initialize waits until the end, after
        // every field and the date state are set.
        presenter = new TollSelectionPresenter(this, getActivity());
        
        endDateView = rootView.findViewById(R.id.txtEndDate);

        insuranceLayout = rootView.findViewById(R.id.ch);
        insuranceCheckBox = rootView.findViewById(R.id.checkBox);
        termsLinkView = rootView.findViewById(R.id.link);

        rootLayout = rootView.findViewById( R.id.root ) ;
        rootLayout.setOnClickListener(this);

        submitButton = rootView.findViewById(R.id.submit);
        destTitleView = rootView.findViewById(R.id.destTitleValue);
        sourceTitleView = rootView.findViewById(R.id.sourceTitleValue);
        totalRootLayout = rootView.findViewById(R.id.totalRootLayout);
        totalPriceView = rootView.findViewById(R.id.totalPrice_value);
        discountPriceView = rootView.findViewById(R.id.discounrPrice_value);
        sourceFrame = rootView.findViewById(R.id.sourceFragmLAyout);
        destFrame = rootView.findViewById(R.id.destFragmLAyout);
        enableTollTitleView = rootView.findViewById(R.id.enableTollTitle);
        emptyListView = rootView.findViewById(R.id.emptyList);

        tollItemsRecycler = rootView.findViewById(R.id.tollItemsRecyclerView);
        tollItemsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        gatesRecycler = rootView.findViewById(R.id.rvHorizontalGates);
        // Horizontal with reverseLayout true, so position 0 is placed at the end edge and later
        // entries run toward the start.
        gatesRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, true /** reverseLayout */));

        calendar = new PersianCalendar() ;
        // Seeds the date state with today and a 1-based month, matching what the picker listener
        // stores.
        selectedYear = calendar.getPersianYear() ;
        selectedMonth = calendar.getPersianMonth() + 1 ;
        selectedDay = calendar.getPersianDay() ;

        endDateView.setText(String.format("%d/%d/%d", selectedYear, selectedMonth, selectedDay));
        // Parsing the text just written at 00:00:00 gives the start of today, the lower bound that
        // submit checks.
        todayMillis = DateUtils.getDateTimeMillisZeroBased( endDateView.getText().toString() ,"00:00:00");

        presenter.initialize();
    }

    @Override
    public void reloadData() {
        // Reruns the same presenter.initialize used at setup, without finding the views again or
        // resetting the date.
        presenter.initialize();
    }

    @Override
    public TollContainerPOJO getTollContainer () {
        // getArguments() is null if the fragment was not created through newInstance, and calling
        // getSerializable on that null throws a NullPointerException.
        Bundle args = getArguments () ;
        return (TollContainerPOJO) args.getSerializable ( "POJO" ) ;
    }
}
