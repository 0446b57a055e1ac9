/*
 * Shows the ticket options of one tourism location inside a province and sends the chosen tickets
 * on to a confirmation screen. In bindView the fragment creates a TourismLocationPresenter and
 * fills its shared state: the location list, the amount-type lists for Iranian and foreign
 * visitors, the selected list, the current location and the TourismContainerPOJO read from the
 * arguments. Web service calls are started here with listeners that receive the presenter, and
 * results come back through the TourismLocationView methods this class implements. The user first
 * picks a location from a search dialog, which loads its ticket types, then adjusts counts and
 * submits.
 */
package pec.fragment.tourism.tourismLocation;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ir.quavilin.cynevik.R;

import java.util.AbstractCollection;
import java.util.ArrayList;

import common.LocationListErrorListener;
import common.LocationListResponseListener;
import common.ResourceTracker;
import common.ServiceListErrorListener;
import common.ServiceListResponseListener;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.searchListDialog.SearchListDialog;
import pec.core.model.responses.TypicalPolyMorphismDto;
import pec.core.tools.CurrencyUtil;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;
import pec.fragment.tourism.AmountTypeDto;
import pec.fragment.tourism.TourismContainerPOJO;
import pec.fragment.tourism.TourismLocationDto;
import pec.fragment.tourism.confirmTicketInformation.ConfirmInformationFragment;
import pec.model.trainTicket.TypicalDto;
import pec.webservice.system.Operation;
import pec.webservice.system.WebserviceManager;

public class TourismLocationFragment extends BaseFragment implements TourismLocationView, View.OnClickListener {
    /**
     * Holds all list and price state; the static helpers below read and write it through the
     * fragment passed to them.
     */
    private TourismLocationPresenter presenter;

