/*
 * Concrete data binding for a source card form layout with no variables. The static block maps
 * view ids to slots 1 to 10; the public constructor has ViewDataBinding.mapBindings fill an
 * 11-slot array from the root, and the private constructor casts each slot into the parent's view
 * fields, with slot 0 the root RelativeLayout. One dirty flag tracks pending work: invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without binding anything else.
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

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class SourceCardFormBinding extends ParActFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts are tracked.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot the private constructor casts from; changing one here
        // means changing the matching cast there.
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.mobileNumber, 3);
        sViewsWithIds.put(R.id.nc, 4);
        sViewsWithIds.put(R.id.sourceCardView, 5);
        sViewsWithIds.put(R.id.sourceBankLogo, 6);
        sViewsWithIds.put(R.id.linear_date, 7);
        sViewsWithIds.put(R.id.edtYear, 8);
        sViewsWithIds.put(R.id.edtMonth, 9);
        sViewsWithIds.put(R.id.tvSubmit, 10);
    }

    /**
     * Starting at -1 sets every bit, so the binding reports pending work until executeBindings
     * first runs.
     */
    private long invalidateLayoutChanged = -1L;

    public SourceCardFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind.
            invalidateLayoutChanged = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return invalidateLayoutChanged != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single dirty bit is enough because nothing is tracked per field.
            invalidateLayoutChanged = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                // No observable fields are bound, so no change ever triggers a rebind.
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and ignores the value.
        return true;
    }

    private SourceCardFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: bindings[2]
        // is desc, [9] edtMonth, [8] edtYear, [7] linear_date, [3] mobileNumber, [4] nc, [1]
        // rl_action, [0] the root, [6] sourceBankLogo, [5] sourceCardView and [10] tvSubmit.
        super(bindingComponent, root, 0, (TextViewPersianBold) bindings[2], (EditTextPersian) bindings[9],
                (EditTextPersian) bindings[8], (LinearLayout) bindings[7], (TextViewPersian) bindings[3], (EditTextPersian) bindings[4], (View) bindings[1], (RelativeLayout) bindings[0], (ImageView) bindings[6], (TextViewPersian) bindings[5], (MainButtonPersian) bindings[10]);
        // rootLayout is set by the parent from bindings[0]; clearing its tag drops the layout tag
        // that mapBindings read.
        rootLayout.setTag(null);

        // Stores this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

}
