/*
 * Binds the cheque filter layout's fifteen views to the typed fields of
 * ChequeFilterRegisterBinding. The id table gives each view its slot in the array that mapBindings
 * fills from the root. The private constructor then casts each slot to the type the base expects,
 * in the base's parameter order. There are no variables or observed fields, so a rebind only
 * clears the dirty flag.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

/**
 * ChequeFilterRegisterBinding's implementation for its layout: the views are found by their ids and handed to the base in its
 * constructor's order. It declares no variables.
 */
public class ChequeFilterRegisterBindingImpl extends ChequeFilterRegisterBinding {

    /**
     * Maps each view id to its slot. Slots 1 to 15 are used, so any change here must match the
     * casts in the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.firstInput, 2);
        sViewsWithIds.put(R.id.firstLabel, 3);
        sViewsWithIds.put(R.id.secondInput, 4);
        sViewsWithIds.put(R.id.submitCard, 5);
        sViewsWithIds.put(R.id.inputLayout, 6);
        sViewsWithIds.put(R.id.thirdInput, 7);
        sViewsWithIds.put(R.id.secondLabel, 8);
        sViewsWithIds.put(R.id.thirdLabel, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.fourthLabel, 11);
        sViewsWithIds.put(R.id.fifthLabel, 12);
        sViewsWithIds.put(R.id.submitButton, 13);
        sViewsWithIds.put(R.id.sixthLabel, 14);
        sViewsWithIds.put(R.id.seventhLabel, 15);
    }

    /**
     * All bits stay set until the first invalidateAll, so the binding counts as pending from
     * construction.
     */
    private long mDirtyFlags = -1L;

    public ChequeFilterRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the slot array: one past the highest slot, 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ChequeFilterRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (TextViewPersian) bindings[1], (EditTextPersian) bindings[2], (TextViewPersian) bindings[3], (EditTextPersian) bindings[4], (CardView) bindings[5], (RelativeLayout) bindings[6], (EditTextPersian) bindings[7], (TextViewPersian) bindings[8], (TextViewPersian) bindings[9], (View) bindings[10], (TextViewPersian) bindings[11], (TextViewPersian) bindings[12], (MainButtonPersian) bindings[13], (TextViewPersian) bindings[14], (TextViewPersian) bindings[15]);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from variables, so the pass only clears the flag that
            // hasPendingBindings reports.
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
        // No variable is declared, so every id is refused.
        return false;
    }
}
