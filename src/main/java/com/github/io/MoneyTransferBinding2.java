/*
 * Binds a money-transfer screen layout to typed view fields. A static map assigns each view id a
 * slot in a 15-entry array that mapBindings fills from the view tree. The constructor casts those
 * slots into the superclass fields and keeps slot 0 as the root layout. A single dirty-flag word,
 * guarded by this object's monitor, records whether a rebind is pending: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class MoneyTransferBinding2 extends MoneyTransferBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // Each id maps to its slot in the bindings array; slots 1 to 14 are used here, and slot 0
        // is left for the root layout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_action, 1);
        viewIdMap.put(R.id.money_transfer_desc, 2);
        viewIdMap.put(R.id.linearPhone, 3);
        viewIdMap.put(R.id.input_mobile_number, 4);
        viewIdMap.put(R.id.contacts, 5);
        viewIdMap.put(R.id.input_desired_amount, 6);
        viewIdMap.put(R.id.l_price_100, 7);
        viewIdMap.put(R.id.price_1, 8);
        viewIdMap.put(R.id.l_price_500, 9);
        viewIdMap.put(R.id.price_2, 10);
        viewIdMap.put(R.id.l_price_200, 11);
        viewIdMap.put(R.id.price_3, 12);
        viewIdMap.put(R.id.button, 13);
        viewIdMap.put(R.id.progress, 14);
    }

    @NonNull
    private final LinearLayout rootLayout;

    public MoneyTransferBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 15 is the root slot plus the 14 mapped views, so adding a view to the map also
        // means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includedLayouts, viewIdMap));
    }

    private MoneyTransferBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order rather than in numeric order (the
        // button, slot 13, comes first). Each cast must match the view's real type in the layout,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextViewPersian) bindings[13]
                , (ImageView) bindings[5]
                , (EditTextPersian) bindings[6]
                , (AutoCompleteTextViewPersian) bindings[4]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[11]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[3]
                , (TextViewPersian) bindings[2]
                , (TextViewPersian) bindings[8]
                , (TextViewPersian) bindings[10]
                , (TextViewPersian) bindings[12]
                , (ProgressBar) bindings[14]
                , (View) bindings[1]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout's existing tag before setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Takes the same lock as hasPendingBindings and executeBindings, so the flag word is read
        // and written under one monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the variable and reports success for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Tracks no observable fields, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags, which makes hasPendingBindings return false; no view values
            // are set here.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all bits set; the constructor's call to invalidateAll then replaces this with
     * 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

}
