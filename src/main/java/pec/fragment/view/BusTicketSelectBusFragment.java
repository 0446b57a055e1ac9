/*
 * Shows the buses available for a chosen route and date, in a main list and a list of similar
 * buses, and lets the user change the day, sort order or company filter, or pick a bus. The layout
 * is inflated in onCreateView and kept in rootView, and bindView and setHeader look up all their
 * views from it. Button clicks are passed to the presenter created in onViewCreated, and the
 * presenter calls back through the show and set methods to fill lists, titles and error labels.
 * Choosing a bus stores it on the presenter and opens the seat screen with it.
 */
package pec.fragment.view;

import android.os.Build;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.BusFilterListener;
import pec.core.dialog.interfaces.BusSelectSortListener;
import pec.core.dialog.old.HelpDialog;
import pec.core.dialog.views.BusFilterCompanyDialog;
import pec.core.dialog.views.BusSelectSortDialog;
import pec.core.model.old.HelpType;
import pec.core.tools.Util;
import pec.fragment.adapter.BusTicketBusAdapter;
import pec.fragment.interfaces.BusTicketSelectBusFragmentnterface;
import pec.fragment.presenter.BusTicketSelectBusPresenter;
import pec.fragment.ref.BaseFragment;
import pec.webservice.models.GetAvailableBusResponse;
import pec.webservice.models.GetBusCompanyGroups;

public class BusTicketSelectBusFragment extends BaseFragment implements BusTicketSelectBusFragmentnterface, View.OnClickListener {

    /**
     * Created in onViewCreated, so the click handlers and dialog callbacks below depend on it
     * existing before any button can be pressed.
     */
    BusTicketSelectBusPresenter presenter;
    private View rootView;
    private RecyclerView recyclerView;
    private TextViewPersian noBusError;
    private TextViewPersian noMainBusError;
    private BusTicketBusAdapter busAdapter;
    private RecyclerView similarRecyclerView;
    private BusTicketBusAdapter similarBusAdapter;
    private TextViewPersian similarBussesTitle;
    private TextViewPersian sourceTitle;
    private TextViewPersian destinationTitle;
    private TextViewPersian dateView;
    private LinearLayout nextDayButton;
    private LinearLayout previousDayButton;
    private LinearLayout sortButton;
    private TextViewPersian sortTitle;
    private LinearLayout filterButton;
    private TextViewPersian filterTitle;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is kept because bindView and setHeader run later and find every child
        // view through it, not through the view argument.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_bus_ticket_select_bus, container, false);
        return rootView;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setFragmentTAG("BUS_TICKET_SELECT_BUS");

