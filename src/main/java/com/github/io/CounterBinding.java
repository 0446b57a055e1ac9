/*
 * Connects an inflated counter layout to its base binding class without binding any data. Twelve
 * layout ids map to slots 1 to 12 of the array filled by mapBindings, with the NestedScrollView
 * root in slot 0. The private constructor casts each slot and passes the views to the base. The
 * only state is a dirty flag that invalidateAll sets before requesting a rebind and
 * executeBindings clears.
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

public class CounterBinding extends CounterBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // R.id.dec at slot 6 and R.id.inc at slot 8 both become IcoMoon arguments, so swapping
        // these numbers would swap the two views in the base.
        sViewsWithIds.put(R.id.linear_parent, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.dec, 6);
        sViewsWithIds.put(R.id.countValue, 7);
        sViewsWithIds.put(R.id.inc, 8);
        sViewsWithIds.put(R.id.input, 9);
        sViewsWithIds.put(R.id.txtError, 10);
        sViewsWithIds.put(R.id.progress, 11);
        sViewsWithIds.put(R.id.txtDone, 12);
    }

    private long mDirtyFlags = -1L;

    public CounterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root at 0 plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private CounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (IcoMoon) bindings[3], (RelativeLayout) bindings[4], (TextViewPersian) bindings[7], (IcoMoon) bindings[6], (IcoMoon) bindings[8], (EditTextPersian) bindings[9], (TextViewPersian) bindings[5], (LinearLayout) bindings[1], (ProgressBar) bindings[11], (NestedScrollView) bindings[0], (TextViewPersianBold) bindings[2], (MainButtonPersian) bindings[12], (TextViewPersian) bindings[10]);
        // scrollView is the base field filled from bindings[0] by the super call.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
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
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so executing bindings only clears the flag that hasPendingBindings
            // reads.
            mDirtyFlags = 0;
        }
    }
}
