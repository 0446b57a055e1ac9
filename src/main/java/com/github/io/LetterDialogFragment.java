/*
 * Shows a bottom sheet with a right-to-left grid of letters supplied through newInstance and
 * reports the tapped letter to the host. The list travels in the fragment arguments under the
 * "letters" key. onViewCreated reads it back and hands it to a LetterAdapter, whose callback
 * dismisses the sheet before notifying the listener. The listener is taken from the parent
 * fragment or the activity in onAttach and cleared in onDetach, so a selection that arrives after
 * detaching is dropped.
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;

public class LetterDialogFragment extends BaseBottomSheetFragment {
    /**
     * Set in onCreateView; onViewCreated depends on that having run first.
     */
    private VehicleTypeDialogBinding binding;

    private LetterPickListener listener;

    private ArrayList<NamedItem> letters;

    /**
     * Keeping the list in the arguments rather than a field lets it come back when the system
     * recreates the fragment from its arguments.
     */
    public static LetterDialogFragment newInstance(ArrayList<NamedItem> letters) {
        LetterDialogFragment fragment = new LetterDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("letters", letters);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //default dialog is a typical fragment-child of an activity but supports child-fragment
        Fragment fragment = getParentFragment();
        // The host, whether fragment or activity, must implement LetterPickListener, or the cast
        // throws ClassCastException as soon as the sheet attaches.
        if (fragment != null) {
            //this dialog is a child of the parent fragment
            listener = (LetterPickListener) fragment;
        } else {
            //this dialog is not a child of a fragment but rather of an activity
            listener = (LetterPickListener) context;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Only the release of the back key closes the sheet and consumes the event. The key
            // press and all other keys return false and pass through.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                closeDialog();
                return true;
            }
            return false;
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = VehicleTypeDialogBinding.inflateWithParent(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach() {
        // Cleared before detaching so the adapter callback's null check skips a host that is gone.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.iconPrimary.setOnClickListener(v -> {
            closeDialog();
        });
        // With no arguments there is no list to show, so the sheet closes before any adapter is
        // built.
        if (getArguments() == null) {
            closeDialog();
            return;
        }
        letters = (ArrayList<NamedItem>) getArguments().getSerializable("letters");
        // Five columns with isLayoutRTL forced to true, whatever the locale. For example, items 0
        // to 4 fill the first row from right to left, and item 5 starts the second row at the
        // right edge.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 5) {
            @Override
            protected boolean isLayoutRTL() {
                return true;
            }
        };

        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setItemViewCacheSize(20);
        binding.recyclerView.setDrawingCacheEnabled(true);
        // Fixed size tells RecyclerView that adapter changes do not resize the view itself, which
        // spares a full relayout on each change.
        binding.recyclerView.setHasFixedSize(true);

        LetterAdapter adapter = new LetterAdapter(getActivity(), letters, new LetterAdapter.OnLetterSelectedListener() {
            @Override
            public void onLetterSelected(NamedItem result) {
                // Dismisses first, then hands the chosen item to the listener only if one is still
                // attached.
                closeDialog();
                if (listener != null) listener.onLetterPicked(result);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The single exit used by the back key, the icon and selection.
     */
    private void closeDialog() {
        dismiss();
    }

    public interface LetterPickListener {
        void onLetterPicked(NamedItem result);
    }
}
