/*
 * Resolves eleven views, root included, from the inflated tree and hands all of them to the
 * superclass, which holds them as typed references. No variables or observed fields exist. The
 * dirty flag is set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 * All three access it under a lock on this.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class FragmentDassBindingImpl extends FragmentDassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 10 are matched by view id. Slot 0, the root, is located through its binding
        // tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.interview_logo, 2);
        sViewsWithIds.put(R.id.passLay, 3);
        sViewsWithIds.put(R.id.pass, 4);
        sViewsWithIds.put(R.id.finLay, 5);
        sViewsWithIds.put(R.id.finger, 6);
        sViewsWithIds.put(R.id.forget_password, 7);
        sViewsWithIds.put(R.id.b_lay, 8);
        sViewsWithIds.put(R.id.cancelButton, 9);
        sViewsWithIds.put(R.id.confirmButton, 10);
    }

    public FragmentDassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 11 covers slots 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 0 to 10 goes to the superclass in its parameter order, so this class
        // keeps no view field of its own. For example, the OtpTextView with id pass comes from
        // slot 4 and is ninth, and the RelativeLayout from slot 0 is last.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[9]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Here this.root names an inherited field, not the constructor parameter. Its tag is
        // cleared after the lookup.
        this.root.setTag(null);
        setRootTag(root);
        // Starts the first bind pass. The 1 written here replaces the all-ones initial value of
        // mDirtyFlags.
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
            // Returns true for any nonzero flag. Checking is done under the same lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and any value without keeping either.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a bind pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
