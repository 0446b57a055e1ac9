/*
 * Data binding class for a layout with ten id-tagged views under a RelativeLayout root, with no
 * bindable variables: setVariable accepts any id and stores nothing, and onFieldChange reports no
 * change. The public constructor asks ViewDataBinding.mapBindings to collect the views, and the
 * private one casts each array slot to its widget type, hands them to BillActivityBindingBase,
 * tags the root and calls invalidateAll. mDirtyFlags is the only state it keeps: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is nonzero, each under the object's lock.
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

public class BillActivityBinding extends BillActivityBindingBase {
    /*
     * IncludedLayouts
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;


    /*
     * ViewsWithIds
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        // Each view id maps to its slot in the bindings array, and slot 0 is left for the root, so
        // the array needs 11 slots, matching the count passed to mapBindings.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.rl_action, 1);
        VIEWS_WITH_IDS.put(R.id.bargh_lay, 2);
        VIEWS_WITH_IDS.put(R.id.edtBillId, 3);
        VIEWS_WITH_IDS.put(R.id.barcodeReader, 4);
        VIEWS_WITH_IDS.put(R.id.title_ghabz, 5);
        VIEWS_WITH_IDS.put(R.id.national_code_ghabz, 6);
        VIEWS_WITH_IDS.put(R.id.bill_logo, 7);
        VIEWS_WITH_IDS.put(R.id.save, 8);
        VIEWS_WITH_IDS.put(R.id.cancel, 9);
        VIEWS_WITH_IDS.put(R.id.submit, 10);
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private BillActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order rather than slot order: slot 4
        // (barcodeReader) is cast to IcoMoon and passed first, and slot 3 (edtBillId) is passed
        // fifth.
        super(bindingComponent, root, 0
                , (IcoMoon) bindings[4]
                , (LinearLayout) bindings[2]
                , (ImageView) bindings[7]
                , (IcoMoon) bindings[9]
                , (EditTextPersian) bindings[3]
                , (EditTextPersian) bindings[6]
                , (View) bindings[1]
                , (LinearLayout) bindings[8]
                , (MainButtonPersian) bindings[10]
                , (EditTextPersian) bindings[5]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts at -1, and invalidateAll then sets it to 1, so a rebind stays pending until
     * executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @NonNull
    private final RelativeLayout rootLayout;

    public BillActivityBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }

}
