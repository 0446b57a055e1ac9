/*
 * Loads the travel insurance cover offers that match the trip in travelData, and lists them with
 * sortable order. onViewCreated binds covers, an empty list shared with
 * InsuranceCoverTravelAdapter, then requests offers using the trip fields. Each response refills
 * that same list in place. The sort button opens a dialog whose choice goes to changeSort, which
 * reorders covers and refreshes the adapter.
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
import pec.core.dialog.old.InsuranceSelectSortDialog;
import pec.core.helper.Constants;
import pec.core.model.InsuranceTravelCoversModel;
import pec.core.model.TravelData;
import pec.core.tools.Util;
import pec.fragment.adapter.InsuranceCoverTravelAdapter;
import pec.fragment.interfaces.AddMonthInterface;
import pec.fragment.interfaces.InsuranceTravelInterface;
import pec.fragment.ref.BaseChildFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

/**
 * Covers list fragment in travel insurance
 */
public class InsuranceTravelCoversFragment extends BaseChildFragment{

	/**
	 * Shared with the adapter, so it is only mutated, never reassigned after onViewCreated.
	 */
	List<InsuranceTravelCoversModel> covers;
	private RecyclerView recycler;
	TextViewPersian emptyStateText;
	private LinearLayout sortButton;
	TextViewPersian sortTitle;
	private InsuranceTravelInterface travelInterface;
	private TravelData travelData;
	InsuranceCoverTravelAdapter adapter;
	private View rootView;
	/**
	 * Read inside the comparator, so it must be set before Collections.sort runs.
	 */
	private Constants.SortMethod sortMethod;

	public InsuranceTravelCoversFragment(){}

	/**
	 * The listener and travel data are passed straight to the adapter; without travelData, no
	 * request is made.
	 */
	public static InsuranceTravelCoversFragment newInstance(InsuranceTravelInterface insuranceListener, TravelData info){
		InsuranceTravelCoversFragment instance = new InsuranceTravelCoversFragment();
		instance.travelInterface = insuranceListener;
		instance.travelData = info;
		return instance;
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_insurance_travel_covers, container, false);
		return rootView;
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		recycler = view.findViewById(R.id.recycler);
		emptyStateText = view.findViewById(R.id.empty_state);
		sortButton = view.findViewById(R.id.sort_btn);
		sortTitle = view.findViewById(R.id.sort_title);

		Util.UI.hideKeyboard(getContext());

		// The adapter starts on an empty list so that rows can appear as soon as the response
		// fills it.
		covers = new ArrayList<>();
		recycler.setLayoutManager(new LinearLayoutManager(getContext()));
		adapter = new InsuranceCoverTravelAdapter(covers, getContext(), travelInterface, travelData);
		recycler.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		// Each tap creates a new dialog; a selection shows the sort label and reorders the current
		// list.
		sortButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				InsuranceSelectSortDialog dialog = new InsuranceSelectSortDialog();
				dialog.setListener(new InsuranceSelectSortListener() {
					@Override
					public void onItemSelected(Constants.SortMethod sort, String sortLabel) {
						sortTitle.setVisibility(View.VISIBLE);
						changeSort(sort, sortLabel, null);
					}
				});
				Util.UI.ShowDialogs(dialog, getAppContext());
			}
		});

		// When travelData is null, the list stays empty and the empty-state view keeps its layout
		// default.
		if (travelData != null){

			showLoading();
			WebserviceManager manager = new WebserviceManager(getContext(), Operation.GET_TRAVEL_INSURANCE_LIST, new Response.Listener<UniqueResponse>() {
				@Override
				public void onResponse(UniqueResponse response) {
					hideLoading();
					// A failed status or a missing payload only shows the empty state; the current
					// list is left as it is.
					if (response.Data == null || response.Status != 0)
						emptyStateText.setVisibility(View.VISIBLE);
					else {
						covers.clear();
						covers.addAll(((ArrayList<InsuranceTravelCoversModel>) response.Data));
						adapter.notifyDataSetChanged();
						if (((ArrayList<InsuranceTravelCoversModel>) response.Data).size() > 0)
							emptyStateText.setVisibility(View.GONE);
						else
							emptyStateText.setVisibility(View.VISIBLE);
					}
				}
			});
			// The request is filtered by country, stay length id, birthday and the selected
			// coverage sent as a string.
			manager.addParams("countryId", travelData.getCountryID());
			manager.addParams("stayDate", travelData.getStayDate().getId());
			manager.addParams("birthday", travelData.getDate());
			manager.addParams("coverage", String.valueOf(travelData.getSelectedCoverage()));
			manager.start();
		}
	}

	@Override
	public void bindView() {
	}

	@Override
	public void setHeader() {
	}

	/**
	 * ami is accepted but not read here. Sorting only reorders the rows already loaded; it sends
	 * no new request.
	 */
	public void changeSort(final Constants.SortMethod sort, String sortLabel, AddMonthInterface ami){
		sortMethod = sort;
		sortTitle.setText(sortLabel);

		Collections.sort(covers, new Comparator() {
			@Override
			public int compare(Object t1, Object t2) {

				int result = 0;

				InsuranceTravelCoversModel s1 = (InsuranceTravelCoversModel) t1;
				InsuranceTravelCoversModel s2 = (InsuranceTravelCoversModel) t2;

				// For any method other than the three handled cases, compare returns 0 and the
				// order stays the same.
				switch (sortMethod){
					case POPULARITY:
						// Higher popularity comes first: for 5 versus 3 it returns -1, so the item
						// with 5 is placed before the one with 3; equal values return 0.
						result = s1.getPopularity() >= s2.getPopularity() ? s1.getPopularity() > s2.getPopularity() ? -1 : 0 : 1;
						break;

					case ASCENDING_PRICE:
						// Prices are strings parsed to long on every comparison. For 1800 versus
						// 2500, ascending returns -1 and 1800 comes first, while descending
						// returns 1 and 2500 comes first.
						if(Long.parseLong(s1.getDiscountedPrice()) > Long.parseLong(s2.getDiscountedPrice())) {
							result = 1;

						} else if (Long.parseLong(s1.getDiscountedPrice()) < Long.parseLong(s2.getDiscountedPrice())) {
							result = -1;
						}

						break;

					case DESCENDING_PRICE:
						if ( Long.parseLong(s1.getDiscountedPrice()) < Long.parseLong(s2.getDiscountedPrice())) {
							result = 1;

						} else if (Long.parseLong(s1.getDiscountedPrice()) > Long.parseLong(s2.getDiscountedPrice())) {
							result = -1;
						}
						break;
				}

				return result;
			}
		});
		// Collections.sort reorders the shared list in place, so the adapter only needs a refresh.
		adapter.notifyDataSetChanged();
	}

	@Override
	public int getServiceIdCode() {
		return 121;
	}
}
