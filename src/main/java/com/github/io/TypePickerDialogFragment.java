/*
 * Bottom-sheet dialog that lists the ParameterItem entries passed in its arguments and reports the
 * one the user taps. The factory methods store the list under "types". onAttach takes the listener
 * from the parent fragment, or else from the host context, and onDetach clears it. Tapping an item
 * dismisses the dialog and then notifies the listener if one is still set. Releasing the back key
 * or pressing the close button also dismisses it.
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

public class TypePickerDialogFragment extends BaseBottomSheetFragment
{

    private DialogBindingBase binding;
    private ArrayList<ParameterResponse.ParameterItem> types;
    private OnTypeSelectedListener listener;

    /**
     * The list travels in the arguments Bundle as a Serializable, so the fragment can be
     * re-created with it.
     */
    public static TypePickerDialogFragment newInstance(ArrayList<ParameterResponse.ParameterItem> mTypes)
    {
        TypePickerDialogFragment fragment = new TypePickerDialogFragment();

        Bundle bundle = new Bundle();

        bundle.putSerializable("types", mTypes);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Works like newInstance but also stores checkedTypeId under the key "id".
     */
    public static TypePickerDialogFragment newInstanceWithId(ArrayList<ParameterResponse.ParameterItem> mTypes, int checkedTypeId)
    {
        TypePickerDialogFragment fragment = new TypePickerDialogFragment();

        Bundle bundle = new Bundle();

        bundle.putSerializable("types", mTypes);
        bundle.putInt("id", checkedTypeId);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        // A parent fragment takes precedence over the activity, and whichever one is chosen must
        // implement OnTypeSelectedListener, or the cast throws ClassCastException.
        Fragment parent = getParentFragment();
        if(parent != null)
            listener = (OnTypeSelectedListener) parent;
        else
            listener = (OnTypeSelectedListener) context;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState)
    {
        Dialog d = super.onCreateDialog(savedInstanceState);
        d.setOnKeyListener((dialog, keyCode, event) ->
        {
            // Acting only on ACTION_UP dismisses once per back press, and returning true stops the
            // dialog's own handling of that event.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP)
            {
                dismissDialog();
                return true;
            }
            return false;
        });
        return d;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        binding = DialogBindingBase.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDetach()
    {
        // Once the listener is cleared, the null check in the item callback keeps a late tap from
        // reaching a host that is no longer attached.
        listener = null;
        super.onDetach();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        binding.closeButton.setOnClickListener(v ->
        {
            dismissDialog();
        });

        if (getArguments() == null)
        {
            dismissDialog();
        }

        types = (ArrayList<ParameterResponse.ParameterItem>) getArguments().getSerializable("types");

        // A one-column grid whose isLayoutRTL always returns true, so rows lay out right to left
        // whatever the device's layout direction.
        GridLayoutManager gr = new GridLayoutManager(getContext(), 1)
        {
            @Override
            protected boolean isLayoutRTL()
            {
                return true;
            }
        };

        binding.recyclerView.setLayoutManager(gr);
        binding.recyclerView.setItemViewCacheSize(20);
        binding.recyclerView.setDrawingCacheEnabled(true);
        binding.recyclerView.setHasFixedSize(true);
        ParameterAdapter adapter = new ParameterAdapter(types, new ParameterAdapter.OnParameterSelectedListener()
        {
            @Override
            public void onParameterSelected(ParameterResponse.ParameterItem item)
            {
                dismissDialog();

                if (listener != null)
                    listener.onTypeSelected(item);
            }
        });
        binding.recyclerView.setAdapter(adapter);
    }

    public interface OnTypeSelectedListener
    {
        void onTypeSelected(ParameterResponse.ParameterItem item);
    }

    private void dismissDialog()
    {
        this.dismiss();
    }
}
