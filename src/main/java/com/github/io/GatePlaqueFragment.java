/*
 * Toll prepayment screen. The user picks start and end cities in search dialogs, and
 * TollListPresenter, given this fragment as its TollView, drives the screen through the view
 * methods. showTollItems shows the options twice: as a horizontal gate chart, with type 1 options
 * between the two city names, and as a vertical list. Each adapter's change callback copies
 * selection flags into the other list and recomputes the total and the insurance row. Submit warns
 * once about outstanding debt reported through an Otto event, then requires the insurance checkbox
 * when that row is visible, then asks the presenter for the next step.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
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

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.model.TollContainerPOJO;
import com.telnono.lib.mpl.co.model.old.HelpType;

import java.util.ArrayList;

@Deprecated
public class GatePlaqueFragment extends BaseFragment implements TollView, View.OnClickListener {
    private View rootView;

    private RecyclerView tollItemsList;
    private RecyclerView gatesList;
    private TollItemsAdapter tollItemsAdapter;
    private GateChartAdapter gatesAdapter;
    private ConstraintLayout totalLayout;
    private TextViewPersian submitButton, totalPriceText, discountPriceText, destTitleText;
    private FrameLayout sourceFragmentContainer, destFragmentContainer;
    private TextViewPersian sourceTitleText, enableTollTitleText, emptyListText, termsLink;
    private RelativeLayout rootLayout, insuranceLayout;
    private CheckBox insuranceCheckBox;
    private TollListPresenter presenter;
    /**
     * Set by the tollAmount subscriber; any value above zero triggers the one-time debt warning on
     * submit.
     */
    private int tollCount = 0;
    /**
     * Once true, later submit taps skip the debt warning for the rest of this fragment's life.
     */
    private boolean warningShown = false;


    private void setupClickListeners() {
        submitButton.setOnClickListener(v -> {

            // Example: with tollCount 2, the first tap shows the warning and returns; the second
            // tap goes on to the insurance check.
            if (tollCount > 0 && !warningShown){

                ToastHelper.show(
                        getActivityCompat(),
                        "ابتدا بدهی خود را تسویه نمایید سپس نسبت به پیش پرداخت عوارضی اقدام کنید.",
                        AppConstants5.MessageType.INFO
                );
                warningShown = true;

                return;
            }

            // The row is VISIBLE only when a selected option has type 2, as set in
            // updateTotalAndInsurance.
            if (insuranceLayout.getVisibility() == View.VISIBLE && !insuranceCheckBox.isChecked()) {

                ToastHelper.show(
                        getActivityCompat(),
                        "ابتدا شرایط بیمه را تایید کنید.",
                        AppConstants5.MessageType.INFO);
                return;

            }

            presenter.openNext(0);



        });

        sourceFragmentContainer.setOnClickListener(v ->
                presenter.sendItems());

        destFragmentContainer.setOnClickListener(v ->
                presenter.refreshDisplayItems());

        termsLink.setOnClickListener(v -> {

            // Any exception from starting the view intent, such as no app to open the link, is
            // printed and swallowed so the tap does nothing.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tolls.example/terms/toll"));
                startActivity(intent);

            } catch (Exception e) {
                e.printStackTrace();
            }



        });
    }

    private void showTotalPrice(int amount) {
        totalPriceText.setText(PriceFormatter.format(amount,true));
    }

    /**
     * Keeps only type 1 options in their original order; the same option objects are added, not
     * copies, and an empty list gives an empty result.
     */
    private ArrayList<TollResponse.TollItem.TollOption> filterItemsByType(ArrayList<TollResponse.TollItem.TollOption> sourceList) {
        ArrayList<TollResponse.TollItem.TollOption> filteredList = new ArrayList<>();
        for (TollResponse.TollItem.TollOption item : sourceList) {
            if (item.type == 1) {
                filteredList.add(item);
            }
        }
        return filteredList;
    }

    /**
     * The container is stored under "POJO", the key getTollContainer reads back.
     */
    public static GatePlaqueFragment newInstance(TollContainerPOJO container) {

        GatePlaqueFragment fragment = new GatePlaqueFragment();

        Bundle args = new Bundle();
        args.putSerializable("POJO", container);
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Example: selected amounts 5000 and 3000 plus an unselected 2000 give a total of 8000. The
     * insurance row turns INVISIBLE rather than GONE, so it keeps its space.
     */
    private void updateTotalAndInsurance(ArrayList<TollResponse.TollItem.TollOption> items) {
        int total = 0;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).selected)
                total += items.get(i).amount;
        }

        totalPriceText.setText(PriceFormatter.format(total, true));

        boolean hasInsurance = false;
        for (TollResponse.TollItem.TollOption item : items) {

            if (item.selected && item.type == 2)
                hasInsurance = true;
        }

        if (hasInsurance)
            insuranceLayout.setVisibility(View.VISIBLE);
        else
            insuranceLayout.setVisibility(View.INVISIBLE);
    }

    private void initLayout() {
        // The presenter is created here, before setupClickListeners attaches handlers that call
        // it.
        presenter = new TollListPresenter(this, getActivity());

        insuranceLayout = rootView.findViewById(R.id.ch);
        insuranceCheckBox = rootView.findViewById(R.id.checkBox);
        termsLink = rootView.findViewById(R.id.link);
        rootLayout = rootView.findViewById(R.id.root);
        rootLayout.setOnClickListener(this);
        submitButton = rootView.findViewById(R.id.submit);
        destTitleText = rootView.findViewById(R.id.destTitleValue);
        sourceTitleText = rootView.findViewById(R.id.sourceTitleValue);
        totalLayout = rootView.findViewById(R.id.totalRootLayout);
        totalPriceText = rootView.findViewById(R.id.totalPrice_value);
        discountPriceText = rootView.findViewById(R.id.discounrPrice_value);
        sourceFragmentContainer = rootView.findViewById(R.id.sourceFragmLAyout);
        destFragmentContainer = rootView.findViewById(R.id.destFragmLAyout);
        enableTollTitleText = rootView.findViewById(R.id.enableTollTitle);
        emptyListText = rootView.findViewById(R.id.emptyList);
        tollItemsList = rootView.findViewById(R.id.tollItemsRecyclerView);
        tollItemsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        gatesList = rootView.findViewById(R.id.rvHorizontalGates);
        // Horizontal with reverse layout, so items run opposite to the usual direction;
        // showTollItems scrolls to position 0 after setting the adapter.
        gatesList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, true));
    }

    /**
     * Sets up the title bar after init: close finishes through onSuccess, and the help button is
     * hidden even though its click listener is still attached.
     */
    @Override
    public void hideProgress() {
        ImageView closeButton = rootView.findViewById(R.id.imgClose);
        closeButton.setOnClickListener(v -> onSuccess());

        TextViewPersian title = rootView.findViewById(R.id.txtTitle);
        title.setText(R.string.m114);

        ImageView helpButton = rootView.findViewById(R.id.imgHelp);
        helpButton.setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);

        helpButton
                .setOnClickListener(v -> HelpDialog2
                        .newInstance(
                                HelpType.CARD,
                                getLayoutId())
                        .show(getParentFragmentManager(), "hlp"));
    }

    @Override
    public void showSourceCityPicker(ArrayList<NamedItem> cities) {

        // A chosen city goes to presenter.onFilterSelected; the second callback puts the prompt
        // text back into the source title.
        SearchListDialog searchListDialog = new SearchListDialog(
                getContext2(),
                cities,
                "شهر ابتدای بزرگراه را انتخاب کنید",
                filter -> {
                    presenter.onFilterSelected(filter);
                }, () -> {
            sourceTitleText.setText("شهر ابتدای بزرگراه");

        });

        searchListDialog.show();

    }

    @Override
    public void setSourceCity(String title) {
        sourceTitleText.setText(title);
    }

    @Override
    public void setDestCity(String title) {
        destTitleText.setText(title);
    }


    @Override
    public void hideTollDetails(){
        totalLayout.setVisibility(View.GONE);
        discountPriceText.setVisibility(View.GONE);
        enableTollTitleText.setVisibility(View.GONE);
        tollItemsList.setVisibility(View.GONE);
        gatesList.setVisibility(View.GONE);

    }

    @Override
    public int getLayoutId() {
        return 131;
    }

    @Override
    public void init() {

        initLayout();
        setupClickListeners();
    }

    @Override
    public void showDestCityPicker(ArrayList<NamedItem> cities) {

        // Same as the source picker, but a choice goes to presenter.onGroupSelected and the
        // destination title is reset.
        SearchListDialog searchListDialog = new SearchListDialog(
                getContext2(),
                cities,
                "شهر پایانی بزرگراه را انتخاب کنید",
                filter -> presenter.onGroupSelected(filter), () ->

                destTitleText.setText("شهر پایانی بزرگراه")

        );

        searchListDialog.show();

    }

    @Override
    public void showTollItems(ArrayList<TollResponse.TollItem.TollOption> items) {
        // Chart contents: the source city entry, the type 1 options, then the destination city
        // entry. Example: three type 1 options and one type 2 give five chart entries.
        ArrayList<TollResponse.TollItem.TollOption> displayItems = new ArrayList<>();

        displayItems.add(new TollResponse().new TollItem().new TollOption(sourceTitleText.getText().toString()));
        displayItems.addAll(filterItemsByType(items));
        displayItems.add(new TollResponse().new TollItem().new TollOption(destTitleText.getText().toString()));

        gatesAdapter = new GateChartAdapter(getContext2(), displayItems, () -> {

            // Chart to list: a chart entry's selection is copied to list options with the same
            // tollId, or with that tollId plus 2000. Example: chart id 15 updates list ids 15 and
            // 2015.
            for (int i = 0; i < items.size(); i++) {
                for (int j = 0; j < displayItems.size(); j++) {
                    if (items.get(i).tollId == displayItems.get(j).tollId) {
                        items.get(i).selected = displayItems.get(j).selected;
                    }
                    if (items.get(i).tollId == (displayItems.get(j).tollId +2000)) {
                        items.get(i).selected = displayItems.get(j).selected;
                    }
                }
            }

            tollItemsAdapter.notifyDataSetChanged();
            updateTotalAndInsurance(items);

        });
        // List to chart: copies selection only on equal tollId; type 1 entries are the same
        // objects in both lists, so they already match.
        tollItemsAdapter = new TollItemsAdapter(getContext2(), items, () -> {
            for (int i = 0; i < displayItems.size(); i++) {
                for (int j = 0; j < items.size(); j++) {
                    if (displayItems.get(i).tollId == items.get(j).tollId) {
                        displayItems.get(i).selected = items.get(j).selected;
                    }
                }
            }
            gatesAdapter.notifyDataSetChanged();
            updateTotalAndInsurance(items);
        }, 0);

        tollItemsList.setAdapter(tollItemsAdapter);
        gatesList.setAdapter(gatesAdapter);
        gatesList.scrollToPosition(0);

        // Shows the initial total and insurance state before any tap.
        updateTotalAndInsurance(items);


    }

    @Override
    public void refreshTollItems(){
        // tollItemsAdapter is null until showTollItems has run.
        tollItemsAdapter.notifyDataSetChanged();
    }

    /**
     * Opens the confirmation screen with the bundle the presenter built.
     */
    @Override
    public void openDetailScreen(Bundle bundle){

        PlaqueConfirmFragment fr = new PlaqueConfirmFragment();

        fr.setArguments(bundle);

        FragmentNavigator.showFragment(getContext(), fr);

    }

    @Override
    public void showCheckMessage(String message) {

        ErrorDialog.newInstance(message).show(getParentFragmentManager(), "check");
    }


    @Override
    public void resetTotalPrice() {
        showTotalPrice(0);

    }

    @Override
    public void resetDestCity() {
        // Clears the destination, shows the prompt as a hint, and tells the user that the chosen
        // route has no toll with electronic payment.
        destTitleText.setText("");
        destTitleText.setHint("شهر پایانی بزرگراه");
        showCheckMessage("کاربر  گرامی ، در حال حاضر در مسیر انتخاب شده عوارضی مجهز به امکان پرداخت الکترونیکی فعال نمی باشد. ");
    }

    @Override
    public void showEmptyMessage(String message) {

        emptyListText.setVisibility(View.VISIBLE);

        emptyListText.setText(message);

    }

    @Override
    public void showSubmitButton() {

    }
    @Override
    public void onClick(View v) {

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_gate_plaque, container, false);
        return rootView;

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters: init creates the views and presenter that hideProgress and later
        // callbacks use.
        showError(getClass().getSimpleName());
        init();
        hideProgress();
    }

    @Override
    public void reloadData() {

        // Exceptions are printed and swallowed, including a null presenter if this runs before
        // init.
        try {

            presenter.start();

        } catch (Exception e){
            e.printStackTrace();
        }
    }


    @Override
    public  void showTollDetails(){

        totalLayout.setVisibility(View.VISIBLE);
        discountPriceText.setVisibility(View.VISIBLE);
        enableTollTitleText.setVisibility(View.VISIBLE);
        tollItemsList.setVisibility(View.VISIBLE);
        gatesList.setVisibility(View.VISIBLE);
    }

    /**
     * Otto handler; stores the reported debt count for the submit check.
     */
    @Subscribe
    public void tollAmount(TollAmountHolder amount){

        tollCount = amount.amount;


    }

    @Override
    public TollContainerPOJO getTollContainer() {
        // Throws NullPointerException if the fragment was created without arguments, so create it
        // through newInstance.
        return (TollContainerPOJO) getArguments().getSerializable("POJO");
    }



}
