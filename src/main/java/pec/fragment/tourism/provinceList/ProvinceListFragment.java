/*
 * Shows a map screen where the user picks a destination province and then moves on to the tourism
 * location screen. bindView creates a ProvinceListPresenter, fills its public fields and asks it
 * for the province list. The fragment acts as the presenter's ProvinceListView, so presenter calls
 * come back here to draw maps, titles, dialogs and errors. Tapping the title, frame or image opens
 * a search dialog over a copy of the loaded list. selectProvince stores the pick in the presenter
 * and highlights it, and the pay button reads that pick to build the next screen's arguments.
 */
package pec.fragment.tourism.provinceList;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.drawee.view.SimpleDraweeView;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import common.ClearSearchCallback;
import common.DialogInterfaceImpl;
import common.ResourceTracker;

import pec.core.custom_view.old.ServiceTextView;
import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.searchListDialog.SearchListDialog;
import pec.core.model.responses.TypicalPolyMorphismDto;
import pec.core.tools.Logger;
import pec.core.tools.Util;
import pec.fragment.ref.BaseFragment;
import pec.fragment.tourism.TourismContainerPOJO;
import pec.fragment.tourism.tourismLocation.TourismLocationFragment;

public class ProvinceListFragment extends BaseFragment implements ProvinceListView, View.OnClickListener {

    private View rootView;
    private TextViewPersian payView;
    private TextViewPersian destTitleView;
    private FrameLayout frameLayout;
    private ImageView imageView;
    private SimpleDraweeView rootMapView;
    private SimpleDraweeView itemMapView;
    private ProvinceListPresenter presenter;

