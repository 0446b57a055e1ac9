/*
 * newInstance stores the Deposit in the arguments, and onViewCreated reads it back, builds the
 * list through init and sets up the header. It then asks ChequeSheetsPresenter to load sheets only
 * for account types containing JARI_ACCOUNT, and calls showProgress otherwise. Loaded sheets
 * arrive through addSheets, are accumulated in a local list and pushed to the adapter, while
 * updateEmptyState swaps between the container and rootLayout.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

/**
 * Lists cheque sheets for the account in the Deposit passed through newInstance.
 */
public class ChequeSheetsFragment extends BaseFragment implements ChequeSheetsView {

    private View rootView;

    private FragmentChequeSheetsListBinding binding;

    private ChequeBooksAdapter adapter;
    private ChequeSheetsPresenter presenter109;
    private Deposit dependency;
    /**
     * Accumulates every batch passed to addSheets; nothing here clears it, so repeated loads
     * append rather than replace.
     */
    private ArrayList<ChequeBookResponse.ChequeBook> sheets = new ArrayList<>();


    public static ChequeSheetsFragment newInstance(Deposit cardInfo) {
        ChequeSheetsFragment chequeSheetsFragment = new ChequeSheetsFragment();

        Bundle bundle = new Bundle();
        // Stored as Serializable under the key dep, the same key onViewCreated reads.
        bundle.putSerializable("dep", cardInfo);
        chequeSheetsFragment.setArguments(bundle);
        return chequeSheetsFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Header setup: close calls showProgress, the title comes from service 630, and help and
     * history are hidden.
     */
    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).
                setOnClickListener(v -> showProgress());
        TextViewPersian txtTitle = ((TextViewPersian) rootView.findViewById(R.id.txtTitle));
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        ((ImageView) rootView.findViewById(R.id.imgHistory)).setVisibility(View.GONE);

    }

    @Override
    public int getLayoutId() {
        return 630;
    }


    @Override
    public void init() {
        binding.recyclerView.setNestedScrollingEnabled(false);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Needs dependency to be set already, because the deposit number is read here; the adapter
        // starts with an empty list and is filled by addSheets.
        adapter = new ChequeBooksAdapter(getActivity(), new ArrayList<>(), dependency.getDepositNumber());

        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void showProgress9() {
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void addSheets(ArrayList<ChequeBookResponse.ChequeBook> sheets) {
        // New sheets are appended before the empty state is checked, and the adapter always
        // receives the full accumulated list, not just this batch.
        this.sheets.addAll(sheets);
        updateEmptyState();
        adapter.setSheets(this.sheets);
    }

    @Override
    public void updateEmptyState() {
        // A non-empty list hides rootLayout and shows container; an empty list does the reverse.
        if (sheets.size() > 0) {
            binding.rootLayout.setVisibility(View.GONE);
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.container.setVisibility(View.GONE);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_cheque_sheets_list, container, false);

        binding = FragmentChequeSheetsListBinding.bind(rootView);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(this.getClass().getSimpleName());

        presenter109 = new ChequeSheetsPresenter(this);

        // Without arguments nothing below runs, so init is skipped and adapter and dependency stay
        // null.
        if (getArguments() != null) {

            dependency = (Deposit) getArguments().getSerializable("dep");

            // init must come after the dependency is read, because it uses the deposit number.
            init();
            hideProgress();
            // Only account types containing JARI_ACCOUNT are loaded: a type such as JARI_ACCOUNT_X
            // loads, and any other type calls showProgress instead.
            if (dependency.getAccountType().contains("JARI_ACCOUNT")) {
                presenter109.load(dependency);
            } else {
                showProgress();
            }
        }

    }
}
