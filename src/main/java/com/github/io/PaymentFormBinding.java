/*
 * Data-binding class for a payment form layout with a root and six views found by id. mapBindings
 * fills an array of seven views, which the private constructor casts and hands to the superclass.
 * The layout binds no variables and no expressions. Dirty-flag handling therefore only tracks
 * whether a first binding pass is still pending.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class PaymentFormBinding extends MainViewModel {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each layout view id to its index in the array mapBindings returns. Index 0 is the
        // root, so the array has seven slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help_lay, 1);
        sViewsWithIds.put(R.id.txt, 2);
        sViewsWithIds.put(R.id.radioGroupN, 3);
        sViewsWithIds.put(R.id.mirN, 4);
        sViewsWithIds.put(R.id.shetabN, 5);
        sViewsWithIds.put(R.id.startButtonNfc, 6);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1;

    public PaymentFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int p1, Object p2, int p3) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, reporting any variable as accepted without storing it.
        return true;
    }

    private PaymentFormBinding(DataBindingComponent component, View root, Object[] boundStatements) {
        // Argument order follows the superclass constructor, not index order. Each cast must match
        // the view type at that index in the layout.
        super(component, root, 0
                , (LinearLayout) boundStatements[1]
                , (RadioButton) boundStatements[4]
                , (RelativeLayout) boundStatements[0]
                , (RadioGroup) boundStatements[3]
                , (RadioButton) boundStatements[5]
                , (MainButtonPersian) boundStatements[6]
                , (TextViewPersian) boundStatements[2]
        );
        this.q.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind once the views are wired.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * With nothing to bind, this only clears the flags, so hasPendingBindings then returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
