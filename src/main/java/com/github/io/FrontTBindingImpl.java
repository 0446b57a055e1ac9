/*
 * Builds FrontTBinding from an inflated tree. Nineteen ids are assigned slots and mapBindings
 * collects the matching views. The private constructor casts seventeen of them directly, while the
 * last two, included layouts, are wrapped by FrontWalletItemLoginBinding.bind and
 * FrontWalletItemProgressBinding.bind. Everything then goes to the base constructor in its
 * parameter order. Only a dirty flag changes after that, between invalidateAll and
 * executeBindings.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * FrontTBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class FrontTBindingImpl extends FrontTBinding {

    /**
     * Slots 18 and 19 hold the roots of the two included layouts, slots 1 to 17 hold ordinary
     * views, and slot 0 is not read.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imageC, 1);
        sViewsWithIds.put(R.id.frameD, 2);
        sViewsWithIds.put(R.id.layoutQ, 3);
        sViewsWithIds.put(R.id.imageS, 4);
        sViewsWithIds.put(R.id.layoutX, 5);
        sViewsWithIds.put(R.id.layoutY, 6);
        sViewsWithIds.put(R.id.layoutA, 7);
        sViewsWithIds.put(R.id.labelB, 8);
        sViewsWithIds.put(R.id.layoutC, 9);
        sViewsWithIds.put(R.id.layoutH, 10);
        sViewsWithIds.put(R.id.indicator, 11);
        sViewsWithIds.put(R.id.layoutM, 12);
        sViewsWithIds.put(R.id.recyclerP, 13);
        sViewsWithIds.put(R.id.layoutZQ, 14);
        sViewsWithIds.put(R.id.containerX, 15);
        sViewsWithIds.put(R.id.imageY, 16);
        sViewsWithIds.put(R.id.sliderPager, 17);
        sViewsWithIds.put(R.id.itemV1, 18);
        sViewsWithIds.put(R.id.itemV2, 19);
    }

    private long mDirtyFlags = -1L;

    public FrontTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 20 is slot 0 plus nineteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private FrontTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // itemV1 and itemV2 are passed as plain Views to the nested bind methods, so the included
        // bindings exist before the base is built; a mismatched cast on slots 1 to 17 throws
        // ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (FrameLayout) bindings[2], (RelativeLayout) bindings[3], (ImageView) bindings[4], (RelativeLayout) bindings[5], (RelativeLayout) bindings[6], (RelativeLayout) bindings[7], (TextViewPersian) bindings[8], (RelativeLayout) bindings[9], (RelativeLayout) bindings[10], (CardSliderIndicator) bindings[11], (RelativeLayout) bindings[12], (RecyclerView) bindings[13], (RelativeLayout) bindings[14], (LinearLayout) bindings[15], (ImageView) bindings[16], (CardSliderViewPager) bindings[17], FrontWalletItemLoginBinding.bind((View) bindings[18]), FrontWalletItemProgressBinding.bind((View) bindings[19]));
        setRootTag(root);
        // Requests the first rebind after the tag is set, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing flows into the views, so a rebind only clears the flag.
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
        // No observable is registered, so this returns false for every field.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // Any variable id is refused with false.
        return false;
    }
}
