/*
 * Concrete binding for the transfer layout: its constructor calls mapBindings to walk the inflated
 * tree into a nineteen-slot array. It passes seventeen of those views to the superclass and keeps
 * the root RelativeLayout and a LinearLayout from slot 1 for itself. With no variables or observed
 * fields, the update cycle reduces to a dirty-flag word: invalidateAll sets it, requestRebind
 * schedules the update, and executeBindings clears it without changing any view.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class FragmentTopWalletTransferBindingImpl extends FragmentTopWalletTransferBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 0 and 1 belong to the two tagged views the constructor keeps, so IDs start at 2.
        // The highest ID slot, 18, is why mapBindings below needs 19 slots.
        sViewsWithIds.put(R.id.rl_action, 2);
        sViewsWithIds.put(R.id.click_lay, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.amount_remain, 5);
        sViewsWithIds.put(R.id.money_transfer_desc, 6);
        sViewsWithIds.put(R.id.linearPhone, 7);
        sViewsWithIds.put(R.id.mobileNumber, 8);
        sViewsWithIds.put(R.id.contacts, 9);
        sViewsWithIds.put(R.id.amount, 10);
        sViewsWithIds.put(R.id.l_price_100, 11);
        sViewsWithIds.put(R.id.price_1, 12);
        sViewsWithIds.put(R.id.l_price_500, 13);
        sViewsWithIds.put(R.id.price_2, 14);
        sViewsWithIds.put(R.id.l_price_200, 15);
        sViewsWithIds.put(R.id.price_3, 16);
        sViewsWithIds.put(R.id.desc, 17);
        sViewsWithIds.put(R.id.submit, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentTopWalletTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentTopWalletTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot numbers jump around: lPrice100,
        // lPrice200 and lPrice500 come from slots 11, 15 and 13. All three are LinearLayouts, so a
        // swapped index would pass the cast but silently bind the wrong row.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[10]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian) bindings[8]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[4]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[12]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[14]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[16]
            , (android.view.View) bindings[2]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each kept view has its binding lookup tag cleared once mapping is done; the same is done
        // for slot 1 just below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set; this narrows it to 0x1 and schedules the
        // first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag and writes nothing to any view, so hasPendingBindings turns
            // false after the first run.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
