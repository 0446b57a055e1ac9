/*
 * Data-binding class for the wallet detail header: balance and gift amounts, the user's names and
 * a row of action entries (charge, transfer, QR, withdraw, transactions, invoice, password, other
 * wallets). The public constructor resolves 30 slots from the root view, and the private one casts
 * them into the superclass fields. The same dirty-flag cycle as the other bindings schedules
 * rebinds. No variables or observable fields are bound, so a binding pass only clears the flag.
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
import com.telnono.lib.mpl.co.custom_view.old.ServiceTextView;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class WalletBinding2 extends TopWalletDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts NO_INCLUDED_LAYOUTS = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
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

    /**
     * -1 marks everything dirty until the first executeBindings; later invalidations set it to 1,
     * and a pass resets it to 0.
     */
    private long dirtyFlags = -1;

    public WalletBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, NO_INCLUDED_LAYOUTS, sViewsWithIds));
    }

    private WalletBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical order of the id names rather than slot numbers, e.g.
        // add_text_view (11), amount_text_view (12), btn_charge (15), btn_invoice (25). Slot 1 is
        // passed as a plain View and slot 2 as a ServiceTextView, so the layout's views must match
        // these types or the casts throw.
        super(bindingComponent, root, 0
                , (TextViewPersian) bindings[11]
                , (TextViewPersian) bindings[12]
                , (TextViewPersian) bindings[15]
                , (TextViewPersian) bindings[25]
                , (TextViewPersian) bindings[17]
                , (TextViewPersian) bindings[19]
                , (TextViewPersian) bindings[23]
                , (TextViewPersian) bindings[21]
                , (TextViewPersian) bindings[27]
                , (ServiceTextView) bindings[2]
                , (TextViewPersian) bindings[7]
                , (TextViewPersian) bindings[10]
                , (TextViewPersian) bindings[9]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[14]
                , (TextViewPersian) bindings[13]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[16]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[28]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[20]
                , (TextViewPersian) bindings[29]
                , (RelativeLayout) bindings[0]
                , (RelativeLayout) bindings[8]
                , (TextViewPersian) bindings[3]
                , (TextViewPersian) bindings[5]
                , (View) bindings[1]
                , (TextViewPersian) bindings[6]
        );
        // Clears the tag on this inherited view, then records the binding on the root. The first
        // pass is scheduled only after every field is assigned.
        this.footerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use; any
        // nonzero value, including the initial -1, counts as pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
