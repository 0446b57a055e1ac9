/*
 * Binds a layout's views to typed fields and applies no data expressions. The static table gives
 * each identified view a slot in the array that mapBindings fills from the inflated tree, and the
 * private constructor casts those slots into the superclass fields, keeping slot 0 for the root
 * layout. A single long dirty flag, read and written under the instance lock, is set by
 * invalidateAll and cleared by executeBindings, which has nothing else to do.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class FragmentMoneyTransferBindingImpl extends FragmentMoneyTransferBinding  {

    /**
     * Null because no included layouts are mapped; it is passed straight to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array: slots 1 to 14 are taken,
        // and slot 0 is left for the root, so the array needs 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.money_transfer_desc, 2);
        sViewsWithIds.put(R.id.linearPhone, 3);
        sViewsWithIds.put(R.id.input_mobile_number, 4);
        sViewsWithIds.put(R.id.contacts, 5);
        sViewsWithIds.put(R.id.input_desired_amount, 6);
        sViewsWithIds.put(R.id.l_price_100, 7);
        sViewsWithIds.put(R.id.price_1, 8);
        sViewsWithIds.put(R.id.l_price_500, 9);
        sViewsWithIds.put(R.id.price_2, 10);
        sViewsWithIds.put(R.id.l_price_200, 11);
        sViewsWithIds.put(R.id.price_3, 12);
        sViewsWithIds.put(R.id.button, 13);
        sViewsWithIds.put(R.id.progress, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMoneyTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 must exceed the highest slot in sViewsWithIds (14); a new view id needs a new
        // slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMoneyTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: slot 13
        // (R.id.button) comes first as a TextViewPersian, and slot 5 (R.id.contacts) second as an
        // ImageView. The 0 is the number of observed local fields, which matches onFieldChange
        // watching nothing.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[2]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[8]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[10]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[12]
            , (android.widget.ProgressBar) bindings[14]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Associates this binding with the root view after the root layout's own tag has been
        // cleared.
        setRootTag(root);
        // Sets the flag and schedules a rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind was requested and executeBindings has not yet cleared
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value, because this binding has no
        // variable fields.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the constructor passes a count of 0), so no change can mark the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does, since there are no bound expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
