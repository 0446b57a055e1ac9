/*
 * Shows a list of active sessions in a fragment whose view comes from a generated binding.
 * onCreateView inflates the binding, then onViewCreated creates a SessionsPresenter and starts
 * loading, and the presenter reports back through the SessionsView callbacks. init must have run
 * before onSessionsLoaded, because the adapter is only assigned there. The sessions list is shared
 * with the adapter, so refilling it and notifying the adapter updates the rows.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import java.util.ArrayList;

public class ActiveSessionsFragment extends BaseFragment implements SessionsView {

    private SesFragmentBinding binding;


    public static ActiveSessionsFragment newInstance() {
        final ActiveSessionsFragment fragment = new ActiveSessionsFragment();
        final Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private SessionsPresenter presenter;

    private SessionsAdapter adapter;
    /**
     * This exact instance is handed to the adapter in init. It must be mutated in place, never
     * reassigned, or the adapter would keep showing the old list.
     */
    private ArrayList<Models.DeviceInfo2> sessions = new ArrayList<>();

    @Override
    public void onSessionsLoaded(Models response) {
        // Refills the same list the adapter was given in initViews, so earlier entries are replaced
        // rather than kept.
        sessions.clear();
        sessions.addAll(response.sessions);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void hideProgress() {
        // Sets up the header: the close icon calls onSuccess, the title text is set and shown, and
        // the help and history icons are hidden. It reads from the binding, so it only works after
        // onCreateView.
        ActiveSessionsFragment fragment = ActiveSessionsFragment.this;
        final ImageView img = binding.getRoot().findViewById(R.id.imgClose);
        img.setOnClickListener(view -> fragment.onSuccess());
        final TextViewPersian txtTitle = binding.getRoot().findViewById(R.id.txtTitle);
        txtTitle.setText("\u0646\u0634\u0633\u062a \u0647\u0627\u06cc \u0641\u0639\u0627\u0644");
        ImageView help = binding.getRoot().findViewById(R.id.imgHelp);
        help.setVisibility(View.GONE);
        txtTitle.setVisibility(View.VISIBLE);
        ImageView img2 = binding.getRoot().findViewById(R.id.imgHistory);
        img2.setVisibility(View.GONE);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void init() {
        adapter = new SessionsAdapter(getActivity(), sessions);
        // setHasFixedSize(false) lets the RecyclerView resize itself when the number of sessions
        // changes.
        binding.recyclerView.setHasFixedSize(false);
        binding.recyclerView.setAdapter(adapter);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attachToParent is needed because the fragment framework attaches the
        // returned root itself.
        binding = SesFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is created for each view creation, so a recreated view starts a fresh
        // load.
        this.presenter = new SessionsPresenter(this);
        presenter.loadData();
    }
}
