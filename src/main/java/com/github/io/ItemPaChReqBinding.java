/*
 * Wraps the item_pa_ch_req layout without data binding. inflate creates the view tree, bind wraps
 * the LinearLayout root, and the private constructor finds the four child views by id once.
 * Callers then read the views from the fields directly.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * View binding of item_pa_ch_req: its root and the views PaymentAdapter reads.
 */
public final class ItemPaChReqBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout itemRoot;
    @NonNull
    public final TextViewPersian nameText;
    @NonNull
    public final TextViewPersian descriptionText;
    @NonNull
    public final ImageView statusIcon;

    private ItemPaChReqBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
        this.itemRoot = rootView.findViewById(R.id.itemRoot);
        this.nameText = rootView.findViewById(R.id.nameText);
        this.descriptionText = rootView.findViewById(R.id.descriptionText);
        this.statusIcon = rootView.findViewById(R.id.statusIcon);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPaChReqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent supplies layout parameters only; with
        // attachToParent true, parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.item_pa_ch_req, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static ItemPaChReqBinding bind(@NonNull View rootView) {
        // Throws ClassCastException if the root view is not a LinearLayout.
        return new ItemPaChReqBinding((LinearLayout) rootView);
    }
}
