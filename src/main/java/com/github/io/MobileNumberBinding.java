/*
 * Data binding for a mobile number layout. The static table maps eleven view ids to slots 1 to 11
 * of the array that mapBindings fills, with slot 0 holding the root RelativeLayout. The
 * constructor casts each slot to its view type and passes the views to MobilePhoneBillingBinding.
 * The layout has no variables, so binding only tracks a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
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
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class MobileNumberBinding extends MobilePhoneBillingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.mobile_lay, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.linearPhone, 4);
        sViewsWithIds.put(R.id.mobileNumber, 5);
        sViewsWithIds.put(R.id.contacts, 6);
        sViewsWithIds.put(R.id.operatorLogo, 7);
        sViewsWithIds.put(R.id.myPhoneButton, 8);
        sViewsWithIds.put(R.id.save, 9);
        sViewsWithIds.put(R.id.cancel, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }

    /**
     * Starts at -1 so the binding counts as dirty until the first pass; every read and write is
     * synchronized on this.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    public MobileNumberBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: the root at index 0 plus the eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MobileNumberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order; for example
        // bindings[10], the cancel view, comes first. The 0 is the number of observable local
        // fields.
        super(bindingComponent, root, 0
                , (IcoMoon) bindings[10]
                , (IcoMoon) bindings[6]
                , (TextViewPersian) bindings[3]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (EditTextPersian) bindings[5]
                , (IcoMoon) bindings[8]
                , (ImageView) bindings[7]
                , (View) bindings[1]
                , (LinearLayout) bindings[9]
                , (MainButtonPersian) bindings[11]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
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
            // The layout declares no variables, so every id is reported as accepted and the value
            // is ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so a pass only clears the flag. hasPendingBindings then
            // returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
