/*
 * Binds a fixed layout of fourteen identified views plus a root RelativeLayout, with no variables
 * or observable fields. The constructor maps the inflated views into an array by the indices in
 * sViewsWithIds and passes them, cast to their types, to the superclass. The only state is a dirty
 * flag: invalidateAll sets it and requests a rebind, and executeBindings clears it, because
 * nothing is bound.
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

public class BillGhabzBinding extends FragmentBillingAddGazBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id maps to its slot in the array returned by mapBindings; slots 1 to 14 are used here
     * and slot 0 holds the root RelativeLayout read after the superclass call.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.bargh_lay, 2);
        sViewsWithIds.put(R.id.group, 3);
        sViewsWithIds.put(R.id.g1, 4);
        sViewsWithIds.put(R.id.g2, 5);
        sViewsWithIds.put(R.id.edtBillIdTxt, 6);
        sViewsWithIds.put(R.id.edtBillId, 7);
        sViewsWithIds.put(R.id.barcodeReader, 8);
        sViewsWithIds.put(R.id.title_ghabz, 9);
        sViewsWithIds.put(R.id.national_code_ghabz, 10);
        sViewsWithIds.put(R.id.bill_logo, 11);
        sViewsWithIds.put(R.id.save, 12);
        sViewsWithIds.put(R.id.cancel, 13);
        sViewsWithIds.put(R.id.submit, 14);
    }
    @NonNull
    private final RelativeLayout rootLayout7;

    public BillGhabzBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 must stay one more than the highest index in sViewsWithIds, or the array is
        // too short for the casts that follow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private BillGhabzBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by index and must match the superclass parameter order; a
        // wrong index passes the wrong view or fails the cast. The 0 declares no observable
        // fields.
        super(bindingComponent, root, 0
                , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[8]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.ImageView) bindings[11]
                , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[13]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[7]
                , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[6]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioGroup) bindings[3]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[10]
                , (android.view.View) bindings[1]
                , (android.widget.LinearLayout) bindings[12]
                , (com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian) bindings[14]
                , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[9]
        );
        this.rootLayout7 = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout7.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting the flag to 1 makes hasPendingBindings return true until executeBindings
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout; the method stores nothing and returns true for every
        // id.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound here, so executing bindings only clears the flag that invalidateAll
            // set.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
