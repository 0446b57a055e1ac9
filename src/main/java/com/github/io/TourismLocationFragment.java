/*
 * Screen for picking a tourism location and vouchers, acting as the view side of
 * TicketSelectionPresenter. onViewCreated reads the TaskRecord argument, then init creates the
 * presenter with it, binds the views, wires clicks and asks for a summary refresh. The presenter
 * in turn drives the visibility, list and price callbacks below. Both voucher lists report item
 * changes back through recalculateTotal, and hideProgress sets up the header's close button and
 * title.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class TourismLocationFragment extends BaseFragment implements TicketSelectionView, View.OnClickListener {
    /**
     * Created in init; every click handler and list callback forwards to it, so init must run
     * before any of them fire.
     */
    private TicketSelectionPresenter presenter28;

    private View rootView;
    /**
     * Read from the POJO argument in onViewCreated before init passes it to the presenter.
     */
    private TaskRecord pojo;
    private TextViewPersian titleValue;
    private TextViewPersian searchTitleValue;
    private TextViewPersian totalPriceValue, addNewText;
    private ImageView searchImg;
    private RecyclerView firstRecyclerView, secondRecyclerView;
    private View iraniItemsLayout, kharejItemsLayout, emptyView, addNewRoot;
    private TextViewPersian submitButton;
    private FrameLayout searchRoot;
    private VoucherAdapter firstAdapter, secondAdapter;


    @Override
    public void showBottomSheet(Bundle bundle) {
        ConfirmInformationFragment confirmInformationFragment = new ConfirmInformationFragment();
        confirmInformationFragment.setArguments(bundle);
        FragmentNavigator.showFragment(getContext(), confirmInformationFragment);
    }

    @Override
    public void setSearchHint(String searchHint) {
        searchTitleValue.setHint(searchHint);
    }

    @Override
    public void setTotalPrice(int totalPrice) {
        totalPriceValue.setText(PriceFormatter.format(totalPrice, true));
    }

    @Override
    public void hideAddNew() {
        addNewText.setVisibility(View.GONE);
    }

    @Override
    public void showLocationPicker(ArrayList<NamedItem> locations) {
        // Choosing an entry selects that trip by id in the presenter and shows its name in the
        // search field; the dismiss callback does nothing.
        new SearchListDialog(getContext2(), locations, "مکان گردشگری", listItem -> {
            presenter28.selectTrip(listItem.getId());
            searchTitleValue.setText(listItem.getName());
        }, () -> {

        }).show();
    }

    @Override
    public void showAddNew() {
        addNewText.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideItems() {
        // The Irani list and total area turn INVISIBLE, keeping their space, while the Kharej list
        // is removed from layout with GONE.
        iraniItemsLayout.setVisibility(View.INVISIBLE);
        emptyView.setVisibility(View.INVISIBLE);
        kharejItemsLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideKharejItems() {
        kharejItemsLayout.setVisibility(View.GONE);
    }

    @Override
    public void setTitleText(String name) {
        titleValue.setText(name);
    }

    @Override
    public void showCheckDialog(String checkDetail) {
        ErrorDialog
                .newInstance(checkDetail)
                .show(getParentFragmentManager(), "check");
    }

    @Override
    public void showKharejItems() {
        kharejItemsLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showIraniItems() {
        // Counterpart of hideItems for this list, also showing the total area and the first
        // recycler view.
        iraniItemsLayout.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.VISIBLE);
        firstRecyclerView.setVisibility(View.VISIBLE);
    }

    @Override
    public int getLayoutId() {
        // The same value is the key that hideProgress uses to look up the service title.
        return 129;
    }

    @Override
    public void init() {

            // The presenter is built from pojo, so onViewCreated must set pojo before calling
            // init.
            presenter28 = new TicketSelectionPresenter();
            presenter28.initialize(this, getContext2(), pojo);

            kharejItemsLayout = rootView.findViewById(R.id.kharejiitemsLayout);
            kharejItemsLayout.setVisibility(View.GONE);
            addNewRoot = rootView.findViewById(R.id.addNewRoot);
            addNewText = (TextViewPersian) rootView.findViewById(R.id.addNew);
            titleValue = (TextViewPersian) rootView.findViewById(R.id.titleValue);
            firstRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerViewFirst);
            firstRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            secondRecyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerViewSecond);
            secondRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            searchRoot = (FrameLayout) rootView.findViewById(R.id.searchRoot);
            searchImg = (ImageView) rootView.findViewById(R.id.searchImg);
            searchTitleValue = (TextViewPersian) rootView.findViewById(R.id.searchTitleValue);
            iraniItemsLayout = rootView.findViewById(R.id.iraniitemsLayout);
            totalPriceValue = (TextViewPersian) rootView.findViewById(R.id.totalPrice_value);
            emptyView = rootView.findViewById(R.id.totalRootLayout);
            submitButton = (TextViewPersian) rootView.findViewById(R.id.submit);
            // Submit asks the presenter to validate, both add-new views ask it to confirm, and the
            // three search views share onClick.
            submitButton.setOnClickListener(v -> presenter28.validateSelection());

            searchRoot.setOnClickListener(this);
            searchImg.setOnClickListener(this);
            searchTitleValue.setOnClickListener(this);
        addNewRoot.setOnClickListener(v -> {
            presenter28.confirmSelection();
        });
        addNewText.setOnClickListener(v -> {
            presenter28.confirmSelection();
        });
            // Runs after all views here are bound, so any view callback it triggers finds its
            // fields set.
            presenter28.refreshSummary();
    }

    @Override
    public void showFirstList(ArrayList<Voucher> traveler) {
        // Each adapter reports item changes through recalculateTotal. The first list also
        // recalculates at once so the total matches the new data, which setSecondList does not do.
        firstAdapter = new VoucherAdapter(traveler, item -> presenter28.recalculateTotal());
        firstRecyclerView.setAdapter(firstAdapter);

        presenter28.recalculateTotal();
    }

    @Override
    public void setSecondList(ArrayList<Voucher> escorts) {
        secondAdapter = new VoucherAdapter(escorts, item -> presenter28.recalculateTotal());
        secondRecyclerView.setAdapter(secondAdapter);
    }

    @Override
    public void onClick(View v) {
        // Shared by the search frame, icon and title, each of which refreshes trip names in the
        // presenter.
        presenter28.updateTripNames();
    }

    @Nullable
    @Override
    public View onCreateView(@androidx.annotation.NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is wrapped for the activity before inflating tourism_location. The root is
        // kept because init and hideProgress look views up through it.
        LayoutInflater inflaterThemed = wrapInflater(getActivity(), inflater);
        rootView = inflaterThemed.inflate(R.layout.tourism_location, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@androidx.annotation.NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        pojo = (TaskRecord) getArguments().getSerializable("POJO");
        init();
        // Called directly here to set up the header once the body is bound.
        hideProgress();
    }

    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> onSuccess());
        // The title is the un-dashed title of the service keyed by getLayoutId; the close button
        // above calls onSuccess and the help icon below is hidden.
        TextViewPersian txtTitle = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        txtTitle.setVisibility(View.VISIBLE);
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.INVISIBLE);
    }

}
