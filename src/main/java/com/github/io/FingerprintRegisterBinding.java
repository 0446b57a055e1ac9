/*
 * Binds a fingerprint and password registration layout that has no data variables. A static table
 * maps each view id to a slot from 1 to 21, and mapBindings fills a 22-slot array in which slot 0
 * is the root. The private constructor casts each slot to its view type and hands the views to the
 * superclass. The dirty-flag methods only track whether a rebind is pending, and executeBindings
 * has nothing to bind.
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

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class FingerprintRegisterBinding extends KahrobaRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.first_login, 4);
        sViewsWithIds.put(R.id.national_code_title, 5);
        sViewsWithIds.put(R.id.national_code, 6);
        sViewsWithIds.put(R.id.dialog_card_pay_pass_title, 7);
        sViewsWithIds.put(R.id.pay_pass, 8);
        sViewsWithIds.put(R.id.repeat_pass, 9);
        sViewsWithIds.put(R.id.finger_lay_register, 10);
        sViewsWithIds.put(R.id.active_finger_register, 11);
        sViewsWithIds.put(R.id.finget_print_lay, 12);
        sViewsWithIds.put(R.id.tit, 13);
        sViewsWithIds.put(R.id.pay_pass_enter, 14);
        sViewsWithIds.put(R.id.finger_lay, 15);
        sViewsWithIds.put(R.id.active_finger, 16);
        sViewsWithIds.put(R.id.finger_click, 17);
        sViewsWithIds.put(R.id.finger, 18);
        sViewsWithIds.put(R.id.fin, 19);
        sViewsWithIds.put(R.id.delete_pass, 20);
        sViewsWithIds.put(R.id.tvSubmit, 21);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until executeBindings first
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public FingerprintRegisterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the 21 mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root,
                22, sIncludes, sViewsWithIds));
    }

    private FingerprintRegisterBinding(DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The casts must follow the order of the superclass constructor's parameters, not the slot
        // order. For example, active_finger is in slot 16 and is passed first, and the root in
        // slot 0 is passed as a RelativeLayout near the end.
        super(bindingComponent, root, 0,
                (SwitchMaterial) bindings[16],
                (SwitchMaterial) bindings[11],
                (TextViewPersian) bindings[20],
                (TextViewPersian) bindings[7],
                (TextViewPersian) bindings[19],
                (ImageView) bindings[18],
                (RelativeLayout) bindings[17],
                (LinearLayout) bindings[15],
                (LinearLayout) bindings[10],
                (CardView) bindings[12],
                (LinearLayout) bindings[4],
                (TextViewPersian) bindings[3],
                (EditTextPersian) bindings[6],
                (TextViewPersian) bindings[5],
                (PasswordEditText) bindings[8],
                (PasswordEditText) bindings[14],
                (PasswordEditText) bindings[9],
                (View) bindings[1],
                (RelativeLayout) bindings[0],
                (TextViewPersian) bindings[13],
                (TextViewPersian) bindings[2],
                (MainButtonPersian) bindings[21]
        );
        // Clears this view's tag before setRootTag tags the root with this binding.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because no variables or observables are tracked separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as accepted, but nothing is stored, since the layout
        // declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flags is the whole bind and ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
}
