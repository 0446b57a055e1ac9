/*
 * Lists insurance offers for one of two modes, chosen by which factory built the fragment:
 * third-party car cover (brand models per car) or fire cover (per place). After the views are
 * bound, a single request for the active mode fills the lists from the server response and
 * refreshes the adapter bound to them. The filter button limits car brands to one insurance
 * duration, and the sort button reorders whichever list the active adapter shows. The car and
 * place fields must be set through a factory before the view is created, because they pick both
 * the adapter and the request.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.interfaces.InsuranceSelectSortListener;
import pec.core.dialog.old.InsuranceSelectMonthSortDialog;
import pec.core.dialog.old.InsuranceSelectSortDialog;
import pec.core.helper.Constants;
import pec.core.model.CarModelType;
import pec.core.model.InsuranceBrandModel;
import pec.core.model.InsuranceDurationFilters;
import pec.core.model.InsuranceFireCovers;
import pec.core.model.InsuranceThirdPCovers;
import pec.core.model.PlaceInsuranceModel;
import pec.core.model.responses.CarCategory;
import pec.core.tools.Util;
import pec.fragment.adapter.FireInsuranceCoverAdapter;
import pec.fragment.adapter.InsuranceCoverAdapter;
import pec.fragment.interfaces.AddMonthInterface;
import pec.fragment.interfaces.InsuranceFireInterface;
import pec.fragment.interfaces.InsuranceThirdPInterface;
import pec.fragment.ref.BaseChildFragment;
import pec.fragment.ref.BaseFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class InsuranceThirdPCoversFragment extends BaseChildFragment {

    private InsuranceThirdPInterface thirdPInterface;
    private InsuranceFireInterface fireInterface;
    private View rootView;
    /**
     * Car-mode list the adapter actually displays; rebuilt from allBrandModels by the duration
     * filter and reordered in place by sorting.
     */
    List<InsuranceBrandModel> brandModels = new ArrayList<>();
    /**
     * Unfiltered copy of the car response, kept so a new duration filter can start again from
     * every brand.
     */
    ArrayList<InsuranceBrandModel> allBrandModels = new ArrayList<>();
    /**
     * Duration choices sent with the car response; stays empty until that response arrives, so the
     * filter dialog has nothing to offer before then.
     */
    ArrayList<InsuranceDurationFilters> durationFilters = new ArrayList<>();
    InsuranceCoverAdapter coverAdapter;
    PlaceInsuranceModel placeModel;
    CarModelType carModel;
    private RecyclerView recyclerView;
    private LinearLayout sortButton;
    TextViewPersian sortTitle;
    private LinearLayout filterButton;
    private LinearLayout timeLayout;
    private CarCategory carCategory;

    private Constants.SortMethod sortMethod;
    private TextViewPersian filterTitle;
    TextViewPersian emptyStateView;

    /**
     * Filled together with allFireCovers from the fire response, but the fire adapter is bound to
     * allFireCovers.
     */
    ArrayList<InsuranceFireCovers> fireCovers = new ArrayList<>();
    ArrayList<InsuranceFireCovers> allFireCovers = new ArrayList<>();
    FireInsuranceCoverAdapter fireCoverAdapter;
    AddMonthInterface addMonthListener;


    public InsuranceThirdPCoversFragment() {
        // Filters the brand list down to the options matching the chosen duration
        addMonthListener = new AddMonthInterface() {
            @Override
            public void monthAdded(InsuranceDurationFilters insuranceDurationFilters) {
                filterTitle.setText(insuranceDurationFilters.getTitle());
                // Rebuilding from allBrandModels drops any earlier sort order, so the sort label
                // is reset to its fixed default text to match.
                sortTitle.setText("محبوب‌ترین");
                brandModels.clear();
                for (InsuranceBrandModel model : allBrandModels) {
                    // Each option whose duration id equals the chosen filter id adds the brand.
                    // For example, a brand whose options have durations 6 and 12, filtered on 12,
                    // gets selected position 1, so price sorting then reads that option's price.
                    for (int i = 0; i < model.getInsuranceOptions().size(); i++) {
                        if (model.getInsuranceOptions().get(i).getInsuranceDuration() == insuranceDurationFilters.getId()) {
                            model.setSelectedInsuranceOptionPosition(i);
                            model.setFiltered(true);
                            model.setExtended(false);
                            brandModels.add(model);
                        }
                    }
                }
                // When every brand matched, the filter removed nothing, so the filtered flag is
                // cleared on all of them.
                if (brandModels.size() == allBrandModels.size())
                    for (int i = 0; i < allBrandModels.size(); i++) {
                        allBrandModels.get(i).setFiltered(false);
                    }
                coverAdapter.notifyDataSetChanged();
                if (brandModels.size() > 0)
                    emptyStateView.setVisibility(View.GONE);
                else emptyStateView.setVisibility(View.VISIBLE);
            }
        };
    }

    /**
     * Car-mode factory. It sets the listener and models directly on the fields rather than through
     * an arguments Bundle.
     */
    public static InsuranceThirdPCoversFragment newInstance(InsuranceThirdPInterface listener, CarModelType carModel, CarCategory carCategory) {
        InsuranceThirdPCoversFragment fragment = new InsuranceThirdPCoversFragment();
        fragment.thirdPInterface = listener;
        fragment.carModel = carModel;
        fragment.carCategory = carCategory;
        return fragment;
    }

    /**
     * Fire-mode factory. It leaves carModel null, so onViewCreated takes the place branches.
     */
    public static BaseFragment newInstance(InsuranceFireInterface listener, PlaceInsuranceModel placeModel) {
        InsuranceThirdPCoversFragment fragment = new InsuranceThirdPCoversFragment();
        fragment.fireInterface = listener;
        fragment.placeModel = placeModel;
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_insurance_covers, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        sortButton = (LinearLayout) view.findViewById(R.id.sort_btn);
        sortTitle = (TextViewPersian)view.findViewById(R.id.sort_title);
        filterTitle = (TextViewPersian)view.findViewById(R.id.filter_title);
        filterButton = (LinearLayout) view.findViewById(R.id.filter_btn);
        timeLayout = (LinearLayout) view.findViewById(R.id.llTime);
        emptyStateView = (TextViewPersian)view.findViewById(R.id.tvEmptyState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));


        // At most one adapter is created. A fragment built with the plain constructor has neither
        // model, so it gets no adapter and sends no request.
        if (carModel != null) {
            coverAdapter = new InsuranceCoverAdapter(brandModels, getContext(), thirdPInterface, carModel, carCategory);
            recyclerView.setAdapter(coverAdapter);
        } else if (placeModel != null) {
            fireCoverAdapter = new FireInsuranceCoverAdapter(allFireCovers, getContext(), fireInterface, placeModel);
            recyclerView.setAdapter(fireCoverAdapter);
        }

        if (placeModel != null) {
            showLoading();
            WebserviceManager wm = new WebserviceManager(getContext(), Operation.GET_CAR_FIRE_INSURANCE_LIST, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    UniqueResponse uniqueResponse = (UniqueResponse) response;
                    hideLoading();
                    // Status 0 with a non-null list counts as success; an empty list still ends
                    // with the empty-state text shown.
                    if (((ArrayList<?>) uniqueResponse.Data) != null && uniqueResponse.Status == 0) {
                        fireCovers.clear();
                        allFireCovers.clear();
                        fireCovers.addAll((ArrayList<InsuranceFireCovers>) uniqueResponse.Data);
                        allFireCovers.addAll((ArrayList<InsuranceFireCovers>) uniqueResponse.Data);
                        fireCoverAdapter.notifyDataSetChanged();
                        if (((ArrayList<?>) uniqueResponse.Data).size() > 0)
                            emptyStateView.setVisibility(View.GONE);
                        else emptyStateView.setVisibility(View.VISIBLE);

                    }
                    else
                    emptyStateView.setVisibility(View.VISIBLE);
                }
            });
            wm.addParams("PlaceArea", placeModel.getPlaceArea());
            wm.addParams("EachMeterFee", placeModel.getEachMeterId());
            // Thousands separators are removed before sending, so "1,500,000" goes out as
            // "1500000".
            wm.addParams("HomeStuffValue", placeModel.getHomeStuffValue().replaceAll(",", ""));
            wm.addParams("PlaceType", placeModel.getPlaceTypeId());
            wm.addParams("AirportDistance", placeModel.getDistanceId());
            wm.addParams("EarthQuake", placeModel.isEarthQuake());
            wm.addParams("Storm", placeModel.isStorm());
            wm.addParams("PipeBroken", placeModel.isPipeBroken());
            wm.addParams("Flood", placeModel.isFlood());
            wm.addParams("SnowRainExtras", placeModel.isSnowRianExtras());
            wm.addParams("CleaningPay", placeModel.isCleaningPay());
            wm.addParams("PlainCrash", placeModel.isPlainCrash());
            wm.addParams("LandGreeting", placeModel.isLandGreeting());
            wm.addParams("Theft", placeModel.isTheft());
            wm.start();
        } else if (carModel != null) {
            showLoading();
            WebserviceManager wm = new WebserviceManager(getContext(), Operation.GET_CAR_THIRD_INSURANCE_LIST, new Response.Listener() {
                @Override
                public void onResponse(Object response) {
                    UniqueResponse uniqueResponse = (UniqueResponse) response;

                    hideLoading();
                    // The brand list must be non-null and non-empty before the status is checked
                    // at all; any other outcome shows the empty state and leaves the earlier lists
                    // untouched.
                    if (((InsuranceThirdPCovers) uniqueResponse.Data) != null && ((InsuranceThirdPCovers) uniqueResponse.Data).getInsuranceBrandModels().size() > 0) {
                        if (uniqueResponse.Status == 0) {
                            brandModels.clear();
                            allBrandModels.clear();
                            durationFilters.clear();
                            brandModels.addAll(((InsuranceThirdPCovers) uniqueResponse.Data).getInsuranceBrandModels());
                            allBrandModels.addAll(((InsuranceThirdPCovers) uniqueResponse.Data).getInsuranceBrandModels());
                            // These are the duration options the filter dialog will list.
                            durationFilters.addAll(((InsuranceThirdPCovers) uniqueResponse.Data).getInsuranceDurationFiltersArrayList());
                            emptyStateView.setVisibility(View.GONE);
                            coverAdapter.notifyDataSetChanged();
                        } else emptyStateView.setVisibility(View.VISIBLE);
                    } else emptyStateView.setVisibility(View.VISIBLE);
                }
            });
            wm.addParams("CarId", carModel.getid());
            wm.addParams("CarUsageType", carModel.getCarUsageId());
            wm.addParams("CarCreated", carModel.getProductDate());
            wm.addParams("LastExpireTime", carModel.getLastExpireTime());
            // Requires the off-time and coverage selections to be set on the car model already;
            // their ids are what get sent.
            wm.addParams("DiscountHistory", carModel.getSelectedOffTime().getId());
            wm.addParams("Coverage", carModel.getSelectedCoverage().getId());
            wm.start();
        }

        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog calls addMonthListener.monthAdded with the chosen duration.
                new InsuranceSelectMonthSortDialog(getContext(), addMonthListener, durationFilters).showDialog();
            }
        });

        sortButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InsuranceSelectSortDialog insuranceSelectSortDialog = new InsuranceSelectSortDialog();
                insuranceSelectSortDialog.setListener(new InsuranceSelectSortListener() {
                    @Override
                    public void onItemSelected(Constants.SortMethod sortMethod, String sortTitle) {
                        // The listener parameter named sortTitle is a String that hides the field,
                        // so the qualified this is needed to reach the label view.
                        InsuranceThirdPCoversFragment.this.sortTitle.setVisibility(View.VISIBLE);
                        if (placeModel != null)
                            changeSortPlace(sortMethod, sortTitle, addMonthListener);
                        else if (carModel != null)
                            changeSortThirdPerson(sortMethod, sortTitle, addMonthListener);
                    }
                });

                Util.UI.ShowDialogs(insuranceSelectSortDialog, getAppContext());

            }
        });
        // Duration filtering only exists for car brands, so the time row is hidden in fire mode.
        if (placeModel != null) timeLayout.setVisibility(View.GONE);

    }

    /**
     * Sorts the displayed car list in place and then refreshes it. The comparator uses the
     * sortMethod parameter, and the addMonthListener parameter is not read here.
     */
    public void changeSortThirdPerson(Constants.SortMethod sortMethod, String sortingTitle, AddMonthInterface addMonthListener) {
        this.sortMethod = sortMethod;
        this.sortTitle.setText(sortingTitle);
        coverAdapter.notifyDataSetChanged();

        Collections.sort(brandModels, new Comparator<InsuranceBrandModel>() {
            @Override
            public int compare(InsuranceBrandModel o1, InsuranceBrandModel o2) {
                switch (sortMethod) {
                    case POPULARITY:
                        // Returns 1 when o1 is less popular, which puts the most popular first:
                        // popularities 3 and 7 sort as 7, 3.
                        return o1.getPopularity() < o2.getPopularity() ? 1 : (o1.getPopularity() > o2.getPopularity() ? -1 : 0);

                    case ASCENDING_PRICE:
                        // Compares the discounted price of each brand's selected option, parsed as
                        // a long. For example, "900" and "1200" sort as 900, 1200. A price string
                        // that is not a plain integer makes parseLong throw NumberFormatException.
                        return Long.parseLong(o1.getInsuranceOptions().get(o1.getSelectedInsuranceOptionPosition()).getDiscountedPrice()) > Long.parseLong(o2.getInsuranceOptions().get(o2.getSelectedInsuranceOptionPosition()).getDiscountedPrice()) ? 1 : (Long.parseLong(o1.getInsuranceOptions().get(o1.getSelectedInsuranceOptionPosition()).getDiscountedPrice()) < Long.parseLong(o2.getInsuranceOptions().get(o2.getSelectedInsuranceOptionPosition()).getDiscountedPrice()) ? -1 : 0);

                    case DESCENDING_PRICE:
                        // Mirror of the ascending case, putting the highest selected-option price
                        // first.
                        return Long.parseLong(o1.getInsuranceOptions().get(o1.getSelectedInsuranceOptionPosition()).getDiscountedPrice()) < Long.parseLong(o2.getInsuranceOptions().get(o2.getSelectedInsuranceOptionPosition()).getDiscountedPrice()) ? 1 : (Long.parseLong(o1.getInsuranceOptions().get(o1.getSelectedInsuranceOptionPosition()).getDiscountedPrice()) > Long.parseLong(o2.getInsuranceOptions().get(o2.getSelectedInsuranceOptionPosition()).getDiscountedPrice()) ? -1 : 0);
                }
                // A sort method outside these three compares as equal, so the list keeps its
                // order.
                return 0;
            }
        });
        // Redraws the rows in their new order after sorting.
        coverAdapter.notifyDataSetChanged();
    }

    /**
     * Fire-mode counterpart of changeSortThirdPerson. It sorts allFireCovers because that is the
     * list bound to fireCoverAdapter.
     */
    public void changeSortPlace(Constants.SortMethod sortMethod, String sortingTitle, AddMonthInterface addMonthListener) {
        this.sortMethod = sortMethod;
        this.sortTitle.setText(sortingTitle);
        fireCoverAdapter.notifyDataSetChanged();

        Collections.sort(allFireCovers, new Comparator<InsuranceFireCovers>() {
            @Override
            public int compare(InsuranceFireCovers o1, InsuranceFireCovers o2) {
                switch (sortMethod) {
                    case POPULARITY:
                        // Same rule as car mode, with the most popular cover first.
                        return o1.getPopularity() < o2.getPopularity() ? 1 : (o1.getPopularity() > o2.getPopularity() ? -1 : 0);

                    case ASCENDING_PRICE:
                        // Fire covers carry one discounted price each, so the price is compared
                        // directly, with no option index involved.
                        return Long.parseLong(o1.getDiscountedPrice()) > Long.parseLong(o2.getDiscountedPrice()) ? 1 : (Long.parseLong(o1.getDiscountedPrice()) < Long.parseLong(o2.getDiscountedPrice()) ? -1 : 0);

                    case DESCENDING_PRICE:
                        return Long.parseLong(o1.getDiscountedPrice()) < Long.parseLong(o2.getDiscountedPrice()) ? 1 : (Long.parseLong(o1.getDiscountedPrice()) > Long.parseLong(o2.getDiscountedPrice()) ? -1 : 0);
                }
                return 0;
            }
        });
        fireCoverAdapter.notifyDataSetChanged();

    }

    @Override
    public void setHeader() {
    }

    @Override
    public void bindView() {

    }

    @Override
    public int getServiceIdCode() {
        // Fixed service id code returned to the base fragment.
        return 121;
    }

}
