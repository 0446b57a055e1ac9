/*
 * Lets the user pick a car category from a three-column grid filled by the car-brand web service
 * and narrowed by a search box. The service response fills allCategories as the full list and
 * filteredCategories as the list the adapter shows. The text watcher rebuilds filteredCategories
 * from allCategories on every change. clearInputSearch, which the adapter receives as this
 * fragment, restores the full list. Both lists must be changed in place, because the adapter keeps
 * the filteredCategories object it was given.
 */
package pec.fragment.view;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.volley.Response;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;
import java.util.Collection;

import pec.core.custom_view.old.EditTextPersian;
import pec.core.model.responses.CarCategory;
import pec.fragment.adapter.CarTypeAdapter;
import pec.fragment.interfaces.InsuranceThirdPInterface;
import pec.fragment.interfaces.OnInputTextCleanCallback;
import pec.fragment.ref.BaseChildFragment;
import pec.webservice.system.Operation;
import pec.webservice.system.UniqueResponse;
import pec.webservice.system.WebserviceManager;
import pec.core.dialog.old.DialogWebserviceResponse;

public class InsuranceThirdPCarTypeFragment extends BaseChildFragment implements OnInputTextCleanCallback {
    private RecyclerView recyclerView;
    CarTypeAdapter adapter;
    private EditTextPersian searchInput;

    /**
     * allCategories holds every fetched category, and filteredCategories is the same list object
     * handed to CarTypeAdapter. The filtered list may only be cleared and refilled; assigning a
     * new list would leave the adapter showing the old one.
     */
    ArrayList<CarCategory> allCategories = new ArrayList<>();
    ArrayList<CarCategory> filteredCategories = new ArrayList<>();
    private InsuranceThirdPInterface listener;

    /**
     * The listener is kept on the instance rather than in arguments, and onViewCreated passes it
     * straight to the adapter.
     */
    public static InsuranceThirdPCarTypeFragment newInstance(InsuranceThirdPInterface listener) {
        InsuranceThirdPCarTypeFragment fragment = new InsuranceThirdPCarTypeFragment();
        fragment.listener = listener;
        return fragment;
    }

    @Override
    public int getServiceIdCode() {
        return 121;
    }

    @Override
    public void bindView() {

    }

    @Override
    public void setHeader() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return getTheme(getActivity(), inflater).inflate(R.layout.fragment_car_type, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
        searchInput = (EditTextPersian) view.findViewById(R.id.etSearch);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new CarTypeAdapter(getAppContext(), filteredCategories, listener, this, this);
        recyclerView.setAdapter(adapter);
        // The grid starts empty; rows appear only once the web service response fills
        // filteredCategories.
        adapter.notifyDataSetChanged();

        showLoading();
        new WebserviceManager(getContext(), Operation.GET_CAR_BRAND_LIST, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                UniqueResponse uniqueResponse = (UniqueResponse) response;
                hideLoading();
                // Status 0 is the success case. Both lists are filled from the same collection, so
                // they start with equal contents.
                if (uniqueResponse.Status == 0) {
                    allCategories.clear();
                    filteredCategories.clear();
                    Collection<CarCategory> temp = (Collection<CarCategory>) uniqueResponse.Data;
                    allCategories.addAll(temp);
                    filteredCategories.addAll(temp);
                    adapter.notifyDataSetChanged();
                } else {
                    // On failure neither list is touched, so any earlier contents stay on screen.
                    DialogWebserviceResponse.showDialogWebserviceResponse(getContext(), uniqueResponse.Message);
                    hideLoading();
                }
            }
        }
        ).start();

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Matching is a case-sensitive substring test on the title. For example, typing
                // "dan" keeps a title "Sedan A" but drops "sedan b".
                filteredCategories.clear();
                for (CarCategory carCategory : allCategories) {
                    boolean containsName = carCategory.getTitle().contains(s);
                    if (containsName) {
                        filteredCategories.add(carCategory);
                        adapter.notifyDataSetChanged();
                    }
                }
                // For empty text, String.contains("") is true for every title, so the loop has
                // already kept all of them. This block resets the list to allCategories in order
                // anyway.
                if (s.length() <= 0) {
                    /*clear filtered on empty text*/
                    filteredCategories.clear();
                    filteredCategories.addAll(allCategories);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void clearInputSearch() {
        // setText("") fires onTextChanged, which restores the full list on its own; the refill
        // here repeats that. When the box is already empty, only the adapter refresh runs.
        if (searchInput.getText().length() > 0) {
            searchInput.setText("");
            filteredCategories.clear();
            filteredCategories.addAll(allCategories);
        }
        adapter.notifyDataSetChanged();
    }
}
