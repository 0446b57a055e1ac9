/*
 * Data binding for a dialog layout. mapBindings collects the root and ten id-tagged views into an
 * 11-slot array, and the private constructor casts them and passes them to
 * CardPayDialogBindingBase in the base's own order. It binds no variables, so its only state is
 * dirtyFlags, which invalidateAll sets to 1 and executeBindings sets back to 0.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class CardPayDialogBinding extends CardPayDialogBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * A value of -1 counts as pending, like 1. Every access after construction synchronizes on
     * this.
     */
    private long dirtyFlags = -1;

    static {
        // The numbers here are array slots; for example, etSecondPassword lands in slot 8 and is
        // cast to PasswordEditText.
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.sourceCardView, 3);
        sViewsWithIds.put(R.id.ivBankLogo, 4);
        sViewsWithIds.put(R.id.dialog_card_pay_button, 5);
        sViewsWithIds.put(R.id.dialog_card_pay_view1, 6);
        sViewsWithIds.put(R.id.dialog_card_pay_pass_title, 7);
        sViewsWithIds.put(R.id.etSecondPassword, 8);
        sViewsWithIds.put(R.id.dialog_card_pay_view2, 9);
        sViewsWithIds.put(R.id.tvSubmit, 10);
    }

    public CardPayDialogBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds));
    }

    private CardPayDialogBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the base constructor's order, not slot order: slot 5 comes first and
        // slot 10 last, and the root in slot 0 goes in as a RelativeLayout.
        super(dataBindingComponent, view, 0, (RelativeLayout) objArr[5], (TextViewPersian) objArr[7], (View) objArr[6], (View) objArr[9], (PasswordEditText) objArr[8], (ImageView) objArr[4], (View) objArr[1], (RelativeLayout) objArr[0], (ScrollView) objArr[2], (TextViewPersian) objArr[3], (MainButtonPersian) objArr[10]);
        // rootLayout belongs to the base class, so it can only be touched after super has
        // returned.
        this.rootLayout.setTag((Object) null);
        setRootTag(view);
        // Leaves one rebind pending from construction, which executeBindings answers by clearing
        // dirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted without storing anything, and onFieldChange never reports a
        // field change.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
