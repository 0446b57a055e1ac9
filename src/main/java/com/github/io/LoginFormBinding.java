/*
 * Binds a login screen's inflated view tree to typed view fields without evaluating any binding
 * expressions. The public constructor has the library map the tree into a twelve-slot array using
 * the id-to-slot table built in the static block. The private constructor then casts each slot to
 * the view type the superclass expects. One dirty-flag word records whether a rebind is pending,
 * and executeBindings only clears it.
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
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class LoginFormBinding extends ActivityMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        // Ids map to array slots 1 to 11. Slot 0 is left for the root layout, which has no entry
        // here.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.parent, 2);
        sViewsWithIds.put(R.id.passLay, 3);
        sViewsWithIds.put(R.id.interview_logo, 4);
        sViewsWithIds.put(R.id.forget_password, 5);
        sViewsWithIds.put(R.id.finLay, 6);
        sViewsWithIds.put(R.id.finger, 7);
        sViewsWithIds.put(R.id.in, 8);
        sViewsWithIds.put(R.id.pass, 9);
        sViewsWithIds.put(R.id.b_lay, 10);
        sViewsWithIds.put(R.id.confirmButton, 11);
    }

    public LoginFormBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 12 is the array size: the eleven id-mapped views plus the root.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags makes hasPendingBindings return false until the next
            // invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as dirty. requestRebind then schedules executeBindings,
            // which resets it to zero.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a field change never marks this binding dirty.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private LoginFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (LinearLayout) objArr[10], (MainButtonPersian) objArr[11], (LinearLayout) objArr[6], (ImageView) objArr[7], (TextViewPersianBold) objArr[5], (LinearLayout) objArr[8], (ImageView) objArr[4], (LinearLayout) objArr[2], (PasswordEditText) objArr[9], (LinearLayout) objArr[3], (View) objArr[1], (RelativeLayout) objArr[0]);
        // All bits are set first, and invalidateAll below then replaces them with 1.
        this.mDirtyFlags = -1L;
        rootLayout.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }
}
