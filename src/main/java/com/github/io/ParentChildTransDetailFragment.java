/*
 * Fragment that lists StatementSegment items in a vertical RecyclerView through ChildTransAdapter,
 * passing itself as the item listener. newInstance stores the list under the "data" key.
 * onCreateView inflates the layout and binds it, and onViewCreated then runs init, which reads
 * that key back, before hideProgress shows a fixed title and a close icon whose click calls
 * showProgress.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class ParentChildTransDetailFragment extends BaseFragment implements ChildTransItemListener {
    private View rootView;
    private FragmentParentChildTransDetailBinding binding;

    public static ParentChildTransDetailFragment newInstance(ArrayList<StatementSegment> list) {
        ParentChildTransDetailFragment fragment = new ParentChildTransDetailFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", list);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return 472;
    }

    @Override
    public void init() {
        // getArguments is non-null here only because onViewCreated returns early when it is null;
        // the list itself is null if the "data" key was never set.
        ArrayList<StatementSegment> list = (ArrayList<StatementSegment>) getArguments().getSerializable("data");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this registers the fragment as the ChildTransItemListener for item events.
        ChildTransAdapter adapter = new ChildTransAdapter(getActivity(), this, list);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(com.telnono.lib.binding.R.layout.fragment_parent_child_trans_detail, container, false);
        // binding is set here, so init must run after onCreateView or it would dereference null.
        binding = FragmentParentChildTransDetailBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());

        // Without arguments init is skipped, since it reads the list from them, and showProgress
        // is called instead.
        if (getArguments() == null) {
            showProgress();
            return;
        }

        init();

        hideProgress();
    }

    @Override
    public void hideProgress() {
        // rootView comes from onCreateView, so this method must not run before the view is
        // inflated.
        rootView.findViewById(com.telnono.lib.binding.R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(com.telnono.lib.binding.R.id.txtTitle)).setText("گردش حساب فرزند");
        rootView.findViewById(com.telnono.lib.binding.R.id.imgClose).setVisibility(View.VISIBLE);
        // Clicking the close icon calls showProgress, and each call to hideProgress sets this
        // listener again.
        rootView.findViewById(com.telnono.lib.binding.R.id.imgClose).setOnClickListener(view -> {
            showProgress();
        });
    }
}
