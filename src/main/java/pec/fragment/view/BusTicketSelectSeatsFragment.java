/*
 * Shows the seat plan of one chosen bus and lets the user pick seats and a gender for each, until
 * the allowed count is filled, before going on to the passenger details screen. The presenter
 * built in onViewCreated drives the screen through the set and show methods, and the seat adapter
 * reports each pick and un-pick through addNewSeat and removeSeat. Picked seats and their genders
 * are stored in two lists on the presenter's object. After each change the presenter refreshes the
 * remaining count and the seat summary. The next button moves on only when the presenter reports
 * the seats as valid, otherwise a toast is shown.
 */
package pec.fragment.view;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import tracking.ResourceTracker;

import pec.core.custom_view.RightGridLayoutManager;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.HelpDialog;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.fragment.adapter.BusSeatsAdapter;
import pec.fragment.interfaces.BusTicketSelectSeatsFragmentnterface;
import pec.fragment.presenter.BusTicketSelectSeatsPresenter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.models.SeatsResponse;

public class BusTicketSelectSeatsFragment extends BaseFragment implements BusTicketSelectSeatsFragmentnterface, View.OnClickListener {

    private View rootView;
    private TextViewPersian dateView;
    private TextViewPersian sourceTitle;
    private TextViewPersian destinationTitle;
    private TextViewPersian timeView;
    private TextViewPersian passCountView;
    private TextViewPersian selectedSeatsView;
    private TextViewPersian nextButton;
    private RecyclerView seatsRecyclerView;
    private BusSeatsAdapter seatsAdapter;

    private BusTicketSelectSeatsPresenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept because bindView and setHeader find all child views through it
        // later.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_bus_select_seats, container, false);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG("BUS_TICKET_SELECT_SEAT");

        presenter = new BusTicketSelectSeatsPresenter(this);
        presenter.init();
    }


    @Override
    public int getServiceIdCode() {
        return 113;
    }


    @Override
    public void bindView() {
        dateView = (TextViewPersian) rootView.findViewById(R.id.dateView);
        sourceTitle = (TextViewPersian) rootView.findViewById(R.id.sourceTitle);
        destinationTitle = (TextViewPersian) rootView.findViewById(R.id.destinationTitle);
        timeView = (TextViewPersian) rootView.findViewById(R.id.timeView);
        passCountView = (TextViewPersian) rootView.findViewById(R.id.passCountView);
        selectedSeatsView = (TextViewPersian) rootView.findViewById(R.id.selectedSeatsView);
        nextButton = (TextViewPersian) rootView.findViewById(R.id.nextButton);
        nextButton.setOnClickListener(this);
        seatsRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        seatsRecyclerView.setNestedScrollingEnabled(false);
        // No layout manager is set here; the grid appears only after setRecyclerViewColumnCount
        // supplies one with the column count, as a RecyclerView lays out nothing without one.
        seatsAdapter = new BusSeatsAdapter(getAppContext(), this);
        seatsRecyclerView.setAdapter(seatsAdapter);
    }


    @Override
    public void onClick(View view) {
        if (view == nextButton) {
            // Moves on only when the presenter accepts the picked seats; otherwise the user gets a
            // toast asking them to pick all seats.
            if (presenter.isSeatsValidated()) {
                goToSendDetailsFragment();
            } else {
                Context appContext = getAppContext();
                ResourceTracker.track(R.string.bus_ticket_plan_please_select_all_seat,
                        "pec.fragment.view.BusTicketSelectSeatsFragment");
                showToast(appContext.getString(R.string.bus_ticket_plan_please_select_all_seat));
            }
        }
    }


    @Override
    public void setHeader() {
        // A final local so the anonymous listeners can call finish and getActivity on this
        // fragment.
        final BusTicketSelectSeatsFragment fragment = this;
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.finish();
            }
        });

        ImageView imageView = (ImageView) rootView.findViewById(R.id.imgHelp);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new HelpDialog(fragment.getActivity()).addHelp(HelpType.BUS_SELECT_SEATS,fragment.getServiceIdCode());
            }
        });
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTitle(String title) {
        TextViewPersian textView = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        textView.setText(title);
        textView.setVisibility(View.VISIBLE);
    }


    @Override
    public void setDate(String string) {
        dateView.setText(string);
    }

    @Override
    public void setSource(String string) {
        sourceTitle.setText(string);
    }

    @Override
    public void setDestination(String string) {
        destinationTitle.setText(string);
    }

    @Override
    public void setTime(String string) {
        timeView.setText(string);
    }


    @Override
    public void setRecyclerViewColumnCount(int count) {
        // A new grid manager is made on every call, so calling this again changes the column count
        // of the plan.
        seatsRecyclerView.setLayoutManager(new RightGridLayoutManager(getAppContext(), count));

    }

    @Override
    public void showSeats(ArrayList<SeatsResponse> seats) {
        seatsAdapter.setSeats(seats);
    }

    @Override
    public void showAllowedSelectionCount(String count) {
        // An exact text match with "0": "0" seats left turns the count red, and any other text
        // such as "2" turns it green; count must not be null.
        if (count.equals("0")) {
            TextView view = passCountView;
            Resources resources = getAppContext().getResources();
            ResourceTracker.track(R.color.LightRed, "pec.fragment.view.BusTicketSelectSeatsFragment");
            view.setTextColor(resources.getColor(R.color.LightRed));
        } else {
            TextView view = passCountView;
            Resources resources = getAppContext().getResources();
            ResourceTracker.track(R.color.LightGreen, "pec.fragment.view.BusTicketSelectSeatsFragment");
            view.setTextColor(resources.getColor(R.color.LightGreen));
        }

        passCountView.setText(count);
    }

    @Override
    public void showSelectedSeats(String seats) {
        selectedSeatsView.setText(seats);
    }


    @Override
    public int getSeatsCount() {
        // Reads the presenter's field directly, so the adapter sees the current allowed count with
        // no copy in between.
        return presenter.allowedSelectionCount;
    }


    @Override
    public void addNewSeat(String number, String gender) {
        // Seats and genders are parallel lists where index i of each describes the same seat, so
        // both get an add here, always in the same order.
        presenter.getObj().selectedSeats.add(number);
        presenter.getObj().selectedGenders.add(gender);
        presenter.showAllowedAndSelection();
    }


    @Override
    public void removeSeat(String number) {
        // The seat's index is used to remove from both lists, which keeps them in step; the number
        // must be present, as indexOf gives -1 otherwise. Since position is an int, remove takes
        // it as an index and not as an element to match.
        int position = presenter.getObj().selectedSeats.indexOf(number);
        presenter.getObj().selectedSeats.remove(position);
        presenter.getObj().selectedGenders.remove(position);
        presenter.showAllowedAndSelection();
    }


    @Override
    public boolean isSeatAllowedForWomen(int seatNumber) {
        return presenter.isSeatAllowedForWomen(seatNumber);
    }


    @Override
    public void goToSendDetailsFragment() {
        BusTicketSendDetailsFragment _fragment = new BusTicketSendDetailsFragment();
        Bundle bundle = new Bundle();
        // The presenter's object is rebuilt before it is put under "obj", so the details screen
        // receives the final seat picks.
        presenter.setObj();
        bundle.putSerializable("obj", presenter.getObj());
        _fragment.setArguments(bundle);
        Util.Fragments.addFragment(getActivity(), _fragment);
    }
}
