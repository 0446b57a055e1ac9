/*
 * Binds a code-entry layout that has no data variables. The constructor maps eight views, marks
 * the binding dirty and requests a rebind. executeBindings only clears the dirty flag, so
 * hasPendingBindings turns false after the first pass.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class CodeEntryBinding extends LoginAgainConfirmBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids get binding slots 1 to 7, and slot 0 is the root, passed on as the
        // NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_parent, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.code, 6);
        sViewsWithIds.put(R.id.txtDone, 7);
    }

    /**
     * Starts with every bit set, so bindings count as pending even before invalidateAll runs, and
     * any nonzero value means pending.
     */
    private long mDirtyFlags = -1;

    public CodeEntryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root plus the seven ids above, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CodeEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot number must match the static id table, or the casts throw ClassCastException.
        super(bindingComponent, root, 0, (IcoMoon) bindings[3], (RelativeLayout) bindings[4], (EditTextPersian) bindings[6], (TextViewPersian) bindings[5], (LinearLayout) bindings[1], (NestedScrollView) bindings[0], (TextViewPersianBold) bindings[2], (MainButtonPersian) bindings[7]);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags=0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Runs after the flag is set and the lock is released.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id without storing it, since executeBindings reads none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change never marks the binding dirty.
        return false;
    }
}
