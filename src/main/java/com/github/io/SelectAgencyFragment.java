package com.github.io;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

/**
 * Lists agencies from the presenter in a RecyclerView, narrows them by the search box text, and
 * hands the chosen agency back to the parent fragment manager as a fragment result before removing
 * itself.
 */
public class SelectAgencyFragment extends BaseFragment implements ItemsCallback, SelectAgencyAdapter.OnAgencySelectListener {

    public static final String TAG = "ParsiCardSelectAgencyFragment";
    private SelectAgencyBinding binding;
    private SelectAgencyAdapter agencyAdapter;
    /**
     * Full, unfiltered list from the last load; filtering always starts from this list and gives
     * the adapter a new list, so clearing the search restores every agency.
     */
    private ArrayList<Agency> agencies;
    /**
     * Created in onCreateView and used only to delay filtering after each text change.
     */
    private Handler handler;
    private View rootView;
    private ListPresenter presenter;

    @Override
    public int getLayoutId() {
        return 466;
    }

    @Override
    public void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        agencyAdapter = new SelectAgencyAdapter(getActivity(), this, this);
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_right_to_left);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(agencyAdapter);
        binding.titleText.setText("\u0646\u0632\u062f\u06CC\u06A9\u200c\u062A\u0631\u06CC\u0646 \u0646\u0645\u0627\u06CC\u0646\u062F\u06AF\u06CC \u06A9\u0647 \u0627\u0645\u06A9\u0627\u0646 \u0645\u0631\u0627\u062C\u0639\u0647 \u062D\u0636\u0648\u0631\u06CC \u0648 \u062F\u0631\u06CC\u0627\u0641\u062A \u06A9\u0627\u0631\u062A \u062E\u0648\u062F \u0631\u0627 \u062F\u0627\u0631\u06CC\u062F \u0627\u0646\u062A\u062E\u0627\u0628 \u0646\u0645\u0627\u06CC\u06CC\u062F.");
        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(final Editable editable) {
                // The Editable is live, so each delayed run reads the text as it is when the run
                // happens, not as it was at the keystroke; runnables from quick typing are not
                // cancelled, so each one still filters.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            filterAgencies(editable.toString());
                        } catch (Exception e) {
                        }
                    }
                }, 200);
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle bundle) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_select_agency, container, false);
        binding = SelectAgencyBinding.bindView(rootView);
        setHasOptionsMenu(true);
        handler = new Handler();
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());
        // The presenter is given this fragment as its callback, so the results of refresh arrive
        // through onAgenciesLoaded.
        presenter = new ListPresenter(this);
        presenter.refresh();
    }

    @Override
    public void onAgenciesLoaded(ArrayList<Agency> agencies) {
        this.agencies = agencies;
        // The adapter first gets the full list, then the current search text is reapplied, so a
        // query typed before loading finished still narrows the new data.
        agencyAdapter.agencies = agencies;
        agencyAdapter.notifyDataSetChanged();
        filterAgencies(binding.searchInput.getText().toString());

        // An empty result shows an error toast and does not change the RecyclerView's visibility;
        // a non-empty one shows the list and replays its layout animation.
        if (agencies.size() == 0) {
            ToastHelper.showToast(getActivityCompat(), "\u062E\u0637\u0627 \u062F\u0631 \u062F\u0631\u06CC\u0627\u0641\u062A \u0627\u0637\u0644\u0627\u0639\u0627\u062A", AppConstants5.MessageType.ERROR);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            UiHelper.runLayoutAnimation(binding.recyclerView);
        }
    }

    private void filterAgencies(String constraint) {
        // Returns early when text changes before the first load, since there is nothing to filter
        // yet.
        if (agencies == null) return;
        ArrayList<Agency> filteredList = new ArrayList<>();
        for (Agency value : agencies) {
            // Plain case-sensitive substring match; an empty constraint matches every title,
            // because String.contains of an empty string is true, so with three agencies and an
            // empty box all three stay.
            if (value.agencyTitle.contains(constraint)) filteredList.add(value);
        }
        agencyAdapter.agencies = filteredList;
        agencyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAgencySelected(Agency agency) {
        // The agency is passed whole as a Serializable under the key "agency"; a listener on the
        // parent fragment manager for "selectBranch" receives it.
        Bundle bundle = new Bundle();
        bundle.putSerializable("agency", agency);
        getParentFragmentManager().setFragmentResult("selectBranch", bundle);
        // Removal comes after the result is set, so the result is already posted when this
        // fragment leaves.
        FragmentNavigator.removeFragment(getHostActivity(), this);
    }

    @Override
    public void hideProgress() {
        // Shows the title view and close button found by id in the inflated root, and gives the
        // close button a click handler.
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText("\u0627\u0646\u062A\u062E\u0627\u0628 \u0646\u0645\u0627\u06CC\u0646\u062F\u06AF\u06CC");
        rootView.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.imgClose).setOnClickListener(view -> showProgress());
    }
}
