/*
 * Shows life insurance brands in a two-column grid, loaded once from the GET_LIFE_INSURANCES web
 * service when the view is created. The fragment's brands list is the same list object the adapter
 * displays, so the service result and any later sort change it in place and then call
 * notifyDataSetChanged. The sort button opens a dialog, and the dialog's choice is applied through
 * changeSort, which stores the method and title and reorders the list.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import pec.core.custom_view.old.TextViewPersian;
import pec.core.dialog.old.DialogWebserviceResponse;
import pec.core.dialog.old.InsuranceLifeSelectSortDialog;
import pec.core.helper.Constants;
import pec.core.model.responses.InsuranceLifeBrand;
import pec.core.tools.HorizontalSpaceItemDecoration;
import pec.core.tools.Util;
import pec.fragment.adapter.InsuranceCoverLifeAdapter;
import pec.fragment.interfaces.AddMonthInterface;
import pec.fragment.interfaces.InsuranceLifeInterface;
import pec.fragment.ref.BaseChildFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;

public class InsuranceLifeCoverFragment extends BaseChildFragment {

    private View rootView;
    private RecyclerView recyclerView;
    private TextViewPersian sortTitle;
    Constants.SortMethod sortMethod;
    InsuranceCoverLifeAdapter brandAdapter;
    List<InsuranceLifeBrand> brands;
    private InsuranceLifeInterface interfaceListener;
    private LinearLayout sortButton;

    /**
     * The listener must be given here, because onViewCreated hands it to the adapter and nothing
     * else sets it.
     */
    public static InsuranceLifeCoverFragment newInstance(InsuranceLifeInterface insuraceInt){

        InsuranceLifeCoverFragment fragment = new InsuranceLifeCoverFragment();
        fragment.interfaceListener = insuraceInt;

        return fragment;

    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {

        rootView = getTheme(getActivity(), inflater).inflate(R.layout.fragment_insurance_life_covers, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        sortButton = (LinearLayout) view.findViewById(R.id.sort_btn);
        sortTitle = (TextViewPersian) view.findViewById(R.id.sort_title);

        // The adapter keeps this list by reference, so later additions and sorts must mutate it
        // rather than replace it.
        brands = new ArrayList<>();

        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new HorizontalSpaceItemDecoration(5));
        brandAdapter = new InsuranceCoverLifeAdapter(brands, getContext(), interfaceListener);
        recyclerView.setAdapter(brandAdapter);

        // The response handler hides the loading indicator before checking the status, so both the
        // success path and the error path clear it.
        showLoading();

        new WebserviceManager(getContext(), Operation.GET_LIFE_INSURANCES, (Response.Listener) result -> {

            UniqueResponse response = (UniqueResponse) result;

            hideLoading();

            // A status of 0 counts as success and appends Data to brands through a raw Collection
            // cast; any other status only shows the message, leaving the grid empty.
            if (response.Status == 0) {
                brands.addAll((Collection) response.Data);
                brandAdapter.notifyDataSetChanged();
            } else {

                DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), response.Message);

            }
        }).start();

        sortButton.setOnClickListener(v -> {
            InsuranceLifeSelectSortDialog dialog = new InsuranceLifeSelectSortDialog();
            // The dialog's choice goes to changeSort with a null month listener.
            dialog.setListener((sort, title) -> changeSort(sort, title, null));
            Util.UI.ShowDialogs(dialog, getAppContext());
        });
    }

    /**
     * Sorts brands in place with a comparator that reads fragment.sortMethod each time it
     * compares, so sortMethod must be set before Collections.sort runs.
     */
    public void changeSort(Constants.SortMethod sort, String title, final AddMonthInterface listener) {

        sortMethod = sort;
        sortTitle.setText(title);

        InsuranceLifeCoverFragment fragment = this;

        Collections.sort(brands, new Comparator<InsuranceLifeBrand>() {
            @Override
            public int compare(InsuranceLifeBrand o1, InsuranceLifeBrand o2) {
                int result = 0;
                // POPULARITY sorts in descending order: with popularities 3 and 7, o1=3 and o2=7
                // gives 1, so 7 comes first. Equal values, and every pair under any other method,
                // give 0, and because Collections.sort is stable the existing order is kept.
                switch (fragment.sortMethod) {
                    case POPULARITY:
                        // most popular first
                        if (o1.getPopularity() < o2.getPopularity()) {
                            result = 1;
                        } else if (o1.getPopularity() > o2.getPopularity()) {
                            result = -1;
                        }
                        break;
                }
                return result;
            }
        });
        brandAdapter.notifyDataSetChanged();
    }

    @Override
    public int getServiceIdCode() {
        // Returns the same fixed code, 121, as InsuranceLifeFinalCheckFragment.
        return 121;
    }
}
