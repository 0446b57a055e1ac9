/*
 * Tracks only a dirty flag and has no variables or observed fields, so a binding pass just clears
 * the flag. Its work happens once in construction: mapBindings walks the root's tree, then the
 * root is tagged and everything is marked invalid so the first pass is scheduled.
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
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * NfcTabBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class NfcTabBindingImpl extends NfcTabBinding {

    /**
     * Gives each id its slot in the mapBindings array. Slots 1 to 5 match the base constructor's
     * parameter order, and slot 0 is not read.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.nfcContainer, 1);
        sViewsWithIds.put(R.id.nfcEmptyView, 2);
        sViewsWithIds.put(R.id.nfcOptionLabel, 3);
        sViewsWithIds.put(R.id.nfcOptionSwitch, 4);
        sViewsWithIds.put(R.id.nfcPayButton, 5);
    }

    private long mDirtyFlags = -1L;

    public NfcTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size, one more than the highest slot, 5. The null means no included
        // layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private NfcTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout for that id, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (LinearLayout) bindings[2], (TextViewPersian) bindings[3], (SwitchMaterial) bindings[4], (MainButtonPersian) bindings[5]);
        setRootTag(root);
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Returns false for every id since nothing is declared, so no value is ever stored.
        return false;
    }
}