    public ProvinceListFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is kept because bindView and setHeader find every child view through it, so
        // this must run before onViewCreated.
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.province_list, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG(ProvinceListFragment.class.getSimpleName());
        // bindView relies on rootView, which onCreateView has already set by the time this
        // callback runs.
        bindView();
        setHeader();
    }

    @Override
    public int getServiceIdCode() {
        // The same code is handed to the description view in bindView.
        return 129;
    }

    @Override
    public void bindView() {
        ServiceTextView serviceTextView = (ServiceTextView) rootView.findViewById(R.id.desc);
        serviceTextView.setServiceLinear(getServiceIdCode());
        // The presenter's fields are assigned directly. view, context, provinceList and
        // containerPOJO must all be set before getProvinceList is called below.
        presenter = new ProvinceListPresenter();
        Context appContext = getAppContext();
        presenter.view = this;
        presenter.context = appContext;
        presenter.provinceList = new ArrayList<>();
        presenter.containerPOJO = new TourismContainerPOJO();
        payView = (TextViewPersian) rootView.findViewById(R.id.pay);
        destTitleView = (TextViewPersian) rootView.findViewById(R.id.destTitleValue);
        rootMapView = (SimpleDraweeView) rootView.findViewById(R.id.rootMap);
        itemMapView = (SimpleDraweeView) rootView.findViewById(R.id.mapItem);
        frameLayout = (FrameLayout) rootView.findViewById(R.id.frameLayout);
        imageView = (ImageView) rootView.findViewById(R.id.img);
        // All three views share this fragment's onClick, so tapping any of them opens the province
        // search dialog.
        destTitleView.setOnClickListener(this);
        frameLayout.setOnClickListener(this);
        imageView.setOnClickListener(this);
        payView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the static proceedToTourism, which checks that a province was
                // picked before navigating.
                proceedToTourism(ProvinceListFragment.this);
            }
        });
        // presenter.view is this fragment, so this shows the loading indicator before the list
        // request starts.
        presenter.view.showProgressLoading();
        presenter.getProvinceList();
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

    @Override
    public void showError(String message) {
        new DialogWebserviceResponse(getAppContext(), false, false).DialogShowError(message);
    }

    @Override
    public void setRootMap(int resId) {
        rootMapView.setImageResource(resId);
    }

    @Override
    public void setItemMap(int resId) {
        itemMapView.setImageResource(resId);
    }

    @Override
    public void showSearchListDialog(ArrayList<TypicalPolyMorphismDto> provinceList) {
        // The dialog is given a DialogInterfaceImpl wrapping this fragment and the shared
        // ClearSearchCallback instance, with a fixed Persian title asking for the destination
        // province.
        new SearchListDialog(getAppContext(),
                provinceList,
                "استان مقصد را انتخاب کنید",
                new DialogInterfaceImpl(this),
                ClearSearchCallback.INSTANCE).showDialog();
    }

    @Override
    public void goToTourismLocation(Bundle arguments) {
        // The arguments carry the container under the key POJO, as built in proceedToTourism.
        TourismLocationFragment tourismLocationFragment = new TourismLocationFragment();
        tourismLocationFragment.setArguments(arguments);
        Util.Fragments.addFragment(getContext(), tourismLocationFragment);
    }

    @Override
    public void updateProvinceTitle(String provinceName) {
        destTitleView.setText(provinceName);
    }

    @Override
    public void viewIsReady() {
        // Repeats the initial load from bindView: shows loading and requests the province list
        // again.
        presenter.view.showProgressLoading();
        presenter.getProvinceList();
    }

    @Override
    public void onClick(View v) {
        // Passes a shallow copy, so changes the dialog makes to its list do not touch
        // presenter.provinceList; if that list has not been filled yet, the dialog opens empty.
        presenter.view.showSearchListDialog(new ArrayList<>(presenter.provinceList));
    }

    /**
     * Moves on only after selectProvince has stored a province. The id string is parsed to int, so
     * a non-numeric id throws NumberFormatException. Example: a province with id "7" and name N
     * sets provinceId 7 and provinceTitle N on containerPOJO, which goes into a Bundle under POJO
     * and is handed to goToTourismLocation.
     */
    public static void proceedToTourism(ProvinceListFragment fragment) {
        ProvinceListPresenter provinceListPresenter = fragment.presenter;
        if (provinceListPresenter.currentProvince != null) {
            provinceListPresenter.containerPOJO.setProvinceId(Integer.parseInt(provinceListPresenter.currentProvince.getId()));
            provinceListPresenter.containerPOJO.setProvinceTitle(provinceListPresenter.currentProvince.getName());
            Bundle bundle = new Bundle();
            bundle.putSerializable("POJO", provinceListPresenter.containerPOJO);
            provinceListPresenter.view.goToTourismLocation(bundle);
        } else {
            // With nothing selected, the error text is shown through the view's error dialog and
            // no navigation happens.
            ProvinceListView view = provinceListPresenter.view;
            Context context = provinceListPresenter.context;
            ResourceTracker.track(R.string.bus_ticket_plan_select_destination_state_error, "o.\u5b80");
            view.showError(context.getString(R.string.bus_ticket_plan_select_destination_state_error));
        }
    }

    /**
     * Only writes a log line and changes no state.
     */
    public static void clearInputSearch() {
        Logger.i("Log", "clearInputSearch: ");
    }

    /**
     * Records s as the current choice for proceedToTourism, shows its name in the title, then
     * picks the highlight image by numeric id.
     */
    public static void selectProvince(ProvinceListFragment fragment, TypicalPolyMorphismDto s) {
        ProvinceListPresenter provinceListPresenter = fragment.presenter;
        provinceListPresenter.currentProvince = s;
        provinceListPresenter.view.updateProvinceTitle(s.getName());
        // highlight the selected province on the map
        switch (Integer.parseInt(s.getId())) {
            case 1:
                provinceListPresenter.view.setItemMap(R.drawable.item_map_26);
                break;
            case 2:
                provinceListPresenter.view.setItemMap(R.drawable.item_map_17);
                break;
            case 3:
                provinceListPresenter.view.setItemMap(R.drawable.item_map_15);
                break;
            case 6:
                provinceListPresenter.view.setItemMap(R.drawable.item_map_07);
                break;
            case 7:
                provinceListPresenter.view.setItemMap(R.drawable.item_map_31);
                break;
            case 9:
                provinceListPresenter.view.setItemMap(R.drawable.item_map_09);
                break;
            case 10:
                provinceListPresenter.view.setItemMap(R.drawable.item_map_08);
                break;
            case 11:
                provinceListPresenter.view.setItemMap(R.drawable.item_map_27);
                break;
            case 12:
                provinceListPresenter.view.setItemMap(R.drawable.item_map_28);
                break;
            // Ids with no case here, such as 4, 5, 8 or 13, keep whatever highlight image was
            // shown before, although the title and current province have already changed.
            default:
                break;
        }
    }
}
