/*
 * Builds a view holder for a result dialog with title, cancel icon, message, amount, date-time,
 * score, description, progress bar and done button. A static id-to-slot table drives mapBindings,
 * and the private constructor casts each slot and passes the views to PersianCardBinding. No
 * variables are bound. invalidateAll sets a one-bit dirty flag that executeBindings simply clears.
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

import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class ResultDialogBinding extends PersianCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are slot indices in the mapBindings array. Slot 0 is not listed; the private
        // constructor reads it as the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_parent, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.result_linear, 4);
        sViewsWithIds.put(R.id.messageView, 5);
        sViewsWithIds.put(R.id.tvAmount, 6);
        sViewsWithIds.put(R.id.tvDateTime, 7);
        sViewsWithIds.put(R.id.tvScore, 8);
        sViewsWithIds.put(R.id.desc, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.done, 11);
    }

    public ResultDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array length: slots 0 through 11, matching done at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ResultDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters, not the slots: slot 9 (desc) is
        // second and slot 0 is eighth. Three LinearLayouts sit in slots 1, 4 and 0, so swapping
        // them compiles but assigns the wrong view.
        super(bindingComponent, root, 0
            , (IcoMoon) bindings[3]
            , (TextViewPersian) bindings[9]
            , (MainButtonPersian) bindings[11]
            , (LinearLayout) bindings[1]
            , (TextViewPersian) bindings[5]
            , (ProgressBar) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextViewPersianBold) bindings[2]
            , (TextViewPersian) bindings[6]
            , (TextViewPersian) bindings[7]
            , (TextViewPersian) bindings[8]
            );
        this.secondLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending until the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Nothing is bindable here, so every id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a pass only resets the flag so hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
