/*
 * Shows a bottom sheet from which the user picks one vehicle type. The factories put the type
 * list, and optionally a selected id, into the fragment arguments. onAttach takes the listener
 * from the parent fragment or, when there is none, from the host context. onViewCreated reads the
 * arguments, flags matching types as selected and fills a single-column right-to-left list. A tap
 * dismisses the sheet and then passes the chosen type to the listener, while the back key and the
 * header icon only dismiss.
 */
package com.github.io;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

public class VehicleTypeDialog extends BaseBottomSheetFragment {
    private VehicleTypeDialogBinding binding;
    private ArrayList<VehicleCatalog.VehicleType> types;
    private int selectedId;
    private OnTypeSelectedListener listener;

    public interface OnTypeSelectedListener {
        void onTypeSelected(VehicleCatalog.VehicleType type);
    }

    // Creates the dialog for the given vehicle types
    public static VehicleTypeDialog newInstance(ArrayList<VehicleCatalog.VehicleType> types) {
        VehicleTypeDialog fragment = new VehicleTypeDialog();
        Bundle args = new Bundle();
        args.putSerializable("types", types);
        fragment.setArguments(args);
        return fragment;
    }

    // Creates the dialog with the type of the given id marked as selected
    public static VehicleTypeDialog newInstanceWithId(ArrayList<VehicleCatalog.VehicleType> types,
            int selectedId) {
        VehicleTypeDialog fragment = new VehicleTypeDialog();
        Bundle args = new Bundle();
        args.putSerializable("types", types);
        // Without this key, as in newInstance, getInt later yields 0, so a type whose id is 0 is
        // then marked selected.
        args.putInt("id", selectedId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() != null) {
            // The cast throws ClassCastException if the parent does not implement
            // OnTypeSelectedListener; the same holds for the context below.
            listener = (OnTypeSelectedListener) getParentFragment();

        } else {
            listener = (OnTypeSelectedListener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only the key-up event dismisses; key-down returns false and is passed on.
            if (keyCode == KeyEvent.KEYCODE_BACK
                    && event.getAction() == KeyEvent.ACTION_UP) {
                dismissDialog();
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = VehicleTypeDialogBinding.inflateWithParent(inflater, container,
                false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        // Cleared so that a click arriving after detach finds no listener, which the null check in
        // the click handler relies on.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.iconPrimary.setOnClickListener(v -> dismissDialog());
        binding.titleText.setText("انتخاب نوع خودرو");

        if (getArguments() == null) {
            dismissDialog();
            return;
        }
        types = (ArrayList<VehicleCatalog.VehicleType>) getArguments().getSerializable("types");
        selectedId = getArguments().getInt("id");
        // Sets selected on every type whose id matches and clears none, so flags that are already
        // true stay true.
        for (int i = 0; i < types.size(); i++) {

            if (types.get(i).id == selectedId) {
                types.get(i).selected = true;
            }
        }

        // Span count 1 gives one column, and isLayoutRTL is forced true so the layout runs right
        // to left whatever the locale.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1) {
            @Override
            protected boolean isLayoutRTL() {
                return true;
            }
        };

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemViewCacheSize(20);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.recyclerView.setHasFixedSize(true);
        VehicleTypeAdapter adapter = new VehicleTypeAdapter(getActivity(), types, new VehicleTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(VehicleCatalog.VehicleType type) {
                dismissDialog();

                // The check skips the callback when onDetach has already cleared the listener.
                if (listener != null) {
                    listener.onTypeSelected(type);
                }
            }
        });
        binding.recyclerView.setAdapter(adapter);

    }

    private void dismissDialog() {
        dismiss();
    }

}
