/*
 * Binds a dialog layout into typed view fields on the superclass: the root ConstraintLayout plus
 * eight views found by id, among them a cancel icon, title texts, a scroll view with content text
 * and a call row. The layout has no variables or observed fields, so the only binding state is a
 * dirty flag. Construction marks it, invalidateAll sets it and requests a rebind, and
 * executeBindings just clears it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class CallDialogBindingImpl extends HtmlViewerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id's value is its slot in the array that mapBindings fills. Slot 0 is left for the
        // root layout, so the ids take slots 1 to 8, and the constructor casts each slot to its
        // view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.cancel, 2);
        sViewsWithIds.put(R.id.rlTitle, 3);
        sViewsWithIds.put(R.id.header_title, 4);
        sViewsWithIds.put(R.id.scroll, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.rlCall, 7);
        sViewsWithIds.put(R.id.txtCall, 8);
    }

    /**
     * All bits are set at start so the binding counts as pending before its first run;
     * invalidateAll narrows it to 1 and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public CallDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CallDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (IcoMoon) bindings[2]
                , (TextViewPersian) bindings[6]
                , (TextViewPersian) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[3]
                , (NestedScrollView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextViewPersianBold) bindings[1]
                , (TextViewPersianBold) bindings[8]
        );
        // Clears any tag on the root layout; setRootTag then marks the root with this binding, and
        // invalidateAll queues the first executeBindings pass.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value, since nothing here reads variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag, so after one pass hasPendingBindings reports false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
