/*
 * Wraps the views of an inflated expandable card layout as typed fields for
 * ChromeLinkDialogBinding. The constructor looks up ten view ids plus the root in an 11-slot array
 * and casts each slot to its view type. Pending work is tracked only by dirtyFlags, locked on
 * this. Rebinding just clears those flags.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

import net.cachapa.expandablelayout.ExpandableLayout;
import com.telnono.lib.binding.R;

public class ExpandableCardBinding extends ChromeLinkDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Gives each view id its array slot from 1 to 10, with slot 0 kept for the root LinearLayout.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.title, 1);
        VIEW_IDS.put(R.id.cancel, 2);
        VIEW_IDS.put(R.id.rlTitle, 3);
        VIEW_IDS.put(R.id.message, 4);
        VIEW_IDS.put(R.id.expandBtn, 5);
        VIEW_IDS.put(R.id.expandable_layout, 6);
        VIEW_IDS.put(R.id.content, 7);
        VIEW_IDS.put(R.id.card, 8);
        VIEW_IDS.put(R.id.rlCall, 9);
        VIEW_IDS.put(R.id.txtCall, 10);
    }

    /**
     * The binding starts with all bits set and counts as pending until the constructor's
     * invalidateAll sets it to 0x1.
     */
    private long dirtyFlags = -1L;

    public ExpandableCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is the 10 table entries plus the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private ExpandableCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order rather than slot order. For example,
        // slot 8 (card) comes second and slot 10 (txtCall) comes last.
        super(bindingComponent, root, 0, (IcoMoon) bindings[2]
                , (TextViewPersianBold) bindings[8]
                , (TextViewPersian) bindings[7]
                , (TextViewPersianBold) bindings[5]
                , (ExpandableLayout) bindings[6]
                , (TextViewPersianBold) bindings[4]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[0]
                , (TextViewPersianBold) bindings[1]
                , (TextViewPersianBold) bindings[10]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, even the starting -1, means bindings are pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variable id without keeping the value.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock finishes the rebind, since no view takes bound
            // data.
            this.dirtyFlags = 0;
        }
    }
}
