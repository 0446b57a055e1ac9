/*
 * Binds a layout that has no data variables. At construction the view tree under root is scanned
 * once, and twelve id-tagged views plus the root LinearLayout are collected into a thirteen-slot
 * array. Each one is cast and passed to the FragmentChequeRegisterStatusBinding constructor. A
 * single dirty-flag word is shared, under the instance lock, by invalidateAll (which sets it and
 * requests a rebind), hasPendingBindings (which reads it) and executeBindings (which only clears
 * it).
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;

public class ActionListBindingImpl extends FragmentChequeRegisterStatusBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.rlBottom, 2);
        sViewsWithIds.put(R.id.scroll, 3);
        sViewsWithIds.put(R.id.desc, 4);
        sViewsWithIds.put(R.id.list, 5);
        sViewsWithIds.put(R.id.fadedLayerLayout, 6);
        sViewsWithIds.put(R.id.leftArrow, 7);
        sViewsWithIds.put(R.id.rightArrow, 8);
        sViewsWithIds.put(R.id.sourceCardView, 9);
        sViewsWithIds.put(R.id.sourceBankLogo, 10);
        sViewsWithIds.put(R.id.empty_mess, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: twelve mapped ids plus the root slot, so it must change whenever
        // the map above changes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example,
        // bindings[4] (desc) comes first. The 0 is the count of observed fields, which matches
        // onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.ServiceTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.telnono.lib.mpl.co.custom_view.InfiniteRV) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since no variable or field has its own bit.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no expressions are evaluated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
