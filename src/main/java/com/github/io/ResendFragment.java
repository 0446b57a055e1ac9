/*
 * Screen that lists card requests and offers a resend action. onCreateView inflates
 * fragment_resend and binds it, onViewCreated creates and starts a ResendPresenter, and init sets
 * up the RecyclerView with a ResendListAdapter and a right-to-left layout animation and wires
 * resendLayout to presenter.resend. The presenter pushes rows through setItems, which swaps the
 * adapter's list and switches between the list and buttonsLayout. Tapping a row, or receiving a
 * RequestSubmitEvent with a nonzero id, opens RequestDetailFragment for that request id.
 */
package com.github.io;


import com.squareup.otto.Subscribe;
import android.os.Bundle;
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

public class ResendFragment extends BaseFragment implements ResendView, ResendListAdapter.OnItemClickListener {

    private View rootView;
    private ResendPresenter presenter;
    private FragmentResendBinding binding;
    private ResendListAdapter adapter;

    @Override
    public void hideProgress(){
        // The title comes from the service record keyed by getLayoutId(), so that number also
        // serves as the service key here.
        rootView.findViewById(R.id.txtTitle).setVisibility(View.VISIBLE);
        ((TextViewPersian) rootView.findViewById(R.id.txtTitle)).setText(DaoRegistry.getInstance(getContext2()).serviceDao.getService(getLayoutId()).getUnDashTitle());
        rootView.findViewById(R.id.imgClose).setVisibility(View.VISIBLE);
        // The close icon appears only once progress is hidden and ends the screen through
        // onSuccess.
        rootView.findViewById(R.id.imgClose).setOnClickListener(view -> onSuccess());
    }

    @Override
    public void onItemClick(CardRequestInfo item) {
        FragmentNavigator.showFragment(getActivity(), RequestDetailFragment.newInstance(item.requestId));
    }

    @Override
    public int getLayoutId() {
        // The same number is the service key read in hideProgress.
        return 466;
    }

    @Override
    public void init() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This fragment fills two of the adapter's arguments and is the target of onItemClick for
        // row taps.
        adapter = new ResendListAdapter(getActivity(), this, this);
        // Loaded once here; setItems replays it through UiHelper.runLayoutAnimation each time
        // non-empty data arrives.
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getActivity(), R.anim.layout_animation_right_to_left);
        binding.recyclerView.setLayoutAnimation(controller);
        binding.recyclerView.setAdapter(adapter);
        // The lambda reads presenter at click time, so the presenter only has to exist before the
        // first tap.
        binding.resendLayout.setOnClickListener(v -> presenter.resend());
    }

    public void setEmptyViewVisible(boolean visible) {
        // buttonsLayout acts as the empty view: it is shown when there are no rows and hidden
        // otherwise.
        if (visible) {
            binding.buttonsLayout.setVisibility(View.VISIBLE);
        } else {
            binding.buttonsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void setItems(ArrayList<CardRequestInfo> items) {
        // The list object is handed to the adapter as is and redrawn in full; items must not be
        // null because its size is read next.
        adapter.items = items;
        adapter.notifyDataSetChanged();
        // With an empty list the RecyclerView is hidden and the empty view shown; otherwise the
        // list is shown and the row animation replayed.
        if (items.size() == 0) {
            binding.recyclerView.setVisibility(View.GONE);
            setEmptyViewVisible(true);
        } else {
            setEmptyViewVisible(false);
            binding.recyclerView.setVisibility(View.VISIBLE);
            UiHelper.runLayoutAnimation(binding.recyclerView);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = wrapInflater(getActivity(), inflater).inflate(R.layout.fragment_resend, container, false);
        binding = FragmentResendBinding.bind(rootView);
        return rootView;
    }

    @Subscribe
    public void onRequestSubmit(RequestSubmitEvent submit) {
        try {
            // A request id of 0 means no detail screen opens; the presenter is told about the
            // submit in both cases, before any navigation.
            if (submit.getRequestId() != 0) {
                presenter.onRequestSubmitted();
                FragmentNavigator.showFragment(getActivity(), RequestDetailFragment.newInstance(submit.getRequestId()));
            } else
                presenter.onRequestSubmitted();
        } catch (Exception e) {
            // Any failure is printed and swallowed here, so it never propagates out of the bus
            // handler.
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showError(getClass().getSimpleName());
        // The presenter is created after onCreateView has set the binding, and start is called
        // right after construction.
        presenter = new ResendPresenter(this);
        presenter.start();
    }

}
