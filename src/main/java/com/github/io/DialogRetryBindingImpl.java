/*
 * Binds the retry dialog layout through data binding with no variables, only view lookups. Seven
 * view ids are mapped to slots 1 to 7, and mapBindings fills an eight-slot array whose slot 0 is
 * the root. The constructor then passes the views to RustLayoutBinding, and pendingFlags records
 * whether a rebind is outstanding.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class DialogRetryBindingImpl extends RustLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = null;
    /**
     * Slot 3 (cancel) becomes an IcoMoon, and slots 6 and 7 (retry, done) both become
     * MainButtonPersian. Changing a slot here without changing the matching cast below gives a
     * ClassCastException at construction.
     */
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;
    private long pendingFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(R.id.linear_parent, 1);
        VIEW_ID_MAP.put(R.id.title, 2);
        VIEW_ID_MAP.put(R.id.cancel, 3);
        VIEW_ID_MAP.put(R.id.message, 4);
        VIEW_ID_MAP.put(R.id.progress, 5);
        VIEW_ID_MAP.put(R.id.retry, 6);
        VIEW_ID_MAP.put(R.id.done, 7);
    }

    public DialogRetryBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 8, INCLUDED_LAYOUTS, VIEW_ID_MAP));
    }

    private DialogRetryBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Root slot 0 is cast to LinearLayout; the arguments are in RustLayoutBinding's parameter
        // order, not in slot order.
        super(component, view, 0, (IcoMoon) bindings[3], (MainButtonPersian) bindings[7], (LinearLayout) bindings[1], (TextViewPersian) bindings[4], (ProgressBar) bindings[5], (MainButtonPersian) bindings[6], (LinearLayout) bindings[0], (TextViewPersianBold) bindings[2]);
        this.pendingFlags = -1;
        this.footer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Nothing is bound, so running bindings only marks them done by zeroing pendingFlags under the
     * same object lock that invalidateAll takes.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is set under the lock before requestRebind, so hasPendingBindings reports true
        // until executeBindings clears it.
        synchronized (this) {
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns false for every change; the constructor passes 0 observable fields to the
     * superclass, so no field change can trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
