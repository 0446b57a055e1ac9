/*
 * Shows a list of cheque items, passed in at creation, in a RecyclerView and switches to an
 * empty-state view when the list is empty. newInstance stores the list under "item". onViewCreated
 * reads it back into items, then calls init to set up an empty adapter, hideProgress to fill the
 * header, and showItems to show the list. updateEmptyState decides visibility from the items
 * field, so that field must be assigned before showItems runs.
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

public class ChequeConfirmSheetsFragment extends BaseFragment implements ChequeSheetView {

    private ChequeSheetPresenter presenter;
    private ChequeSheetsAdapter adapter;
    private FragmentChequeConfirmSheetsBinding binding;
    private View rootView;

    @Override
    public int getLayoutId() {
        return 633;
    }

    /**
     * Holds the list read from the arguments; updateEmptyState checks this field, not the list
     * passed to showItems.
     */
    private ArrayList<ItemModel.Item> items = new ArrayList<>();

    public static ChequeConfirmSheetsFragment newInstance(ArrayList<ItemModel.Item> items) {
        ChequeConfirmSheetsFragment fragment = new ChequeConfirmSheetsFragment();
        Bundle args = new Bundle();
        // Stored as Serializable under "item", the key onViewCreated reads back. The list must be
        // non-null, because updateEmptyState calls size() on it.
        args.putSerializable("item", items);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void hideProgress() {
        ((ImageView) rootView.findViewById(R.id.imgClose)).setOnClickListener(v -> ChequeConfirmSheetsFragment.this.showProgress());
        TextViewPersian textViewPersian = (TextViewPersian) rootView.findViewById(R.id.txtTitle);
        // The title comes from the service record that serviceDao returns for getLayoutId(), so
        // that id must match a stored service.
        textViewPersian.setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        ((ImageView) rootView.findViewById(R.id.imgHelp)).setVisibility(View.GONE);
        textViewPersian.setVisibility(View.VISIBLE);
        ((ImageView) rootView.findViewById(R.id.imgHistory)).setVisibility(View.GONE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_cheque_confirm_sheets, container, false);
        binding = FragmentChequeConfirmSheetsBinding.bind(rootView);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        presenter = new ChequeSheetPresenter(this);
        if (getArguments() != null) {
            items.clear();
            // Replaces the field with the list from the arguments; the clear above only empties
            // the old list object.
            items = (ArrayList<ItemModel.Item>) getArguments().getSerializable("item");
            // The order matters: init creates the adapter and hideProgress needs rootView, and
            // both must run before showItems hands the list to the adapter.
            init();
            hideProgress();
            showItems(items);
        }
    }

    @Override
    public void init() {
        binding.container.setVisibility(View.GONE);
        binding.buttonRow.setVisibility(View.GONE);
        binding.recyclerView.setNestedScrollingEnabled(false);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Starts empty; rows arrive only through adapter.updateItems in showItems.
        adapter = new ChequeSheetsAdapter(getActivity(), new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        binding.fab.setOnClickListener(view -> ChequeConfirmSheetsFragment.this.showProgress());
    }

    @Override
    public void showDialog() {
        UiHelper.showPage(getContext2(), this, null);
    }

    @Override
    public void showItems(ArrayList<ItemModel.Item> items) {
        // Visibility is set first from the items field, then the adapter receives the argument
        // list.
        updateEmptyState();
        adapter.updateItems(items);
    }

    @Override
    public void updateEmptyState() {
        // A non-empty list hides container and shows buttonRow. An empty one shows container with
        // its message in titleText and hides buttonRow.
        if (items.size() > 0) {
            binding.container.setVisibility(View.GONE);
            binding.buttonRow.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.VISIBLE);
            binding.titleText.setText("موردی یافت نشد.");
            binding.buttonRow.setVisibility(View.GONE);
        }
    }
}
