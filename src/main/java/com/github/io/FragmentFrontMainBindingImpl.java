/*
 * Wires the views of one inflated layout into the FragmentFrontMainBinding base. A static table
 * gives seventeen view ids their array slots, mapBindings fills those slots from the root's tree,
 * and the private constructor casts each slot in the order the base constructor takes them. After
 * that only a dirty flag changes: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reports it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import ss.com.bannerslider.gif.GIFView;

/**
 * FragmentFrontMainBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class FragmentFrontMainBindingImpl extends FragmentFrontMainBinding {

    /**
     * Slots run 1 to 17 and slot 0 is not read below, so a new id takes the next number, a
     * matching cast in the super call and a larger array size.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.frameContainer, 1);
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.gifView, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.startGuideline, 6);
        sViewsWithIds.put(R.id.endGuideline, 7);
        sViewsWithIds.put(R.id.logoImage, 8);
        sViewsWithIds.put(R.id.headerLayout, 9);
        sViewsWithIds.put(R.id.arrowImage, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.rootLayout, 12);
        sViewsWithIds.put(R.id.bottomLayout, 13);
        sViewsWithIds.put(R.id.closeImage, 14);
        sViewsWithIds.put(R.id.infoImage, 15);
        sViewsWithIds.put(R.id.shareImage, 16);
        sViewsWithIds.put(R.id.footerText, 17);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 1;
     * executeBindings then resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public FragmentFrontMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slots 1 to 17 for the mapped ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentFrontMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast that does not match the view type in the layout throws ClassCastException.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (ImageView) bindings[2], (GIFView) bindings[3], (TextViewPersian) bindings[4], (TextViewPersian) bindings[5], (Guideline) bindings[6], (Guideline) bindings[7], (ImageView) bindings[8], (RelativeLayout) bindings[9], (ImageView) bindings[10], (RecyclerView) bindings[11], (ConstraintLayout) bindings[12], (LinearLayout) bindings[13], (ImageView) bindings[14], (ImageView) bindings[15], (ImageView) bindings[16], (TextViewPersian) bindings[17]);
        // Tags the root with this binding so the library can find the binding from the view.
        setRootTag(root);
        // Sets the flag and requests the first rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returning false tells callers that no variable id belongs to this layout.
        return false;
    }
}
