/*
 * Lists the user's partners and offers a button to add one. bindView creates a
 * PartnersInfoPresenter, points it back at this fragment as its view, and builds the adapter from
 * the mode argument. It then feeds the adapter mock partners through the view interface. Mode 0
 * shows the submit button and the row checkboxes, and mode 1 hides both. Adding a partner opens
 * AddPartnerFragment with an empty argument bundle.
 */
package pec.fragment.profile.partners;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import ir.quavilin.cynevik.R;

import java.util.ArrayList;

import pec.core.tools.Util;
import pec.fragment.profile.data.MockPartner;
import pec.fragment.ref.BaseFragment;

public class PartnersInfoFragment extends BaseFragment implements View.OnClickListener, PartnersInfoView {

    private View rootView;
    private PartnersInfoPresenter presenter;
    private PartnerRecyclerAdapter adapter;
    private RelativeLayout addPartnerButton;
    private RelativeLayout submitButton;
    private RecyclerView partnersList;

    /**
     * bindView reads mode back, and PartnerViewHolder.bind shows how rows use it.
     */
    public static PartnersInfoFragment newInstance(int mode) {
        PartnersInfoFragment fragment = new PartnersInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile_partners_info, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setFragmentTAG(PartnersInfoFragment.class.getSimpleName());
        bindView();
        setHeader();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add_partner:

                Bundle bundle = new Bundle();
                // Goes through the presenter's view, which bindView set to this fragment, so it
                // ends up calling addPartner here with an empty bundle.
                presenter.view.addPartner(bundle);
                break;
        }
    }

    @Override
    public int getServiceIdCode() {
        return 0;
    }

    @Override
    public void bindView() {
        // The presenter's fields are filled directly. view must be set before the calls at the end
        // of this method use it.
        presenter = new PartnersInfoPresenter();
        presenter.view = this;
        presenter.context = getActivity();

        addPartnerButton = (RelativeLayout) rootView.findViewById(R.id.btn_add_partner);
        partnersList = (RecyclerView) rootView.findViewById(R.id.rv_partners);
        addPartnerButton = (RelativeLayout) rootView.findViewById(R.id.btn_add_partner);
        submitButton = (RelativeLayout) rootView.findViewById(R.id.btn_submit);

        addPartnerButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);

        // The adapter is created only when a mode argument exists. setData below uses the adapter,
        // so this fragment expects to be created through newInstance.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("mode")) {
                int mode = bundle.getInt("mode");
                adapter = new PartnerRecyclerAdapter(getActivity(), mode);
                // layout manager
                LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, true);
                // The manager was built with reverseLayout set to true, so item 0 sits at the
                // bottom and later items stack above it.
                partnersList.setLayoutManager(layoutManager);
                // Tells RecyclerView that adapter changes do not alter the list's own size, so it
                // can skip re-measuring the list itself.
                partnersList.setHasFixedSize(true);
                // setting adapter
                partnersList.setAdapter(adapter);
                switch (mode) {
                    case 0:
                        submitButton.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        submitButton.setVisibility(View.INVISIBLE);
                        break;
                }

            }
        }
        presenter.view.showProgressLoading();
        // Loads the presenter's one mock partner into the adapter.
        presenter.view.setData(PartnersInfoPresenter.createMockPartners());
    }

    @Override
    public void setHeader() {

    }

    @Override
    public void showProgressLoading() {

    }

    @Override
    public void hideProgressLoading() {

    }

    @Override
    public void setData(ArrayList<MockPartner> partners) {
        adapter.setData(partners);
    }

    @Override
    public void addPartner(Bundle bundle) {

        AddPartnerFragment addPartnerFragment = AddPartnerFragment.newInstance();
        // Replaces any arguments set by newInstance. The bundle from onClick has no KEY_PARTNER,
        // so the form opens blank with the default title.
        addPartnerFragment.setArguments(bundle);
        Util.Fragments.addFragment(getContext(), addPartnerFragment);
    }
}
