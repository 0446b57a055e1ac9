/*
 * Data-binding implementation for a password step on a payment layout; it fills the
 * PasswordBinding2 fields from the layout and has no variables to bind. The static table gives
 * view ids slots 1 to 11, and slot 0 is the root RelativeLayout. The constructor passes the slots
 * to the superclass in the superclass's parameter order, then starts the empty rebind cycle.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class PaymentStepBinding extends PasswordBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins with all bits set, so the binding shows pending work until executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.third_step, 3);
        sViewsWithIds.put(R.id.sec_step, 4);
        sViewsWithIds.put(R.id.check, 5);
        sViewsWithIds.put(R.id.mess, 6);
        sViewsWithIds.put(R.id.dialog_card_pay_button, 7);
        sViewsWithIds.put(R.id.dialog_card_pay_view1, 8);
        sViewsWithIds.put(R.id.dialog_card_pay_pass_title, 9);
        sViewsWithIds.put(R.id.etSecondPassword, 10);
        sViewsWithIds.put(R.id.tvSubmit, 11);
    }

    public PaymentStepBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: slot 0 plus the eleven id entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PaymentStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order; for example, the check ImageView at
        // slot 5 comes first and the RelativeLayout at slot 0 is eighth.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[7]
                , (TextViewPersian) bindings[9]
                , (android.view.View) bindings[8]
                , (PasswordEditText) bindings[10]
                , (TextViewPersianBold) bindings[6]
                , (android.view.View) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ScrollView) bindings[2]
                , (TextViewPersian) bindings[4]
                , (TextViewPersian) bindings[3]
                , (MainButtonPersian) bindings[11]
        );
        // Clears the tag on the superclass's contentLayout view; unlike the other bindings in this
        // package, this class keeps no mboundView field.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
