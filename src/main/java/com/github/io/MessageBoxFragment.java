/*
 * Lists inbox messages in a RecyclerView and shows a title view instead when there are none.
 * onCreateView inflates and binds the layout. onViewCreated then creates the presenter, asks it to
 * load messages and builds the adapter over presenter.messages. The fragment is passed to the
 * adapter as its click callback, and onClick repeats the same empty-or-not check.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.binding.R;

public class MessageBoxFragment extends BaseFragment implements ClickableCallback {

    private View rootView;
    private MessageInboxAdapter adapter;
    MessageBoxPresenter presenter;
    private FragmentMessageboxBinding binding;

    @Override
    public void hideProgress() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    public void onRetry() {

    }

    @Override
    public void init() {
        // Uses binding, which is only set in onCreateView, so this must run after the view exists.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
    }


    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        rootView = inflater.inflate(R.layout.fragment_messagebox, container, false);
        binding = FragmentMessageboxBinding.bind(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(
            final View view,
            @Nullable final Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);

        showError(getClass().getSimpleName());
        presenter = new MessageBoxPresenter(this);
        presenter.loadMessages();
        updateAdapter();
    }

    private void updateAdapter() {
        try {
            // Runs after loadMessages was called and reads whatever presenter.messages holds at
            // that moment. A size of zero shows the title and hides the list.
            adapter = new MessageInboxAdapter(getActivity(), presenter.messages, this);


            binding.recyclerView.setAdapter(adapter);
            if (presenter.messages.size() == 0) {
                binding.title.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.GONE);
            } else {
                binding.title.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            // failures while filling the list are ignored
        }
    }

    @Override
    public void onClick() {
        // Rechecks presenter.messages on each click, so the title/list switch follows the list's
        // current size.
        if (presenter.messages.size() == 0) {
            binding.title.setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
        } else {
            binding.title.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
        }
    }
}
