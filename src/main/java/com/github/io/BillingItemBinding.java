/*
 * Wraps one inflated row and looks up each child view once, by id, in the constructor. The views
 * are exposed as final fields, so an adapter binds a row without repeated lookups. Because the
 * constructor is private, inflate is the only way to build a binding. getRoot returns the inflated
 * row.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnono.lib.binding.R;

/**
 * View binding of one saved-bill row (item_billing_main_list_old) as BillingAdapter2 reads it:
 * name, number and logo, the details and info areas, the auto-pay row with its switch, the options
 * icon and the drag handle.
 */
public final class BillingItemBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    public final LinearLayout layoutRoot;
    public final TextView txtName;
    public final TextView txtNumber;
    public final ImageView imgLogo;
    public final View layoutDetails;
    public final View layoutInfo;
    public final View layoutAutoPay;
    public final View layoutAutoPaySwitch;
    public final CompoundButton switchAutoPay;
    public final ImageView imgOptions;
    public final ImageView imgDrag;

    private BillingItemBinding(@NonNull View rootView) {
        this.rootView = rootView;
        // findViewById returns null when the layout lacks an id, so any of these final fields can
        // be null.
        layoutRoot = rootView.findViewById(R.id.layoutRoot);
        txtName = rootView.findViewById(R.id.txtName);
        txtNumber = rootView.findViewById(R.id.txtNumber);
        imgLogo = rootView.findViewById(R.id.imgLogo);
        layoutDetails = rootView.findViewById(R.id.layoutDetails);
        layoutInfo = rootView.findViewById(R.id.layoutInfo);
        layoutAutoPay = rootView.findViewById(R.id.layoutAutoPay);
        layoutAutoPaySwitch = rootView.findViewById(R.id.layoutAutoPaySwitch);
        switchAutoPay = rootView.findViewById(R.id.switchAutoPay);
        imgOptions = rootView.findViewById(R.id.imgOptions);
        imgDrag = rootView.findViewById(R.id.imgDrag);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BillingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the row itself rather than the parent, so the
        // constructor always receives the row as its root.
        View root = inflater.inflate(R.layout.item_billing_main_list_old, parent, false);
        // The row is attached by hand; with attachToParent true, a null parent throws
        // NullPointerException.
        if (attachToParent) parent.addView(root);
        return new BillingItemBinding(root);
    }
}
