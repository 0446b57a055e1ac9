/*
 * Data-binding implementation that maps the views of a filter form layout onto the fields of
 * ChequeFilterAssignedBinding. The static table gives 13 view ids the slots 1 to 13, mapBindings
 * fills a 14-slot array with the root in slot 0, and the private constructor casts each slot into
 * the superclass constructor. Pending work is one dirty flag guarded by this: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and no variables or observable fields are
 * bound.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class TransactionFilterBinding3 extends ChequeFilterAssignedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are array indices; R.id.FromPrice gets 11, so bindings[11] becomes the
        // first EditTextPersian argument below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.infoLay, 2);
        sViewsWithIds.put(R.id.sourceCardView, 3);
        sViewsWithIds.put(R.id.sourceBankLogo, 4);
        sViewsWithIds.put(R.id.type_check, 5);
        sViewsWithIds.put(R.id.FromSerial, 6);
        sViewsWithIds.put(R.id.ToSerial, 7);
        sViewsWithIds.put(R.id.tvToDate, 8);
        sViewsWithIds.put(R.id.tvFromDate, 9);
        sViewsWithIds.put(R.id.ToPrice, 10);
        sViewsWithIds.put(R.id.FromPrice, 11);
        sViewsWithIds.put(R.id.clearFilter, 12);
        sViewsWithIds.put(R.id.tvSubmit, 13);
    }

    /**
     * All bits set at construction, so hasPendingBindings reports true until executeBindings first
     * runs.
     */
    private long mDirtyFlags = -1L;

    public TransactionFilterBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: index 0 for the root plus the 13 registered ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // The rebind is requested outside the lock.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int field) {
        // No observable fields are tracked, so no field change triggers a rebind.
        return false;
    }

    private TransactionFilterBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 goes to the superclass as the seventh argument, and every cast must
        // match that constructor's parameter order or construction fails with ClassCastException.
        super(bindingComponent, root, 0
                , (EditTextPersian) bindings[11]
                , (EditTextPersian) bindings[6]
                , (EditTextPersian) bindings[10]
                , (EditTextPersian) bindings[7]
                , (LinearLayout) bindings[12]
                , (CardView) bindings[2]
                , (RelativeLayout) bindings[0]
                , (ImageView) bindings[4]
                , (TextViewPersian) bindings[3]
                , (View) bindings[1]
                , (TextViewPersian) bindings[9]
                , (MainButtonPersian) bindings[13]
                , (TextViewPersian) bindings[8]
                , (TextViewPersian) bindings[5]
        );
        // Clears the tag on contentLayout, then setRootTag stores this binding on the root so it
        // can be found again.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending check reports work.
        invalidateAll();
    }
}
