/*
 * Shows a list of billing items in a dialog and reports the user's choice to a host listener.
 * newInstance puts the list and an id into the arguments. onAttach takes the listener from the
 * parent fragment, or from the host context if there is no parent. onViewCreated reads the
 * arguments back and wires the back icon, the item card and the list adapter. A card click reports
 * the id and a row click reports its item through onBillClicked; either one then dismisses.
 * onDetach clears the listener, so later clicks reach no host.
 */
package com.github.io;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.telnono.lib.mpl.d.model.BillingItem;

import java.util.ArrayList;

public class BillingDialogFragment extends BaseDialogFragment implements BillingAdapter3.OnBillClickListener {
    private SelectBillBinding binding;
    private BillingSelectionListener listener;
    /**
     * Set from the "id" argument in onViewCreated and reported when the item card is clicked.
     */
    int itemId;

    public interface BillingSelectionListener {
        void onItemIdSelected(int itemId);
        void onBillingItemSelected(BillingItem item);
    }

    public static BillingDialogFragment newInstance(ArrayList<BillingItem> billItemDtos, int id) {
        BillingDialogFragment fragment = new BillingDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable("data", billItemDtos);
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null) {
            // A parent fragment wins over the activity; whichever is chosen must implement
            // BillingSelectionListener, or the cast throws ClassCastException.
            listener = (BillingSelectionListener) parentFragment;
        } else {
            listener = (BillingSelectionListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = SelectBillBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() == null) {
            dismiss();
            return;
        }

        binding.backIcon.setOnClickListener(v -> dismiss());

        // Unchecked cast of the list that newInstance stored under "data"; it goes to the adapter
        // as is.
        ArrayList<BillingItem> billItemDtos = (ArrayList<BillingItem>) getArguments().getSerializable("data");
        // getInt yields 0 when the key is absent, so the card then reports id 0.
        itemId = getArguments().getInt("id");

        binding.itemCard.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemIdSelected(itemId);
            }
            dismiss();
        });

        binding.billList.setLayoutManager(new LinearLayoutManager(getActivity()));
        BillingAdapter3 adapter = new BillingAdapter3(getActivity(), billItemDtos, this);
        binding.billList.setAdapter(adapter);
    }

    @Override
    public void onBillClicked(BillingItem item) {
        if (listener != null) {
            listener.onBillingItemSelected(item);
        }
        dismiss();
    }
}
