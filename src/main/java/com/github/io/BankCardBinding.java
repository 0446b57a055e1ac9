/*
 * Wraps the views of an inflated bank-card layout as typed fields for BankCardLayoutBinding. The
 * constructor finds each view through a fixed id table and casts it to its type. The only state is
 * dirtyFlags, locked on this. invalidateAll sets it and requests a rebind, and executeBindings
 * clears it without touching any view, since no variables are bound.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class BankCardBinding extends BankCardLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;

    /**
     * Gives each view id its slot in the array filled by mapBindings. The slots run from 1 to 11
     * because slot 0 holds the root, so a new id needs the next number and a larger count in the
     * constructor.
     */
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.linear_parent, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.cancel, 3);
        VIEW_IDS.put(R.id.card_view, 4);
        VIEW_IDS.put(R.id.cardName, 5);
        VIEW_IDS.put(R.id.linearText3, 6);
        VIEW_IDS.put(R.id.cardNumber, 7);
        VIEW_IDS.put(R.id.imgBankLogo, 8);
        VIEW_IDS.put(R.id.txtError, 9);
        VIEW_IDS.put(R.id.progress, 10);
        VIEW_IDS.put(R.id.txtDone, 11);
    }

    /**
     * The binding starts with every bit set, so it counts as pending until invalidateAll narrows
     * the flags to 0x1.
     */
    private long dirtyFlags = -1L;

    public BankCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 12 is the 11 table entries plus the root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDED_LAYOUTS, VIEW_IDS));
    }
    private BankCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here must match the superclass parameter order: slot 3 (cancel) becomes
        // IcoMoon, and slot 0, the root, becomes NestedScrollView.
        super(bindingComponent, root, 0, (IcoMoon) bindings[3]
                , (EditTextPersian) bindings[5]
                , (EditTextPersian) bindings[7]
                , (RelativeLayout) bindings[4]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[1]
                , (RelativeLayout) bindings[6]
                , (ProgressBar) bindings[10]
                , (NestedScrollView) bindings[0]
                , (TextViewPersianBold) bindings[2]
                , (MainButtonPersian) bindings[11]
                , (TextViewPersian) bindings[9]
        );
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the starting -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id but stores nothing, because nothing here reads a variable.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the rebind does, so hasPendingBindings returns false until
            // the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
