package com.github.io;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.telnono.lib.mpl.co.model.old.HelpType;

/**
 * Help entry point of the fragment screens: HelpDialog2.newInstance(type, serviceId).show(manager, tag)
 * opens the HelpDialog of that help type (its call row dials the service's number) and leaves no
 * fragment of its own behind.
 */
public class HelpDialog2 extends DialogFragment {

    public static HelpDialog2 newInstance(HelpType type, int serviceId) {
        HelpDialog2 dialog = new HelpDialog2();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putInt("serviceId", serviceId);
        dialog.setArguments(args);
        return dialog;
    }

    public static HelpDialog2 create(HelpType type, int serviceId) {
        return newInstance(type, serviceId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setShowsDialog(false);
        new HelpDialog(requireActivity()).show((HelpType) requireArguments().getSerializable("type"),
                requireArguments().getInt("serviceId"));
    }

    @Override
    public void onStart() {
        super.onStart();
        dismissAllowingStateLoss();
    }
}
