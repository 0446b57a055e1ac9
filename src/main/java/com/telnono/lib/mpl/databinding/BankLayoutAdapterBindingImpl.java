/*
 * Builds the concrete binding for bank_layout_adapter: a static table gives each view id a slot
 * number, mapBindings fills an array with the matching views in one walk of the tree, and the
 * private constructor hands that array to the parent in the parent's own field order. The layout
 * has no variables or observed fields, so the dirty-flag methods only mark the binding as pending
 * after construction and clear it when executeBindings runs, with no view updates in between.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class BankLayoutAdapterBindingImpl extends BankLayoutAdapterBinding {

    /**
     * Null because the layout contains no included sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root view, so the ids take slots 1 to 18 and mapBindings is asked
        // for 19 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.right_linear, 1);
        sViewsWithIds.put(R.id.rightTempImageBanner, 2);
        sViewsWithIds.put(R.id.right_button, 3);
        sViewsWithIds.put(R.id.right_icon, 4);
        sViewsWithIds.put(R.id.right_title, 5);
        sViewsWithIds.put(R.id.spaceL, 6);
        sViewsWithIds.put(R.id.left_linear, 7);
        sViewsWithIds.put(R.id.lefttempImageBanner, 8);
        sViewsWithIds.put(R.id.left_button, 9);
        sViewsWithIds.put(R.id.left_icon, 10);
        sViewsWithIds.put(R.id.left_title, 11);
        sViewsWithIds.put(R.id.spaceR, 12);
        sViewsWithIds.put(R.id.mid_linear, 13);
        sViewsWithIds.put(R.id.midTempImageBanner, 14);
        sViewsWithIds.put(R.id.mid_button, 15);
        sViewsWithIds.put(R.id.mid_icon, 16);
        sViewsWithIds.put(R.id.mid_title, 17);
        sViewsWithIds.put(R.id.imageView, 18);
    }
    /**
     * The root LinearLayout has no public field in the parent class, so only this class keeps a
     * reference to it, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BankLayoutAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of 19 views, indexed by the slots in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private BankLayoutAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the table above; for example imageView is registered as slot 18,
        // so it is read from bindings[18], and a wrong index would throw ClassCastException or
        // wire the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[7]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[11]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[13]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[14]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[2]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[12]
            );


        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root; setRootTag then stores
        // this binding on the root so bind can return it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding as pending so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1 is the single bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use to write it, so
            // a concurrent reset is seen whole.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist for this layout, so both arguments are ignored and true is returned
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no change ever needs a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to copy into views, so a pass only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
