/*
 * Abstract data binding for the line_layout_adapter row, which has a single TextView. The static
 * inflate and bind methods use the default binding component and layout id, and cast the result to
 * this class. A generated subclass supplies the lineText view through the protected constructor.
 */
package com.github.io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;

/**
 * Binding of line_layout_adapter, the titled separator row of the home, dashboard and service lists.
 */
public abstract class LineLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView lineText;

    /**
     * _localFieldCount is passed to ViewDataBinding; lineText arrives already found.
     */
    protected LineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView lineText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineText = lineText;
    }

    @NonNull
    public static LineLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root, attachToRoot has no effect. The library returns the binding it builds
        // for this layout.
        return ViewDataBinding.<LineLayoutBinding>inflateInternal(inflater, R.layout.line_layout_adapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LineLayoutBinding bind(@NonNull View view) {
        // The view must come from line_layout_adapter for the cast to this class to hold.
        return (LineLayoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.line_layout_adapter);
    }
}
