/*
 * Binds a layout of twelve views to the BillItemBinding fields without any variables. The
 * constructor maps the views into an array, hands eleven of them to the superclass and keeps the
 * root; dirtyFlags only tracks whether a rebind is pending, and executeBindings has nothing to
 * apply beyond clearing it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class OptionMenuBinding extends BillItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    /**
     * Starts at -1, so a binding counts as pending until executeBindings first runs.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public OptionMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View rootView) {
        // mapBindings fills a 12-slot array: slot 0 is the root, and slots 1 to 11 come from
        // viewIdMap, e.g. R.id.name_tv goes to slot 4, which the next constructor casts to
        // TextViewPersianBold.
        this(
                bindingComponent, rootView, mapBindings(bindingComponent, rootView, 12, includedLayouts, viewIdMap));
    }

    private OptionMenuBinding(final @Nullable DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        super(bindingComponent, rootView, 0, (LinearLayout) bindings[8], (TextViewPersian) bindings[11], (TextViewPersian) bindings[9],
                (LinearLayout) bindings[7], (LinearLayout) bindings[3], (ImageView) bindings[6], (RelativeLayout) bindings[2],
                (TextViewPersianBold) bindings[4], (TextViewPersian) bindings[5], (ImageView) bindings[1], (IcoMoon) bindings[10]);
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag tags rootView for this binding.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // Marks everything dirty and asks for a rebind straight after construction.
        this.invalidateAll();
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }


    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;

    }

    /**
     * No variables exist, yet every id is reported as handled by returning true.
     */
    @Override
    public boolean setVariable(final int variableId, final @Nullable Object object) {
        return true;
    }

    static {
        // No included layouts; only these ids get slots, and the root takes slot 0.
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        OptionMenuBinding.viewIdMap.put(R.id.optionMenu, 1);
        OptionMenuBinding.viewIdMap.put(R.id.main, 2);
        OptionMenuBinding.viewIdMap.put(R.id.lay, 3);
        OptionMenuBinding.viewIdMap.put(R.id.name_tv, 4);
        OptionMenuBinding.viewIdMap.put(R.id.number_tv, 5);
        OptionMenuBinding.viewIdMap.put(R.id.logo, 6);
        OptionMenuBinding.viewIdMap.put(R.id.checker, 7);
        OptionMenuBinding.viewIdMap.put(R.id.ch_lay, 8);
        OptionMenuBinding.viewIdMap.put(R.id.check_title_activate, 9);
        OptionMenuBinding.viewIdMap.put(R.id.t1, 10);
        OptionMenuBinding.viewIdMap.put(R.id.check_title, 11);
    }
}
