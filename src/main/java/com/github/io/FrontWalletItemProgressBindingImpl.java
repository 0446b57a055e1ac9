/*
 * Wires the wallet progress card layout to its binding. The public constructor maps the fifteen
 * views that have ids into an array. The private constructor casts each slot to the type the base
 * constructor expects and passes the views in slot order. With no variables or observed fields, a
 * binding pass only moves a dirty flag between set and cleared, and no view changes.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * FrontWalletItemProgressBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class FrontWalletItemProgressBindingImpl extends FrontWalletItemProgressBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. The slot numbers must
     * match the indices the private constructor reads, or a view lands in the wrong base field or
     * fails its cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.boldTitle, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.headerLayout, 5);
        sViewsWithIds.put(R.id.contentLayout, 6);
        sViewsWithIds.put(R.id.subtitle, 7);
        sViewsWithIds.put(R.id.footerLayout, 8);
        sViewsWithIds.put(R.id.amountText, 9);
        sViewsWithIds.put(R.id.dateText, 10);
        sViewsWithIds.put(R.id.statusLayout, 11);
        sViewsWithIds.put(R.id.progressBar, 12);
        sViewsWithIds.put(R.id.statusIcon, 13);
        sViewsWithIds.put(R.id.statusText, 14);
        sViewsWithIds.put(R.id.cardView, 15);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before the first pass.
     * invalidateAll sets it to 1 and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public FrontWalletItemProgressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots are one past the highest index, 15, so every mapped view fits; slot 0 is
        // never read here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FrontWalletItemProgressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view's type differs from its cast here, a ClassCastException is thrown while the
        // binding is being built.
        super(bindingComponent, root, 0, (TextViewPersianBold) bindings[1], (TextViewPersian) bindings[2], (RelativeLayout) bindings[3], (ImageView) bindings[4], (RelativeLayout) bindings[5], (RelativeLayout) bindings[6], (TextViewPersian) bindings[7], (RelativeLayout) bindings[8], (TextViewPersian) bindings[9], (TextViewPersian) bindings[10], (RelativeLayout) bindings[11], (ProgressBar) bindings[12], (ImageView) bindings[13], (TextViewPersian) bindings[14], (CardView) bindings[15]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since there are no variables to copy into the
            // views.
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
        return false;
    }
}