        presenter = new BusTicketSelectBusPresenter(this);
        presenter.init();
    }


    @Override
    public int getServiceIdCode() {
        return 113;
    }


    @Override
    public void bindView() {
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // Both lists share one vertical layout and have nested scrolling off, so they scroll
        // together inside the page instead of each scrolling on its own.
        recyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));
        busAdapter = new BusTicketBusAdapter(getAppContext(), this);
        recyclerView.setAdapter(busAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        similarRecyclerView = (RecyclerView) rootView.findViewById(R.id.similarRecyclerView);
        similarRecyclerView.setLayoutManager(new LinearLayoutManager(getAppContext()));
        // A second adapter instance with the same type, so main and similar results are held and
        // refreshed apart.
        similarBusAdapter = new BusTicketBusAdapter(getAppContext(), this);
        similarRecyclerView.setAdapter(similarBusAdapter);
        similarRecyclerView.setNestedScrollingEnabled(false);

        similarBussesTitle = (TextViewPersian) rootView.findViewById(R.id.similarBussesTitle);
        noBusError = (TextViewPersian) rootView.findViewById(R.id.noBusError);
        noMainBusError = (TextViewPersian) rootView.findViewById(R.id.noMainBusError);

        sourceTitle = (TextViewPersian) rootView.findViewById(R.id.sourceTitle);
        destinationTitle = (TextViewPersian) rootView.findViewById(R.id.destinationTitle);
        dateView = (TextViewPersian) rootView.findViewById(R.id.dateView);

        nextDayButton = (LinearLayout) rootView.findViewById(R.id.nextDayButton);
        nextDayButton.setOnClickListener(this);
        previousDayButton = (LinearLayout) rootView.findViewById(R.id.previousDayButton);
        previousDayButton.setOnClickListener(this);

        sortButton = (LinearLayout) rootView.findViewById(R.id.sort_btn);
        sortButton.setOnClickListener(this);
        sortTitle = (TextViewPersian) rootView.findViewById(R.id.sort_title);

        filterButton = (LinearLayout) rootView.findViewById(R.id.filter_btn);
        filterButton.setOnClickListener(this);
        filterTitle = (TextViewPersian) rootView.findViewById(R.id.filter_title);


        // Ripple backgrounds are applied to the four buttons only when this version check passes;
        // otherwise they keep the backgrounds from the layout.
        if (Util.System.checkAndroidVersion(Build.VERSION_CODES.KITKAT)) {
            nextDayButton.setBackgroundResource(R.drawable.ripple);
            previousDayButton.setBackgroundResource(R.drawable.ripple);
            filterButton.setBackgroundResource(R.drawable.ripple);
            sortButton.setBackgroundResource(R.drawable.ripple);
        }

    }


    @Override
    public void onClick(View view) {
        // Views are matched by reference against the stored buttons, so a view that is not one of
        // the four falls through with no action.
        if (view == nextDayButton) {
            presenter.goToNextDay();

        } else if (view == previousDayButton) {
            presenter.goToPreviousDay();

        } else if (view == sortButton) {
            final BusSelectSortDialog dialog = new BusSelectSortDialog();
            Bundle bundle = new Bundle();
            // The current sort is sent under the key "changeSort", so the dialog can open with
            // that option already marked.
            bundle.putInt("changeSort", presenter.getCurrentSort());
            dialog.setArguments(bundle);
            dialog.setListener(new BusSelectSortListener() {
                @Override
                public void onItemSelected(int position, String selectedItem) {
                    presenter.changeSort(position, selectedItem);
                }
            });
            Util.UI.ShowDialogs(dialog, getAppContext());

        } else if (view == filterButton) {
            final BusFilterCompanyDialog dialog = new BusFilterCompanyDialog();
            dialog.setListener(new BusFilterListener() {
                @Override
                public void onItemSelected(ArrayList<GetBusCompanyGroups> selectedItems) {
                    presenter.chageFilter(selectedItems);
                }


                @Override
                public void onLoadCompleted() {
                    // Runs once the dialog has loaded its company list, so the previous selection
                    // can be marked on it; with no filter yet (null), the dialog keeps its
                    // defaults.
                    if (presenter.getFilter() != null)
                        dialog.setFilter(presenter.getFilter());
                }
            });
            Util.UI.ShowDialogs(dialog, getAppContext());
        }
    }


    @Override
    public void setHeader() {
        // Held in a final local so the anonymous listeners below can reach this fragment.
        final BusTicketSelectBusFragment fragment = this;
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.finish();
            }
        });
        TextViewPersian title = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        title.setText("بلیت اتوبوس");
        ImageView imgHelp = (ImageView) rootView.findViewById(R.id.imgHelp);
        imgHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new HelpDialog(fragment.getActivity()).addHelp(HelpType.BUS_SELECT_BUS,fragment.getServiceIdCode());
            }
        });

        imgHelp.setVisibility(View.VISIBLE);
        title.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMainBusses(ArrayList<GetAvailableBusResponse> busses) {
        // The adapter takes the given list itself, and notifyDataSetChanged then redraws every row
        // from it.
        busAdapter.busses = busses;
        busAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSimilarBusses(ArrayList<GetAvailableBusResponse> busses) {
        similarBusAdapter.busses = busses;
        similarBusAdapter.notifyDataSetChanged();

        // The heading of the similar list is hidden when that list is empty, so no bare title is
        // shown; the list must not be null because size() is read.
        if (busses.size() == 0)
            similarBussesTitle.setVisibility(View.GONE);
        else
            similarBussesTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorVisibility(Boolean visibility) {
        // GONE, not INVISIBLE, so the hidden label also gives up its space in the layout.
        if (visibility)
            noBusError.setVisibility(View.VISIBLE);
        else
            noBusError.setVisibility(View.GONE);
    }

    @Override
    public void showMainErrorVisibility(Boolean visibility) {
        if (visibility)
            noMainBusError.setVisibility(View.VISIBLE);
        else
            noMainBusError.setVisibility(View.GONE);
    }


    @Override
    public void showDestinationTitle(String destiantionTitle) {
        destinationTitle.setText(destiantionTitle);
    }

    @Override
    public void showSourceTitle(String sourceTitle) {
        this.sourceTitle.setText(sourceTitle);
    }

    @Override
    public void showDate(String date) {
        dateView.setText(date);
    }

    @Override
    public void setSortTitle(String title) {
        sortTitle.setText(title);
    }

    @Override
    public void setFilterTitle(String title) {
        filterTitle.setText(title);
    }


    @Override
    public void goToSeatsFragment(GetAvailableBusResponse obj) {
        BusTicketSelectSeatsFragment _fragment = new BusTicketSelectSeatsFragment();
        Bundle bundle = new Bundle();
        // The bus is set on the presenter first and then read back, so the bundle gets whatever
        // form the presenter holds for it under the key "obj".
        presenter.setObj(obj);
        bundle.putSerializable("obj", presenter.getObj());
        _fragment.setArguments(bundle);
        Util.Fragments.addFragment(getActivity(), _fragment);
    }
}
