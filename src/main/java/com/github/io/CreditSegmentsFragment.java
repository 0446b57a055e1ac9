/*
 * Shows a list of IdTitleItem segments and opens detail screens from it. newInstance keeps the
 * list and the title in plain fields, not in the arguments Bundle. onCreateView inflates the
 * layout and binds it. onViewCreated then creates a ChequeInquiryHelper with this fragment as its
 * contract, refreshes it and builds the list, whose item taps go to presenter.requestCardSegment.
 * The SegmentsContract callbacks openSegment and openSegmentItem push CreditInvoiceFragment or
 * SegmentDetailFragment through FragmentNavigator.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class CreditSegmentsFragment extends BaseFragment implements SegmentsContract {
    private CreditSegmentsBinding binding;
    View rootView;
    private ArrayList<IdTitleItem> segments;
    ChequeInquiryHelper presenter;
    private String title;


    @Override
    public int getLayoutId() {
        // hideProgress also uses this value as the key for the service title lookup.
        return 109;
    }

    @Override
    public void onRefresh() {
    }

    public static CreditSegmentsFragment newInstance(ArrayList<IdTitleItem> segments, String title) {
        CreditSegmentsFragment fragment = new CreditSegmentsFragment();
        fragment.segments = segments;
        fragment.title = title;
        return fragment;
    }

    @Override
    public void openSegment(SettlementResponse settlement) {
        FragmentNavigator.showFragment(getContext2(), CreditInvoiceFragment.newInstance(settlement));
    }

    @Override
    public void openSegmentItem(SettlementResponse settlement, IdTitleItem segment) {
        FragmentNavigator.showFragment(getContext2(), SegmentDetailFragment.newInstance(settlement, segment));
    }

    /**
     * Needs binding from onCreateView and a non-null presenter, because each tap calls
     * presenter.requestCardSegment with the stored title.
     */
    public void setupList(ArrayList<IdTitleItem> segmentList) {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        SegmentAdapter adapter = new SegmentAdapter(getActivity(), segmentList, segment -> {
            presenter.requestCardSegment(segment,title);
        });
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void hideProgress() {
        // Sets up the header: a tap on the close icon calls showProgress, the help icon is hidden,
        // and the title text comes from the service record looked up by getLayoutId().
        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
            }
        });
        TextViewPersian txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        ImageView imgHelp = rootView.findViewById(R.id.imgHelp);
        imgHelp.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_credit_segments, container, false);
        binding = CreditSegmentsBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The presenter must exist before setupList, since the adapter's click lambda calls it;
        // segments must already be set by newInstance.
        presenter = new ChequeInquiryHelper(this);
        presenter.refresh();
        setupList(segments);
    }

    @Override
    public void init() {
    }
}
