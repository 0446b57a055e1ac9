/*
 * inflate builds the dialog layout and hands its root to bind, which finds the icon, title and
 * list by id and passes them to the constructor. The root must be a LinearLayout, and findViewById
 * results are stored without checks.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;

/**
 * View binding of vehicle_type_dialog: its root and the views with the ids below.
 */
public final class VehicleTypeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView iconPrimary;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final RecyclerView recyclerView;

    private VehicleTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconPrimary, @NonNull TextView titleText, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.iconPrimary = iconPrimary;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleTypeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.vehicle_type_dialog, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static VehicleTypeDialogBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent);
    }

    @NonNull
    public static VehicleTypeDialogBinding bind(@NonNull View rootView) {
        // A root that is not a LinearLayout throws ClassCastException here.
        return new VehicleTypeDialogBinding((LinearLayout) rootView, rootView.findViewById(R.id.iconPrimary), rootView.findViewById(R.id.titleText), rootView.findViewById(R.id.recyclerView));
    }
}
