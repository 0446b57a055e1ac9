/*
 * Wires the QR generation layout to its binding. Ten views with ids, from the amount input and
 * switch to the QR image and hint, are mapped into an array and cast into the base fields in slot
 * order. There are no variables or observed fields, so binding only sets and clears a dirty flag.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * GenerateQrBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class GenrateQrBinding extends GenerateQrBinding {

    /**
     * Slot numbers here must line up with the indices the private constructor reads. Swapping two
     * would hand a view to the wrong base field or fail its cast.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.amountInput, 1);
        sViewsWithIds.put(R.id.amountOptionRow, 2);
        sViewsWithIds.put(R.id.amountCheckBox, 3);
        sViewsWithIds.put(R.id.qrGenerateButton, 4);
        sViewsWithIds.put(R.id.qrEmptyView, 5);
        sViewsWithIds.put(R.id.footerLayout, 6);
        sViewsWithIds.put(R.id.titleText, 7);
        sViewsWithIds.put(R.id.qrImage, 8);
        sViewsWithIds.put(R.id.qrContainer, 9);
        sViewsWithIds.put(R.id.qrHintView, 10);
    }

    private long mDirtyFlags = -1L;

    public GenrateQrBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover indices 1 through 10; slot 0 is left unread.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private GenrateQrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the layout's view at that slot has another type; for
        // example, slot 3 must be a SwitchMaterial.
        super(bindingComponent, root, 0, (EditTextPersian) bindings[1], (LinearLayout) bindings[2], (SwitchMaterial) bindings[3], (MainButtonPersian) bindings[4], (RelativeLayout) bindings[5], (LinearLayout) bindings[6], (TextViewPersianBold) bindings[7], (ImageView) bindings[8], (RelativeLayout) bindings[9], (TextViewPersian) bindings[10]);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs after
        // construction.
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
        return false;
    }
}