    private View rootView;
    private View totalRootLayout;
    private RecyclerView firstRecycler;
    private View foreignLayout;
    private RecyclerView secondRecycler;
    private TextViewPersian titleView;
    private FrameLayout searchRoot;
    private ImageView searchImage;
    private TextViewPersian searchTitle;
    private TourismContainerPOJO container;
    private TextViewPersian totalPriceView;
    private TextViewPersian submitView;
    private View addNewRoot;
    private TextViewPersian addNewView;
    private TourismLocationAdapter iraniAdapter;
    private View iraniLayout;
    private TourismLocationAdapter foreignAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.tourism_location, container, false);
        return rootView;
    }

    /**
     * get arguments and bind views
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG("TourismLocationFragment");
        // The caller must put a TourismContainerPOJO in the arguments under the key POJO. It has
        // to be read before bindView, which hands this field to the presenter.
        container = (TourismContainerPOJO) getArguments().getSerializable("POJO");
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        return 129;
    }

    @Override
    public void bindView() {
        // Each presenter list starts empty so onClick and submit can iterate over them before any
        // response has arrived.
        presenter = new TourismLocationPresenter();
        presenter.view = this;
        presenter.context = getAppContext();
        presenter.containerPOJO = container;
        presenter.tourismLocationList = new ArrayList<>();
        presenter.amountTypeOriginList = new ArrayList<>();
        presenter.amountTypeForeginList = new ArrayList<>();
        presenter.selectedList = new ArrayList<>();
        // An empty dto serves as a fallback: if no location was picked before and
        // onLocationSelected finds no matching id, the container is filled from this object.
        presenter.currentLocationDto = new TourismLocationDto();

        this.foreignLayout = rootView.findViewById(R.id.kharejiitemsLayout);
        // The foreign list stays hidden until the presenter is asked to show it.
        this.foreignLayout.setVisibility(View.GONE);

        this.addNewRoot = rootView.findViewById(R.id.addNewRoot);
        this.addNewView = rootView.findViewById(R.id.addNew);
        this.titleView = rootView.findViewById(R.id.titleValue);
        this.firstRecycler = rootView.findViewById(R.id.recyclerViewFirst);
        this.firstRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        this.secondRecycler = rootView.findViewById(R.id.recyclerViewSecond);
        this.secondRecycler.setLayoutManager(new LinearLayoutManager(getContext()));

        this.searchRoot = rootView.findViewById(R.id.searchRoot);
        this.searchImage = rootView.findViewById(R.id.searchImg);
        this.searchTitle = rootView.findViewById(R.id.searchTitleValue);
        this.iraniLayout = rootView.findViewById(R.id.iraniitemsLayout);

        this.totalPriceView = rootView.findViewById(R.id.totalPrice_value);
        this.totalRootLayout = rootView.findViewById(R.id.totalRootLayout);
        this.submitView = rootView.findViewById(R.id.submit);
        this.submitView.setOnClickListener(view -> submit(TourismLocationFragment.this));
        // The search area, its icon and its title share onClick, so a tap on any of them opens the
        // same location dialog.
        this.searchRoot.setOnClickListener(this);
        this.searchImage.setOnClickListener(this);
        this.searchTitle.setOnClickListener(this);
        // The add-new container and its inner view both ask the presenter for the foreign list.
        this.addNewRoot.setOnClickListener(view -> refreshForeignList(TourismLocationFragment.this));
        this.addNewView.setOnClickListener(view -> retryForeignList(TourismLocationFragment.this));

        // Loading is shown and the Iranian list and the total are hidden before the request, so
        // nothing from an earlier state is visible while the locations load.
        presenter.view.showProgressLoading();
        presenter.view.updateTotalPrice(presenter.totalPrice);
        presenter.view.updateProvinceTitle(presenter.containerPOJO.getProvinceTitle());
        ResourceTracker.track(R.string.availableLocationForProvince, "o.\uff77");
        presenter.view.updateLocationHint(presenter.context.getString(R.string.availableLocationForProvince) + " "
                + presenter.containerPOJO.getProvinceTitle());
        presenter.view.hideOriginList();
        int provinceId = presenter.containerPOJO.getProvinceId();
        // Requests the locations of the province. The listeners receive the presenter so they can
        // fill its state and update this view.
        WebserviceManager manager = new WebserviceManager(presenter.context, Operation.TOURISM_LOCATION_LIST,
                new LocationListResponseListener(presenter), new LocationListErrorListener(presenter));
        manager.addParams("Id", provinceId);
        manager.start();
    }

    @Override
    public void setHeader() {
        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(view -> goBack12(this));

        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText("خرید بلیت اماکن گردشگری و تفریحی");
        txtTitle.setVisibility(View.VISIBLE);

        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onClick(View view) {
        // Each location becomes a TypicalDto of its title and its numeric id as text.
        // onLocationSelected parses that text back, and ids written by String.valueOf always
        // parse. An empty location list gives an empty dialog.
        AbstractCollection collection = new ArrayList<>();
        for (int i = 0; i < presenter.tourismLocationList.size(); i++) {
            collection.add(new TypicalDto(presenter.tourismLocationList.get(i).getTitle(), String.valueOf(presenter.tourismLocationList.get(i).getId())));
        }
        presenter.view.showLocationSearchDialog(new ArrayList<>(collection));
    }


    @Override
    public void updateIraniAdapter(ArrayList<AmountTypeDto> array) {
        // A new adapter is built for each list. Its callback ignores the changed item and asks the
        // presenter for the total. The total is also computed once right away so the shown price
        // matches the new rows.
        this.iraniAdapter = new TourismLocationAdapter(array, item -> recalculateTotal(TourismLocationFragment.this));
        this.firstRecycler.setAdapter(iraniAdapter);
        presenter.calculateTotalPrice();
    }

    @Override
    public void updateForeignListAdapter(ArrayList<AmountTypeDto> array) {
        // Unlike the Iranian list, no total is computed here. The total changes only after a row
        // in this list is edited.
        this.foreignAdapter = new TourismLocationAdapter(array, item -> retryTotal(TourismLocationFragment.this));
        this.secondRecycler.setAdapter(foreignAdapter);
    }

    @Override
    public void updateTotalPrice(int totalAmount) {
        this.totalPriceView.setText(CurrencyUtil.priceWithCurrency(totalAmount, true));
    }

    @Override
    public void updateProvinceTitle(String locationTitle) {
        this.titleView.setText(locationTitle);
    }

    @Override
    public void updateLocationHint(String hint) {
        this.searchTitle.setHint(hint);
    }

    @Override
    public void hideProgressLoading() {
        hideLoading();
    }

    @Override
    public void showProgressLoading() {
        showLoading();
    }

    @Override
    public void hideOriginList() {
        // INVISIBLE keeps the space of the Iranian list and the total in the layout, while the
        // foreign list is removed with GONE.
        this.iraniLayout.setVisibility(View.INVISIBLE);
        this.totalRootLayout.setVisibility(View.INVISIBLE);
        foreignLayout.setVisibility(View.GONE);
    }

    @Override
    public void showOriginList() {
        this.iraniLayout.setVisibility(View.VISIBLE);
        this.totalRootLayout.setVisibility(View.VISIBLE);
        this.firstRecycler.setVisibility(View.VISIBLE);
    }

    @Override
    public void showForeginList() {
        this.foreignLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideForeginList() {
        this.foreignLayout.setVisibility(View.GONE);
    }

    @Override
    public void hideAddNewLayout() {
        this.addNewView.setVisibility(View.GONE);
    }

    @Override
    public void showAddNewLayout() {
        this.addNewView.setVisibility(View.VISIBLE);
    }

    public static void doNothing() {
    }

    @Override
    public void showLocationSearchDialog(ArrayList<TypicalPolyMorphismDto> searchArray) {
        // Choosing an entry loads that location's tickets; dismissing the dialog has no effect.
        SearchListDialog searchListDialog = new SearchListDialog(getAppContext(), searchArray, "مکان گردشگری", item -> onLocationSelected(TourismLocationFragment.this, item), () -> doNothing());
        searchListDialog.showDialog();
    }


    @Override
    public void goToConfirmTourismTicket(Bundle bundle) {
        ConfirmInformationFragment confirmInformationFragment = new ConfirmInformationFragment();
        confirmInformationFragment.setArguments(bundle);
        Util.Fragments.addFragment(getContext(), confirmInformationFragment);
    }

    @Override
    public void showError(String message) {
        DialogWebserviceResponse dialogWebserviceResponse = new DialogWebserviceResponse(getAppContext(), false, false);
        dialogWebserviceResponse.DialogShowError(message);
    }

    /**
     * Checks ticket counts for each visitor group. If both groups pass and at least one ticket is
     * selected, it passes the container to the confirmation screen. Example: an entrance ticket
     * selected with count 2 and other selected tickets with counts 3 and 1 give 2 < 3, so the
     * mismatch error is shown. With nothing selected both checks pass, since 0 < 0 is false, and
     * the select-a-ticket error is shown.
     */
    public static void submit(TourismLocationFragment fragment) {
        int foreignEntranceCount = 0;
        TourismLocationPresenter presenter = fragment.presenter;
        // Cleared on each submit so repeated taps do not add the same items twice. After an error,
        // the list keeps whatever was added up to that point until the next submit.
        presenter.selectedList.clear();
        int iraniEntranceCount = 0;
        int iraniOtherMaxCount = 0;
        boolean hasSelection = false;
        // ModelId 1 is the entrance ticket; no other selected ticket may exceed its count
        for (AmountTypeDto dto : presenter.amountTypeOriginList) {
            if (dto.isSelected()) {
                presenter.selectedList.add(dto);
                if (dto.ModelId == 1) {
                    iraniEntranceCount = dto.voucherCount;
                    hasSelection = true;
                    // The entrance ticket is left out of the maximum, so it is only compared
                    // against the other tickets.
                    continue;
                }
                iraniOtherMaxCount = Math.max(iraniOtherMaxCount, dto.voucherCount);
                hasSelection = true;
            }
        }
        Logger.e("TAG", "submit: ".concat(String.valueOf(iraniEntranceCount)));
        Logger.e("TAG", "submit: ".concat(String.valueOf(iraniOtherMaxCount)));
        // If other tickets are selected but the entrance ticket is not, the entrance count stays
        // 0, and any other count of 1 or more fails here.
        if (iraniEntranceCount < iraniOtherMaxCount) {
            presenter.view.showError("کاربر گرامی\nتعداد بلیت ورودی انتخاب شده با تعداد سایر بلیت های انتخابی مطابقت ندارد.");
        } else {
            // The foreign list is checked only once the Iranian list passes, and with the same
            // rule.
            int foreignOtherMaxCount = 0;
            for (AmountTypeDto dto : presenter.amountTypeForeginList) {
                if (dto.isSelected()) {
                    presenter.selectedList.add(dto);
                    if (dto.ModelId == 1) {
                        foreignEntranceCount = dto.voucherCount;
                        hasSelection = true;
                        continue;
                    }
                    foreignOtherMaxCount = Math.max(foreignOtherMaxCount, dto.voucherCount);
                    hasSelection = true;
                }
            }
            if (foreignEntranceCount < foreignOtherMaxCount) {
                presenter.view.showError("کاربر گرامی\nتعداد بلیت ورودی انتخاب شده با تعداد سایر بلیت های انتخابی مطابقت ندارد.");
            } else {
                // selected items in reverse order
                ArrayList list = new ArrayList<>();
                // selectedList holds the Iranian items first and then the foreign ones. The copy
                // therefore puts the foreign items first, with each group in reverse of its list
                // order.
                for (int i = presenter.selectedList.size() - 1; i >= 0; i--) {
                    list.add(presenter.selectedList.get(i));
                }
                if (hasSelection) {
                    // The stored total is presenter.totalPrice as it stands at submit time.
                    presenter.containerPOJO.setTotalAmount(presenter.totalPrice);
                    presenter.containerPOJO.setAmountTypeList(list);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("POJO", presenter.containerPOJO);
                    presenter.view.goToConfirmTourismTicket(bundle);
                } else {
                    presenter.view.showError("لطفا بلیت را انتخاب کنید.");
                }
            }
        }
    }

    /**
     * The add-new handler and the retry handler make the same call, so both just show the foreign
     * list.
     */
    public static void refreshForeignList(TourismLocationFragment fragment) {
        fragment.presenter.showingForeignList();
    }

    public static void retryForeignList(TourismLocationFragment fragment) {
        fragment.presenter.showingForeignList();
    }

    public static void goBack12(TourismLocationFragment fragment) {
        fragment.onBack();
    }

    /**
     * Adapter callbacks land here. The changed item is not passed on; the presenter is asked to
     * recompute the total as a whole.
     */
    public static void recalculateTotal(TourismLocationFragment fragment) {
        fragment.presenter.calculateTotalPrice();
    }

    public static void retryTotal(TourismLocationFragment fragment) {
        fragment.presenter.calculateTotalPrice();
    }

    /**
     * Handles a pick from the search dialog. Both ticket lists are cleared and the foreign list is
     * hidden first, so tickets of the previous location are neither shown nor submitted. The
     * location is then looked up by id, copied into the container, and its service list requested.
     */
    public static void onLocationSelected(TourismLocationFragment fragment, TypicalPolyMorphismDto item) {
        TourismLocationPresenter presenter = fragment.presenter;
        String id = item.getId();
        presenter.amountTypeOriginList.clear();
        presenter.amountTypeForeginList.clear();
        presenter.view.hideForeginList();
        int locationId = Integer.parseInt(id);
        // The loop does not stop at the first match, so if ids repeat the last match wins. With no
        // match, the previous currentLocationDto is kept.
        for (int i = 0; i < presenter.tourismLocationList.size(); i++) {
            if (locationId == presenter.tourismLocationList.get(i).getId()) {
                presenter.currentLocationDto = presenter.tourismLocationList.get(i);
            }
        }
        presenter.containerPOJO.setDesc(presenter.currentLocationDto.getDesc());
        presenter.containerPOJO.setImageUrl(presenter.currentLocationDto.getImageUrl());
        presenter.containerPOJO.setLocationTourismTitle(presenter.currentLocationDto.getTitle());
        presenter.containerPOJO.setLocationTourismId(presenter.currentLocationDto.getId());
        presenter.view.showProgressLoading();
        WebserviceManager manager = new WebserviceManager(presenter.context, Operation.TOURISM_SERVICE_LIST,
                new ServiceListResponseListener(presenter), new ServiceListErrorListener(presenter));
        // This request sends the location id, not the province id sent in bindView.
        manager.addParams("Id", locationId);
        manager.start();
        // The search field shows the chosen name only after the request has been started.
        fragment.searchTitle.setText(item.getName());
    }
    
}
