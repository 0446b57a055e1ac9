/*
 * Builds a view holder for a dialog layout with a title, cancel icon, national-code input, error
 * text, progress bar and done button. A static table gives each view id its slot in the array that
 * mapBindings fills. The public constructor sizes that array, and the private one casts each slot
 * to its widget type and hands the views to PersianFormBinding. No variables are bound, so a
 * rebind only clears the dirty flag that invalidateAll sets.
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

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;
import com.telnono.lib.binding.R;

public class NationalCodeDialogBinding extends PersianFormBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are slot indices in the mapBindings array. Slot 0 has no id entry here; the
        // private constructor reads it as the root NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linear_parent, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.desc2, 5);
        sViewsWithIds.put(R.id.label, 6);
        sViewsWithIds.put(R.id.national_code, 7);
        sViewsWithIds.put(R.id.txtError, 8);
        sViewsWithIds.put(R.id.progress, 9);
        sViewsWithIds.put(R.id.txtDone, 10);
    }

    public NationalCodeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array length: slots 0 through 10, one more than the highest index in the
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private NationalCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order: cancel (slot 3)
        // comes first and the root (slot 0) is eighth. A wrong index or cast passes the wrong view
        // or throws ClassCastException.
        super(bindingComponent, root, 0
            , (IcoMoon) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextViewPersian) bindings[5]
            , (TextViewPersian) bindings[6]
            , (LinearLayout) bindings[1]
            , (EditTextPersian) bindings[7]
            , (ProgressBar) bindings[9]
            , (NestedScrollView) bindings[0]
            , (TextViewPersianBold) bindings[2]
            , (MainButtonPersian) bindings[10]
            , (TextViewPersian) bindings[8]
            );
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag, so hasPendingBindings returns true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used. This replaces the all-ones value the field starts with.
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
        // No variables exist, so any id is accepted and the value is ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a binding pass only resets the flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
