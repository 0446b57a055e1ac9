/*
 * Binds a confirmation layout whose root is a RelativeLayout. mapBindings gathers the root and six
 * id-marked views into a seven-slot array. The private constructor hands slots 1 to 6 to the
 * parent binding in its argument order and keeps slot 0 for itself. With no variables, the dirty
 * flag is set to 1 by invalidateAll, read by hasPendingBindings and zeroed by executeBindings.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class TransactionConfirmBinding extends FragmentParentChildAcCaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to its slot, and the casts in the super call must match these numbers. For
        // example, R.id.req at slot 5 is cast to PasswordEditText, so moving an id here means
        // changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.message, 2);
        sViewsWithIds.put(R.id.parentCard, 3);
        sViewsWithIds.put(R.id.childCard, 4);
        sViewsWithIds.put(R.id.req, 5);
        sViewsWithIds.put(R.id.done, 6);
    }

    @NonNull
    private final RelativeLayout rootLayout;

    public TransactionConfirmBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    private TransactionConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (EditTextPersian) bindings[4]
                , (MainButtonPersian) bindings[6]
                , (TextViewPersianBold) bindings[2]
                , (TextViewPersian) bindings[3]
                , (PasswordEditText) bindings[5]
                , (View) bindings[1]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There is nothing to apply to views, so a pending rebind only resets the flag, under the same
     * lock that invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then narrows it to 0x1 and
     * requests a rebind. Any nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
