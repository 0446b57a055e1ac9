/*
 * Bottom sheet that lists a fixed set of reasons through ReasonAdapter. When one is tapped, it
 * passes that position to an OnReasonSelectedListener and closes itself.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

public class ReasonDialogFragment extends BaseBottomSheetFragment implements ReasonAdapter.OnItemClickListener {

    private ChequeTypeBinding binding;
    private ReasonAdapter adapter;
    private OnReasonSelectedListener listener;

    /**
     * Handed to ReasonAdapter in this order.
     */
    private String[] reasons = { "در راه", "نقد شده", "برگشت خورده", "ارسال به کلر", "برگشت کالا", "عودت چک برگشتی", "هنوز اقدام نشده", "عودت بدون اقدام" };

    /**
     * create an instance of this fragment
     *
     */
    public static ReasonDialogFragment newInstance(){
        // The empty bundle matters, because onViewCreated dismisses the sheet when no arguments
        // are set.
        ReasonDialogFragment fragment = new ReasonDialogFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onClick(int position) {
        // The listener is optional; the sheet closes whether or not one is set.
        if(listener != null){
            listener.onSelected(position);
        }
        dismiss();
    }

    /**
     * set dialog listener
     */
    public void setListener(OnReasonSelectedListener listener){
        // Held only in a field, not in the arguments, so it must be set again on any new instance.
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ChequeTypeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(getArguments() == null){
            dismiss();
        }
        // The icon closes the sheet without reporting any selection.
        binding.icon.setOnClickListener(v -> dismiss());
        binding.list.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The fragment itself is the adapter's click listener, which routes taps to onClick.
        adapter = new ReasonAdapter(getActivity(), reasons, this);
        binding.list.setAdapter(adapter);
    }


    public interface OnReasonSelectedListener {
        void onSelected(int i);
    }
}
