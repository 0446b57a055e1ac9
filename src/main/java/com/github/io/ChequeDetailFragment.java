/*
 * Shows cheque details as a vertical list of key-value rows. newInstance stores the list in the
 * fragment arguments, and onCreateView inflates the layout and keeps the root view and binding.
 * onViewCreated then reads the list back, sets the title and close button, and fills the
 * RecyclerView. Closing, like dismiss, calls showProgress.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class ChequeDetailFragment extends BaseFragment {
    FragmentChequeDetailBinding binding;
    private View rootView;
    private ArrayList<KeyValuePair> items;

    @Override
    public void init() {
    }

    private void onSetupEmpty() {
    }

    public void show3() {
        UiHelper.showPage(getContext2(), this, null);
    }

    public void dismiss() {
        showProgress();
    }

    private void setupList() {

        binding.contentView.setVisibility(View.VISIBLE);
        // The adapter gets the list exactly as read from the arguments; a missing key yields null
        // here.
        ItemSimpleAdapter aapter = new ItemSimpleAdapter(items);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setAdapter(aapter);
    }
    public static BaseFragment newInstance(ArrayList<KeyValuePair> items) {
        BaseFragment fragment = new ChequeDetailFragment();
        Bundle args = new Bundle();
        // The key must match the lookup in onViewCreated.
        args.putSerializable("customList",items);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Overridden to set up the header; it looks views up on rootView, so it only works after
     * onCreateView has run.
     */
    @Override
    public void hideProgress() {
        TextViewPersian txtTitle;
        txtTitle = rootView.findViewById(R.id.txtTitle);
        txtTitle.setVisibility(View.VISIBLE);
        txtTitle.setText("جزئیات چک");
        ImageView imgClose = rootView.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(v -> showProgress());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_hb_cheque_detail, container, false);
        binding = FragmentChequeDetailBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();

        // Without arguments nothing is read, the title is not set and the list is never shown;
        // with them, the header is set first and then the content view is made visible with its
        // adapter.
        if (getArguments() != null) {

            items = (ArrayList<KeyValuePair>) getArguments().getSerializable("customList");
            hideProgress();
            setupList();
        }
    }


}
