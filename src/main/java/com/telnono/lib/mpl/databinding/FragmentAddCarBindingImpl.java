/*
 * Binds the add-car fragment layout to typed view fields. A static table gives each of seven view
 * ids an array slot, and the public constructor has the base class fill an eight-slot array from
 * the inflated view tree. The private constructor then casts those slots into the superclass
 * fields and marks the binding dirty. The layout declares no variables, so a rebind only clears
 * the dirty flags.
 */
package com.telnono.lib.mpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telnono.lib.mpl.R;

public class FragmentAddCarBindingImpl extends FragmentAddCarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so these ids take slots 1 through 7, and
        // mapBindings is asked for eight entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.input_car_name, 2);
        sViewsWithIds.put(R.id.input_left_code, 3);
        sViewsWithIds.put(R.id.sp_center_character, 4);
        sViewsWithIds.put(R.id.input_right_code, 5);
        sViewsWithIds.put(R.id.input_iran_code, 6);
        sViewsWithIds.put(R.id.confirm_btn, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentAddCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAddCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order, so the confirm button
        // in slot 7 comes first; renumbering a slot means editing both this list and the table.
        super(bindingComponent, root, 0
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[7]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[2]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[3]
            , (com.telnono.lib.mpl.co.custom_view.old.EditTextPersian) bindings[5]
            , (android.view.View) bindings[1]
            , (android.widget.Spinner) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only touched under the instance lock, so a flag set here on one thread is
        // seen by hasPendingBindings or executeBindings on another.
        synchronized(this) {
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
        return true;
        }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions there is nothing to push to the views, so clearing
            // the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // all bits set: bindings are pending until the first rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
