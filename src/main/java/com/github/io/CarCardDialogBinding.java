/*
 * Binds a card dialog layout to typed view fields and has no bindable variables. The public
 * constructor has mapBindings walk the view tree into an 11-slot array, with the root at slot 0
 * and each id in sViewIds at its slot. It then hands the array to the private constructor, which
 * casts each slot for the superclass. mDirtyFlags is the only state: it starts nonzero,
 * executeBindings clears it, invalidateAll sets it again, and every access goes through this
 * object's monitor.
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

public class CarCardDialogBinding extends BshEditBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending: -1 while constructing, 1 after invalidateAll, and 0 once
     * executeBindings has run.
     */
    private long mDirtyFlags;

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so no field change is ever reported as needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

    public CarCardDialogBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 11, sIncludes, sViewIds));
    }

    static {
        // Slot numbers here must match the indexes cast in the private constructor; for example,
        // cardName goes to slot 7 and is cast to EditTextPersian.
        sViewIds.put(R.id.linear_parent, 1);
        sViewIds.put(R.id.title, 2);
        sViewIds.put(R.id.icon_title, 3);
        sViewIds.put(R.id.cancel, 4);
        sViewIds.put(R.id.card_view, 5);
        sViewIds.put(R.id.label, 6);
        sViewIds.put(R.id.cardName, 7);
        sViewIds.put(R.id.txtError, 8);
        sViewIds.put(R.id.progress, 9);
        sViewIds.put(R.id.txtDone, 10);
    }

    private CarCardDialogBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view, 0, (IcoMoon) objects[4], (EditTextPersian) objects[7], (RelativeLayout) objects[5], (IcoMoon) objects[3], (TextViewPersian) objects[6], (LinearLayout) objects[1], (ProgressBar) objects[9], (NestedScrollView) objects[0], (TextViewPersianBold) objects[2], (MainButtonPersian) objects[10], (TextViewPersian) objects[8]);
        this.mDirtyFlags = -1;
        this.scrollView.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

}
