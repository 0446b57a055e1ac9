/*
 * Turns an inflated tree into FrontWalletItemLoginBinding. Fifteen ids get slots, mapBindings
 * gathers their views, and the private constructor casts each to its button, text, layout, card or
 * image type in the base constructor's order. Its only state is a single dirty flag kept under the
 * instance lock.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.ButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * FrontWalletItemLoginBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class FrontWalletItemLoginBindingImpl extends FrontWalletItemLoginBinding {

    /**
     * Slots run 1 to 15 with slot 0 unread; a new id needs the next number, a cast and a bigger
     * array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.sectionLayout, 4);
        sViewsWithIds.put(R.id.iconImage, 5);
        sViewsWithIds.put(R.id.cardLayout, 6);
        sViewsWithIds.put(R.id.detailsLayout, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.priceText, 9);
        sViewsWithIds.put(R.id.footerLayout, 10);
        sViewsWithIds.put(R.id.dateText, 11);
        sViewsWithIds.put(R.id.codeText, 12);
        sViewsWithIds.put(R.id.buttonLayout, 13);
        sViewsWithIds.put(R.id.arrowImage, 14);
        sViewsWithIds.put(R.id.countText, 15);
    }

    /**
     * All bits are set at first; the constructor's invalidateAll leaves exactly 1.
     */
    private long mDirtyFlags = -1L;

    public FrontWalletItemLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the fifteen ids plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private FrontWalletItemLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 must be TextViewPersianBold and slot 8 a CardView; a layout element of another
        // type makes its cast throw ClassCastException.
        super(bindingComponent, root, 0, (ButtonPersian) bindings[1], (TextViewPersianBold) bindings[2], (TextViewPersian) bindings[3], (RelativeLayout) bindings[4], (ImageView) bindings[5], (RelativeLayout) bindings[6], (RelativeLayout) bindings[7], (CardView) bindings[8], (TextViewPersian) bindings[9], (RelativeLayout) bindings[10], (TextViewPersian) bindings[11], (TextViewPersian) bindings[12], (RelativeLayout) bindings[13], (ImageView) bindings[14], (TextViewPersian) bindings[15]);
        // Lets the library find this binding again from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does, since no values flow into the views.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means invalidateAll ran after the last executeBindings, or the first pass
            // is still due.
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock, but requestRebind runs after the lock is released.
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
        // Every variable id is refused, so this layout takes no bound values.
        return false;
    }
}
