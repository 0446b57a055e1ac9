/*
 * Binds a card-input dialog layout to typed fields and has no bindable variables. mapBindings
 * fills a 10-slot array from sViewIds, with the root NestedScrollView at slot 0 and nine ids at
 * slots 1 to 9. The private constructor casts each slot for the superclass, clears the root's tag,
 * marks the binding with setRootTag and calls invalidateAll. mDirtyFlags, guarded by this object's
 * monitor, is the only state; nonzero means a rebind is pending.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class InputCardDialogBinding extends BshQrAmBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    private long mDirtyFlags;

    public InputCardDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 10 covers slot 0 for the root plus the nine ids registered below.
        this(component, view, mapBindings(component, view, 10, sIncludes, sViewIds));
    }

    static {
        sViewIds.put(R.id.linear_parent, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(R.id.cancel, 3);
        sViewIds.put(R.id.card_view, 4);
        sViewIds.put(R.id.label, 5);
        sViewIds.put(R.id.input, 6);
        sViewIds.put(R.id.txtError, 7);
        sViewIds.put(R.id.progress, 8);
        sViewIds.put(R.id.txtDone, 9);
    }

    private InputCardDialogBinding(DataBindingComponent component, View view, Object[] objects) {
        // The superclass order differs from the slot order: cancel (slot 3) comes first and input
        // (slot 6) comes third.
        super(component, view, 0, (IcoMoon) objects[3], (RelativeLayout) objects[4], (EditTextPersian) objects[6], (TextViewPersian) objects[5], (LinearLayout) objects[1], (ProgressBar) objects[8], (NestedScrollView) objects[0], (TextViewPersianBold) objects[2], (MainButtonPersian) objects[9], (TextViewPersian) objects[7]);
        this.mDirtyFlags = -1;
        this.scrollView.setTag((Object) null);
        this.setRootTag(view);
        // Called last, so the -1 set above becomes 1 and a rebind is requested.
        this.invalidateAll();
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        // Every id is accepted and its value is discarded.
        return true;
    }
}
