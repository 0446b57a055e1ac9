/*
 * Holds direct references to the views of a card layout whose root is a CardView and which has
 * five inner views found by id. The public constructor maps the inflated tree into a six-slot
 * array. The private constructor hands slots 1 to 5 to the parent and keeps slot 0 as its own root
 * field. No variables are bound, so the dirty flag only tracks whether a rebind pass has run since
 * the last invalidation.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class AbilitySegmentBinding extends ItemCaAbBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slot 0 is reserved for the
     * root, so the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.main, 1);
        sViewsWithIds.put(R.id.segmentName, 2);
        sViewsWithIds.put(R.id.abilityTypeTitle, 3);
        sViewsWithIds.put(R.id.maxWithdrawCount, 4);
        sViewsWithIds.put(R.id.maxAmount, 5);
    }
    @NonNull
    private final CardView rootView;

    /**
     * Starts with every bit set, so the binding counts as pending before any rebind runs.
     */
    private long mDirtyFlags = -1L;
    public AbilitySegmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AbilitySegmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order; for example,
        // slot 3 (abilityTypeTitle) is passed first.
        super(bindingComponent, root, 0
            , (TextViewPersianBold) bindings[3]
            , (LinearLayout) bindings[1]
            , (TextViewPersianBold) bindings[5]
            , (TextViewPersianBold) bindings[4]
            , (TextViewPersianBold) bindings[2]
            );
        this.rootView = (CardView) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
