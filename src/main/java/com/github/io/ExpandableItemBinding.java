/*
 * Binds an item layout's views into the fields of CreditSelectionBinding; there are no variables
 * or observed data. A static id table gives seven views slots in the array that mapBindings fills,
 * slot 0 being the root, and the private constructor passes those slots to the superclass. One
 * dirty flag starts set, is raised again by invalidateAll and is cleared by executeBindings, which
 * writes nothing into the views.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import net.cachapa.expandablelayout.ExpandableLayout;
import com.telnono.lib.binding.R;

public class ExpandableItemBinding extends CreditSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 follow this put order; the root takes slot 0, hence the count 8 in the
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.topLayout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.amount, 4);
        sViewsWithIds.put(R.id.expandable_layout, 5);
        sViewsWithIds.put(R.id.list, 6);
        sViewsWithIds.put(R.id.select, 7);
    }

    private long mDirtyFlags = -1L;

    public ExpandableItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ExpandableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass parameter order, not slot order: amount (4), expandable_layout (5), list (6),
        // main (1), root (0), select (7), title (3), topLayout (2); a cast fails if the view at a
        // slot has another type.
        super(bindingComponent, root, 0
                , (TextViewPersian) bindings[4]
                , (ExpandableLayout) bindings[5]
                , (RecyclerView) bindings[6]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextViewPersian) bindings[7]
                , (TextViewPersian) bindings[3]
                , (RelativeLayout) bindings[2]
        );
        // The footer's tag is cleared before setRootTag stores this binding on the root view.
        this.footer.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so hasPendingBindings is true until the first
        // executeBindings.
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
        // Every id and value is ignored yet reported as accepted.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
