/*
 * Shows a list of partners in a RecyclerView and sets whether the submit button is visible from an
 * int display mode passed in the argument bundle. newInstance stores the mode, and onCreateView
 * inflates the layout into rootView. onViewCreated then runs init, which creates and starts the
 * presenter, finds the views and attaches the click listener. If the mode argument is present,
 * init also builds the adapter and layout manager, and it always ends by asking the presenter to
 * refresh. A click on the add-partner button calls presenter.saveState, and onResultReceived opens
 * AddPartnerFragment with the bundle it is given.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.fr.pr.data.MockPartner;

import java.util.ArrayList;

@Deprecated
public class PartnersInfoFragment extends BaseFragment implements View.OnClickListener, PartnerListView {

    private static final String TAG = "qW0";
    private static final String ARG_KEY = "";

    /**
     * Set in onCreateView, so init, which looks up every view through it, only works after
     * inflation.
     */
    private View rootView;
    private RelativeLayout submitButton;
    private RelativeLayout addPartnerButton;
    private PartnerAdapter adapter;
    private PartnerPresenter presenter;
    private RecyclerView partnersList;

    /**
     * Returns the fragment with the display mode stored in its argument bundle.
     */
    public static PartnersInfoFragment newInstance(int displayMode) {
        PartnersInfoFragment partnersFragment = new PartnersInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_KEY, displayMode);
        partnersFragment.setArguments(bundle);
        return partnersFragment;
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void onResultReceived(Bundle getData) {
        // The received bundle becomes the new fragment's arguments, replacing whatever newInstance
        // set, before FragmentNavigator shows it.
        AddPartnerFragment addPartnerFragment = AddPartnerFragment.newInstance();
        addPartnerFragment.setArguments(getData);
        FragmentNavigator.showFragment(getContext(), addPartnerFragment);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init() {
        presenter = new PartnerPresenter();
        presenter.init(getActivity(), this);
        addPartnerButton = rootView.findViewById(R.id.btn_add_partner);
        partnersList = rootView.findViewById(R.id.rv_partners);
        addPartnerButton = rootView.findViewById(R.id.btn_add_partner);
        submitButton = rootView.findViewById(R.id.btn_submit);
        addPartnerButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        Bundle bundle = getArguments();
        // Without the mode argument no adapter or layout manager is attached, and the submit
        // button keeps its layout visibility, but refreshPartners below still runs.
        if (bundle != null && bundle.containsKey(ARG_KEY)) {
            int displayMode = bundle.getInt(ARG_KEY);
            adapter = new PartnerAdapter(getActivity(), displayMode);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            // With reverse layout the first list item is drawn at the bottom and later items stack
            // upward.
            layoutManager.setReverseLayout(true);
            partnersList.setLayoutManager(layoutManager);
            partnersList.setHasFixedSize(true);
            partnersList.setAdapter(adapter);
            // Mode 0 shows submit, mode 1 hides it while keeping its space, and any other value
            // leaves it as inflated.
            switch (displayMode) {
                case 0:
                    submitButton.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    submitButton.setVisibility(View.INVISIBLE);
                    break;
            }
        }
        // Called after the adapter is set up, because showPartners writes straight into the
        // adapter.
        presenter.refreshPartners();
    }


    @Override
    public void showPartners(ArrayList<MockPartner> mockPartnerArrayList) {
        // The adapter exists only if init found the display-mode argument.
        adapter.setPartners(mockPartnerArrayList);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading13() {

    }


    @Override
    public void onClick(View view) {
        // Only the add-partner button is handled here; the submit button has this listener but no
        // branch.
        if (view.getId() == R.id.btn_add_partner) {
            presenter.saveState();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile_partners_info, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports the simple class name through showError before init runs.
        showError(this.getClass().getSimpleName());
        init();
        hideProgress();
    }
}
