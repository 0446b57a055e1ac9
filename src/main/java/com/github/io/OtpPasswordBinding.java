/*
 * Data binding for an OTP password layout. The static table maps ten view ids to slots 1 to 10 of
 * the array that mapBindings fills, with slot 0 as the root. The constructor casts every slot,
 * including the root, and passes them to AbstractOtpPasswordBinding. Binding tracks only a dirty
 * flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it.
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
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

import in.aabhasjindal.otptextview.OtpTextView;

public class OtpPasswordBinding extends AbstractOtpPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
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

    /**
     * Starts at -1 so the binding is dirty until the first pass; all access is synchronized on
     * this.
     */
    private long mDirtyFlags = -1L;

    public OtpPasswordBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private OtpPasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at bindings[0] is passed last and kept by the superclass. rootLayout, used
        // below, is not declared in this class and is therefore inherited.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[8]
                , (MainButtonPersian) bindings[9]
                , (MainButtonPersian) bindings[10]
                , (LinearLayout) bindings[5]
                , (ImageView) bindings[6]
                , (TextViewPersian) bindings[7]
                , (ImageView) bindings[2]
                , (LinearLayout) bindings[1]
                , (OtpTextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[0]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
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
            // No variables exist, so every id is accepted and ignored.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A pass only clears the flag, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
