/*
 * Gives callers typed access to the views of a profile settings layout, three RelativeLayout rows
 * and an action view, by binding a view that is already inflated.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import com.telnono.lib.binding.R;

/**
 * Data-binding base of SessionActionBinding (layout fragment_profile_sec): the views it binds and the inflate/bind calls its callers use.
 */
public abstract class ProfileSecBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout delete;
    @NonNull
    public final RelativeLayout perm;
    @NonNull
    public final View rlAction;
    @NonNull
    public final RelativeLayout session;

    protected ProfileSecBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout delete, RelativeLayout perm, View rlAction, RelativeLayout session) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.perm = perm;
        this.rlAction = rlAction;
        this.session = session;
    }

    /**
     * DataBindingUtil.bind returns the binding already attached to the view, or creates one from
     * the view's layout. It throws when the view does not come from a binding layout. The cast
     * requires the resulting binding to be of this type.
     */
    public static ProfileSecBinding bind(@NonNull View view) {
        return (ProfileSecBinding) DataBindingUtil.bind(view);
    }
}
