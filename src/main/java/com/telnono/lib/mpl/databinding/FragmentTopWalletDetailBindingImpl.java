/*
 * Binds the wallet detail fragment layout to typed view references and has no bound data
 * expressions. The static table gives each view id a slot number, mapBindings fills a 30-element
 * array from the inflated root view, and the private constructor casts each slot into the
 * superclass fields. Dirty-flag bookkeeping still runs the standard data binding cycle:
 * invalidateAll marks the binding dirty and schedules a rebind, and executeBindings clears the
 * flags. The mDirtyFlags field is guarded by the binding's own monitor.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class FragmentTopWalletDetailBindingImpl extends FragmentTopWalletDetailBinding  {

    /**
     * Null because the layout has no include tags whose bindings must be mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 29 come from this table
        // and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.desc, 2);
        sViewsWithIds.put(R.id.remainig_text_view, 3);
        sViewsWithIds.put(R.id.img_refresh_page, 4);
        sViewsWithIds.put(R.id.remainig_value_text_view, 5);
        sViewsWithIds.put(R.id.text_rials, 6);
        sViewsWithIds.put(R.id.details, 7);
        sViewsWithIds.put(R.id.relative_layout_gift, 8);
        sViewsWithIds.put(R.id.gift_amount_text_view, 9);
        sViewsWithIds.put(R.id.first_name, 10);
        sViewsWithIds.put(R.id.add_text_view, 11);
        sViewsWithIds.put(R.id.amount_text_view, 12);
        sViewsWithIds.put(R.id.last_name, 13);
        sViewsWithIds.put(R.id.l_charge_wallet, 14);
        sViewsWithIds.put(R.id.btn_charge, 15);
        sViewsWithIds.put(R.id.linear_money_transfer, 16);
        sViewsWithIds.put(R.id.btn_money_transfer, 17);
        sViewsWithIds.put(R.id.linear_my_qr, 18);
        sViewsWithIds.put(R.id.btn_my_qr, 19);
        sViewsWithIds.put(R.id.linear_withdraw, 20);
        sViewsWithIds.put(R.id.btn_withdraw, 21);
        sViewsWithIds.put(R.id.linear_transaction, 22);
        sViewsWithIds.put(R.id.btn_transaction, 23);
        sViewsWithIds.put(R.id.linear_invoice, 24);
        sViewsWithIds.put(R.id.btn_invoice, 25);
        sViewsWithIds.put(R.id.linear_password_wallet, 26);
        sViewsWithIds.put(R.id.changePass, 27);
        sViewsWithIds.put(R.id.linear_other_wallet, 28);
        sViewsWithIds.put(R.id.others, 29);
    }

    public FragmentTopWalletDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30 is the array size, one slot for the root plus the 29 id-mapped views; a new id
        // added to the table needs this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private FragmentTopWalletDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed fields, which fits onFieldChange never asking for a
        // rebind; each slot is cast to the type the superclass expects in its own field order, so
        // R.id.btn_charge in slot 15 becomes the third argument as a TextViewPersian.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[11]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[12]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[15]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[25]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[17]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[19]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[23]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[21]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[27]
            , (com.telnono.lib.mpl.co.custom_view.old.ServiceTextView) bindings[2]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[10]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[29]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[3]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[5]
            , (android.view.View) bindings[1]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[6]
            );
        // Clears the data binding tag once mapping has finished with it, so the view keeps no
        // binding marker.
        this.parent.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs one initial binding pass, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with a single bit; any nonzero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings after the flag write, so the rebind sees the binding marked
        // dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings, false after that pass
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as handled, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions, so only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
