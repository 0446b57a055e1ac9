/*
 * Binds a theme-choice dialog layout whose root is a LinearLayout, with three radio buttons in a
 * radio group. Views are found by id into an array, cast slot by slot into the ThemeDialogBinding
 * constructor, and a first pass is queued. No variables or fields are observed, so a dirty flag
 * guarded by the instance lock is the only state.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class SortDialogBinding extends ThemeDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_parent, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.sort_title_3, 4);
        sViewsWithIds.put(R.id.sort_title_1, 5);
        sViewsWithIds.put(R.id.sort_title_2, 6);
        sViewsWithIds.put(R.id.radioGroup, 7);
        sViewsWithIds.put(R.id.sel_def, 8);
        sViewsWithIds.put(R.id.sel_light, 9);
        sViewsWithIds.put(R.id.sel_dark, 10);
        sViewsWithIds.put(R.id.submit, 11);
    }

    public SortDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots are the root plus the eleven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private SortDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order. For example, sel_dark
        // at slot 10 is passed before sel_def at slot 8, so reordering either side mismatches
        // views.
        super(bindingComponent, root, 0
                , (IcoMoon) bindings[3]
                , (LinearLayout) bindings[1]
                , (RadioGroup) bindings[7]
                , (RadioButton) bindings[10]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[9]
                , (LinearLayout) bindings[0]
                , (TextViewPersian) bindings[5]
                , (TextViewPersian) bindings[6]
                , (TextViewPersian) bindings[4]
                , (MainButtonPersian) bindings[11]
                , (TextViewPersianBold) bindings[2]
        );
        // rootLayout is bindings[0], the root view; its tag is cleared before the root is tagged
        // with this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 makes hasPendingBindings report true until executeBindings runs.
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and ignored, since nothing here stores variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass, because the layout binds no expressions.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
