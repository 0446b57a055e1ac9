/*
 * Wraps an inflated transaction-filter layout in a binding that holds typed view references and no
 * data variables. The public constructor has mapBindings fill a fourteen-slot array, using
 * viewIdMap to put views with ids into slots 1 to 13, and the private constructor casts each slot
 * into a superclass field, with slot 0 passed on as a RelativeLayout. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the instance lock, and
 * executeBindings only resets it, so no view is updated by a rebind.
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

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class TransactionFilterBinding extends AccountFilterTransactionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    // Maps view ids to their index in the bindings array
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Slots run from 1 to 13 with slot 0 left for the root; the size 14 given to mapBindings
        // must stay one more than the highest slot.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.toolbar, 1);
        viewIdMap.put(R.id.tabView, 2);
        viewIdMap.put(R.id.withdraw, 3);
        viewIdMap.put(R.id.deposit, 4);
        viewIdMap.put(R.id.all_transactions, 5);
        viewIdMap.put(R.id.tvToIssueDate_title, 6);
        viewIdMap.put(R.id.tvToDate, 7);
        viewIdMap.put(R.id.tvFromIssueDate_title, 8);
        viewIdMap.put(R.id.tvFromDate, 9);
        viewIdMap.put(R.id.ToPrice, 10);
        viewIdMap.put(R.id.FromPrice, 11);
        viewIdMap.put(R.id.clearFilter, 12);
        viewIdMap.put(R.id.tvSubmit, 13);
    }


    /**
     * All bits set at start (-1), so a rebind counts as pending even before invalidateAll runs.
     */
    private long dirtyFlags = -1;


    public TransactionFilterBinding(
            @Nullable DataBindingComponent bindingComponent
            , @NonNull
            View root) {

        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includedLayouts, viewIdMap));
    }


    private TransactionFilterBinding(
            DataBindingComponent bindingComponent
            , View root
            , Object[] bindings) {
        // The 0 is the number of observed local fields; the casts follow the superclass parameter
        // order, so for example the two EditTextPersian slots 11 and 10 must keep this order to
        // land in the right fields.
        super(bindingComponent, root, 0

                , (EditTextPersian) bindings[11]
                , (EditTextPersian) bindings[10]
                , (TextViewPersian) bindings[5]
                , (LinearLayout) bindings[12]
                , (TextViewPersian) bindings[4]
                , (RelativeLayout) bindings[0]
                , (LinearLayout) bindings[2]
                , (View) bindings[1]
                , (TextViewPersian) bindings[9]
                , (TextViewPersian) bindings[8]
                , (MainButtonPersian) bindings[13]
                , (TextViewPersian) bindings[7]
                , (TextViewPersian) bindings[6]
                , (TextViewPersian) bindings[3]
        );
        // Clears the tag on the inherited dateLayout field, the only view tag reset here, before
        // setRootTag attaches this binding to root.
        this.dateLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets a single flag, 0x1; any nonzero value is reported as pending by
            // hasPendingBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to 0, so hasPendingBindings returns false until invalidateAll runs
        // again.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
