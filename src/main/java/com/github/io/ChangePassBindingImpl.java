/*
 * Concrete binding for the password-change layout, which has no bound variables. The static table
 * assigns each view with an id a slot, mapBindings fills an 11-slot array (slot 0 is the root),
 * and the constructor passes the slots to PasswordFormBinding. The dirty-flag methods only track
 * whether a first binding pass has run.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class ChangePassBindingImpl extends PasswordFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Slots 1–10 must match the indices the private constructor casts; changing one side
        // without the other hands the superclass the wrong view or a failing cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.parentCard, 2);
        sViewsWithIds.put(R.id.parentLogo, 3);
        sViewsWithIds.put(R.id.childCard, 4);
        sViewsWithIds.put(R.id.childLogo, 5);
        sViewsWithIds.put(R.id.current_pass, 6);
        sViewsWithIds.put(R.id.newPass, 7);
        sViewsWithIds.put(R.id.repPass, 8);
        sViewsWithIds.put(R.id.txt, 9);
        sViewsWithIds.put(R.id.done, 10);
    }

    /**
     * Starts non-zero, so the binding counts as pending before any pass has run.
     */
    private long mDirtyFlags = -1;

    public ChangePassBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ChangePassBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: 4, 5, 6, 10, 7, 2, 3,
        // 8, 1, 9.
        super(bindingComponent, root, 0, (TextViewPersian) bindings[4], (ImageView) bindings[5], (PasswordEditText) bindings[6],
                (MainButtonPersian) bindings[10], (PasswordEditText) bindings[7], (TextViewPersian) bindings[2], (ImageView) bindings[3], (PasswordEditText) bindings[8],
                (View) bindings[1], (TextViewPersian) bindings[9]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of the flags lock this object.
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

        // With no variables, any id is accepted and the value is discarded.
        return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }





    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the flags makes hasPendingBindings return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
