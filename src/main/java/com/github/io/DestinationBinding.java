/*
 * Data-binding implementation for a destination-picker layout with no variables; it places the
 * layout's views into the DestinationBaseBinding fields and runs an empty rebind cycle. Two
 * untagged container views take slots 0 and 1, and the static table assigns view ids to slots 2 to
 * 7. The constructor passes those slots to the superclass in the superclass's parameter order.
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

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class DestinationBinding extends DestinationBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * All bits stay set until the first executeBindings, so a new binding reports pending
     * bindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.rl_action, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.hesab, 5);
        sViewsWithIds.put(R.id.segment, 6);
        sViewsWithIds.put(R.id.list, 7);
    }

    public DestinationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the two container views plus the six id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DestinationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass signature; for example, slot 4 (card) comes first and
        // the RecyclerView from slot 7 comes third.
        super(bindingComponent, root, 0
                , (TextViewPersian) bindings[4]
                , (TextViewPersian) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (TextViewPersian) bindings[3]
                , (android.view.View) bindings[2]
                , (TextViewPersian) bindings[6]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags on both bound containers are cleared after mapping, as is done for the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags, since there are no expressions to apply.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
