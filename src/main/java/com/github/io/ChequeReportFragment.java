/*
 * Shows a list of deposit items handed in through the fragment arguments. newInstance stores the
 * list under "dep", and onViewCreated reads it back. It then calls init to set up the empty-state
 * views, list and adapter, hideProgress to fill the header, and showDeposits to push the list into
 * the adapter. That order must be kept, because the header and list steps use the binding and
 * adapter that onCreateView and init create.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class ChequeReportFragment extends BaseFragment implements ReportSheetsView {


    private View rootView;

    /**
     * The deposit list being shown. onViewCreated replaces it with the argument list, and
     * updateEmptyState and showDeposits read it.
     */
    private ArrayList<ReportModel.DepositItem> depositList = new ArrayList<>();
    private ChequeSheetAdapter2 adapter;
    private ReportPresenter presenter;
    private FragmentHbChequeRegisterReportSheetsBinding binding;

    @Override
    public void hideProgress() {

        // Both this close image and the fab call showProgress.
        rootView.findViewById(R.id.imgClose).setOnClickListener(v -> ChequeReportFragment.this.showProgress());
        TextViewPersian title = rootView.findViewById(R.id.txtTitle);
        // The header title comes from the service whose id is getLayoutId(), 632, read from the
        // local DAO.
        title.setText(DaoRegistry.getInstance(getContext2())
                .serviceDao.getService(getLayoutId())
                .getUnDashTitle());
        rootView.findViewById(R.id.imgHelp).setVisibility(View.GONE);
        title.setVisibility(View.VISIBLE);
        rootView.findViewById(R.id.imgHistory).setVisibility(View.GONE);

    }


    @Override
    public int getLayoutId() {
        // Used as the service id for the header title, not as a layout resource; onCreateView
        // inflates its own layout.
        return 632;
    }

    public static ChequeReportFragment newInstance(ArrayList<ReportModel.DepositItem> depositList) {
        Bundle args = new Bundle();
        args.putSerializable("dep", depositList);
        ChequeReportFragment fragment = new ChequeReportFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {



        // The binding is made from the root inflated here, so binding and rootView share one
        // hierarchy, which hideProgress searches by id.
        rootView = this.wrapInflater(getActivity(), inflater).inflate(
                R.layout.fragment_hb_cheque_register_report_sheets, container, false);

        binding = FragmentHbChequeRegisterReportSheetsBinding.bind(rootView);
        return binding.getRoot();
    }


    @Override
    public void init() {
        // The empty message and the list both start hidden until updateEmptyState picks one.
        binding.layoutRoot.setVisibility(View.GONE);
        binding.titleView.setText("موردی یافت نشد.");
        binding.layoutList.setVisibility(View.GONE);



        binding.recyclerView.setNestedScrollingEnabled(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // onLoadMore is empty, so scrolling to the end loads nothing more.
        binding.recyclerView.addOnScrollListener(new EndlessScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
            }
        });
        // The adapter starts empty, and showDeposits fills it.
        adapter = new ChequeSheetAdapter2(getActivityCompat(), new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);

        binding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChequeReportFragment.this.showProgress();
            }
        });
    }

    @Override
    public void showError() {
        UiHelper.showPage(getContext2(), ChequeReportFragment.this, null);
    }

    @Override
    public void showDeposits(ArrayList<ReportModel.DepositItem> items) {
        // Reads depositList rather than items. onViewCreated passes that same list, so both refer
        // to the same data.
        updateEmptyState();
        adapter.updateItems(depositList);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());
        presenter = new ReportPresenter(this);

        if (getArguments() != null) {
            depositList.clear();
            // The argument list replaces the field. The clear above empties the previous list
            // object, not the new one.
            depositList = (ArrayList<ReportModel.DepositItem>) getArguments().getSerializable("dep");
            init();
            hideProgress();
            showDeposits(depositList);
        }
    }

    @Override
    public void updateEmptyState() {
        // A non-empty list shows the list and hides the message. For example, three deposits show
        // the list, and zero deposits show the message.
        if (depositList.size() > 0) {
            binding.layoutRoot.setVisibility(View.GONE);
            binding.layoutList.setVisibility(View.VISIBLE);
        } else {
            binding.layoutRoot.setVisibility(View.VISIBLE);
            binding.titleView.setText("موردی یافت نشد.");
            binding.layoutList.setVisibility(View.GONE);
        }
    }
}
