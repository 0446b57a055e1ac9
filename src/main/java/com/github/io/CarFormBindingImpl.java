/*
 * Binding for a car-entry layout that maps seven views by id and binds no variables. Its only work
 * is tracking whether a rebind is pending, through mDirtyFlags under this object's lock.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class CarFormBindingImpl extends FragmentAddCarBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
   private static final SparseIntArray sViewsWithIds;

    /**
     * Starts at -1 so hasPendingBindings reports true before the first executeBindings.
     * executeBindings clears it to 0 and invalidateAll sets it to 1.
     */
    private long mDirtyFlags = (long) -1;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 is the root,
        // which becomes mboundView0.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.input_car_name, 2);
        sViewsWithIds.put(R.id.input_left_code, 3);
        sViewsWithIds.put(R.id.sp_center_character, 4);
        sViewsWithIds.put(R.id.input_right_code, 5);
        sViewsWithIds.put(R.id.input_iran_code, 6);
        sViewsWithIds.put(R.id.confirm_btn, 7);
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
        // Called after the synchronized block, outside this object's lock.
        requestRebind();
    }

    /**
     * Returns false for every field id, so field changes never mark the binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    public CarFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private CarFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        // Slots are passed in the order the base constructor expects, not in id order: slot 7
        // first, then 2, 6, 3, 5, 1 and 4.
        super(bindingComponent, root, 0, (TextViewPersian) objArr[7], (EditTextPersian) objArr[2], (EditTextPersian) objArr[6], (EditTextPersian) objArr[3], (EditTextPersian) objArr[5], (View) objArr[1], (Spinner) objArr[4]);
       mboundView0 = (LinearLayout) objArr[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty at once so the first bind pass is scheduled.
        invalidateAll();
    }

    /**
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object value) {
        return true;
    }

}
