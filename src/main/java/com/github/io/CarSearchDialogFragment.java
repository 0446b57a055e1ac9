/*
 * Bottom sheet that lists BillItem entries and reports the one the user picks. newInstance stores
 * the list in the arguments under "data". onViewCreated reads it back and feeds it to a
 * SelectIdAdapter that calls this fragment's onItemSelected. A pick either opens a service page
 * (id 316) or goes to the listener set through setOnCarSelectedListener, and the sheet is
 * dismissed in both cases.
 */
package com.github.io;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

public class CarSearchDialogFragment extends BaseBottomSheetFragment implements SelectIdAdapter.OnItemSelectListener {
    private OnCarSelectedListener listener;
    private DialogCarSearchBinding binding;

    public static CarSearchDialogFragment newInstance(ArrayList<BillItem> data) {
        CarSearchDialogFragment fragment = new CarSearchDialogFragment();
        Bundle args = new Bundle();
        // This key must match the one read back in onViewCreated.
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    public interface OnCarSelectedListener {
        void onCarSelected(BillItem car);
    }

    public void setOnCarSelectedListener(OnCarSelectedListener listener) {
        this.listener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogCarSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null)
            dismiss();
        binding.cancel.setOnClickListener(view1 -> dismiss());
        ArrayList<BillItem> data2 = (ArrayList<BillItem>) getArguments().getSerializable("data");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Passing this makes onItemSelected the adapter's selection callback.
        SelectIdAdapter adapter = new SelectIdAdapter(getActivity(), data2, this);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemSelected(BillItem data) {
        // Id 316 does not reach the listener; it opens a service page through UiHelper instead.
        if (data.id == 316) {
            UiHelper.openService(getContext(), 316, "https://service.example/", "");
        } else {
            // The listener is optional; with none set, the pick is dropped but the sheet still
            // closes.
            if (listener != null) {
                listener.onCarSelected(data);
            }
        }
        dismiss();
    }
}
