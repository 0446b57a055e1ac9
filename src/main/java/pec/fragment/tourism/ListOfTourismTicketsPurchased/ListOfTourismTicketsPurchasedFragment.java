/*
 * Shows the list of purchased tourism tickets. onViewCreated calls bindView, which creates a
 * presenter, sets its view, context and empty list fields directly, and gives the RecyclerView a
 * layout manager. No adapter is attached until setData, which wraps the given items in a new
 * adapter whose item clicks go to a TourismTicketItemClickHandler for this fragment. viewIsReady
 * works through the presenter's view to show loading, supply data and hide loading, in that order.
 */
package pec.fragment.tourism.ListOfTourismTicketsPurchased;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.List;

import o.TourismTicketItemClickHandler;

import pec.fragment.ref.BaseFragment;
import pec.model.trainTicket.TypicalDto;

public class ListOfTourismTicketsPurchasedFragment extends BaseFragment implements ListOfTourismTicketsPurchasedView {
    private View rootView;
    private ListOfTourismTicketsPurchasedPresenter presenter;
    private RecyclerView recyclerView;
    private ListOfTourismTicketsPurchasedAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.list_of_tickets_purchased_fragment, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("ListOfTourismTicketsPurchasedFragment");
        bindView();
        setHeader();

    }

    @Override
    public int getServiceIdCode() {
        // Returns the same service code as the tourism root fragment.
        return 129;
    }

    @Override
    public void bindView() {
        // The presenter's list starts empty, and that is what makes viewIsReady fill it on its
        // first call.
        presenter = new ListOfTourismTicketsPurchasedPresenter();
        Context appContext = getAppContext();
        presenter.view = this;
        presenter.context = appContext;
        presenter.list = new ArrayList<>();
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        // A LinearLayoutManager lays the rows out vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void showProgressLoading() {

        showLoading();
    }

    @Override
    public void hideProgressLoading() {

        hideLoading();
    }

    public void showError(@NonNull String errorMessage) {

        showToast(errorMessage);
    }

    @Override
    public void setData(@NonNull List<TypicalDto> items) {

        // Each call replaces the adapter, so the RecyclerView always shows the latest list passed
        // in; the adapter keeps that list by reference.
        adapter = new ListOfTourismTicketsPurchasedAdapter(items, new TourismTicketItemClickHandler(this));

        recyclerView.setAdapter(adapter);
    }

    public void viewIsReady() {
        ListOfTourismTicketsPurchasedPresenter currentPresenter = presenter;
        // The presenter's view was set to this fragment in bindView, so these calls reach
        // showLoading and hideLoading here, wrapping the whole step.
        currentPresenter.view.showProgressLoading();
        // Fills the list with placeholder entries when nothing is loaded yet
        if (currentPresenter.list.isEmpty()) {
            ListOfTourismTicketsPurchasedView view = currentPresenter.view;
            // The list is replaced before eleven entries are added and then handed to setData. On
            // a later call the list is not empty, so setData is skipped and the adapter keeps the
            // earlier list.
            currentPresenter.list = new ArrayList<>();
            currentPresenter.list.add(new TypicalDto("title", "ostan", "date 1996"));
            currentPresenter.list.add(new TypicalDto("title", "ostan", "date 1996"));
            currentPresenter.list.add(new TypicalDto("title", "ostan", "date 1996"));
            currentPresenter.list.add(new TypicalDto("title", "ostan", "date 1996"));
            currentPresenter.list.add(new TypicalDto("title", "ostan", "date 1996"));
            currentPresenter.list.add(new TypicalDto("title", "ostan", "date 1996"));
            currentPresenter.list.add(new TypicalDto("title", "ostan", "date 1996"));
            currentPresenter.list.add(new TypicalDto("title", "ostan", "date 1996"));
            currentPresenter.list.add(new TypicalDto("title", "ostan", "date 1996"));
            currentPresenter.list.add(new TypicalDto("title", "ostan", "date 1996"));
            currentPresenter.list.add(new TypicalDto("title", "ostan", "date 1996"));
            view.setData(currentPresenter.list);
        }
        currentPresenter.view.hideProgressLoading();
    }

    // Item clicks currently have no action.
    public static void onTicketSelected() {}
}
