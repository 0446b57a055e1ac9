/*
 * Holds typed references to the dialog_options layout's root and its four child views, so callers
 * reach them without their own lookups. inflate builds the view tree and hands it to bind, which
 * finds each child once by id. The fields are final, so a binding always points at the views it
 * was built with.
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
import androidx.viewbinding.ViewBinding;
import com.telnono.lib.binding.R;

/**
 * View binding of dialog_options: its root and the views with the ids below.
 */
public final class DialogOptionsBinding implements ViewBinding {
    /**
     * The layout's root, cast to LinearLayout in bind and returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView cancel;
    @NonNull
    public final TextView creditOption;
    @NonNull
    public final TextView unlimitedOption;
    @NonNull
    public final TextView dataOption;

    private DialogOptionsBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel, @NonNull TextView creditOption, @NonNull TextView unlimitedOption, @NonNull TextView dataOption) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.creditOption = creditOption;
        this.unlimitedOption = unlimitedOption;
        this.dataOption = dataOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but without attaching lets the parent supply layout params;
        // the view is added to the parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_options, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static DialogOptionsBinding bind(@NonNull View rootView) {
        // Expects the root of dialog_options: the cast needs a LinearLayout root, and each child
        // is found by id once here.
        return new DialogOptionsBinding((LinearLayout) rootView, rootView.findViewById(R.id.cancel), rootView.findViewById(R.id.creditOption), rootView.findViewById(R.id.unlimitedOption), rootView.findViewById(R.id.dataOption));
    }
}
