package com.telnono.lib.mpl.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * Holds the views of unsuccessful_dialog that carry ids: one button and two text views.
 */
public abstract class UnsuccessfulDialogBinding extends ViewDataBinding {
    @NonNull
    public final Button confirm;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView title;

    /**
     * The fields are final and assigned only in this constructor.
     */
    protected UnsuccessfulDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button confirm, TextView message, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirm = confirm;
        this.message = message;
        this.title = title;
    }

    @NonNull
    public static UnsuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When no component is given, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnsuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<UnsuccessfulDialogBinding>inflate(inflater, com.telnono.lib.mpl.R.layout.unsuccessful_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UnsuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UnsuccessfulDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses no parent and attachToRoot false, so the caller attaches the root itself.
        return DataBindingUtil.<UnsuccessfulDialogBinding>inflate(inflater, com.telnono.lib.mpl.R.layout.unsuccessful_dialog, null, false, bindingComponent);
    }

    public static UnsuccessfulDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UnsuccessfulDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException if the view belongs to another layout's binding.
        return (UnsuccessfulDialogBinding) bind(bindingComponent, view, com.telnono.lib.mpl.R.layout.unsuccessful_dialog);
    }

}
