/*
 * Binds a theme-choice dialog layout whose root is a LinearLayout. The public constructor finds
 * twelve views by id and puts them in an array. The private constructor casts each slot, passes it
 * to the DialogCardPasswordBinding constructor and marks the binding dirty. No variables or
 * observable fields are bound, so mDirtyFlags is the only state. invalidateAll raises it,
 * hasPendingBindings reads it and executeBindings clears it, each under the instance lock.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.autocomplete_textview.AutoCompleteTextViewPersian;
import com.telnono.lib.mpl.co.custom_view.edit_text.PasswordEditText;
import com.telnono.lib.mpl.co.custom_view.old.IcoMoon;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class AccountDialogBinding extends DialogCardPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_parent, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.main, 4);
        sViewsWithIds.put(R.id.number_tv, 5);
        sViewsWithIds.put(R.id.alias_tv, 6);
        sViewsWithIds.put(R.id.name_tv, 7);
        sViewsWithIds.put(R.id.logo_imgview, 8);
        sViewsWithIds.put(R.id.drag_handle, 9);
        sViewsWithIds.put(R.id.pass, 10);
        sViewsWithIds.put(R.id.mobileNumber, 11);
        sViewsWithIds.put(R.id.txtError, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.done, 14);
    }

    public AccountDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 counts the root plus the 14 mapped ids; a smaller size would leave no slot
        // for done at 14.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private AccountDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, and each index comes from
        // sViewsWithIds. For example, alias_tv was put at 6, so bindings[6] is cast to
        // TextViewPersian. A wrong index throws ClassCastException or hands over the wrong view.
        super(bindingComponent, root, 0
                , (TextViewPersian) bindings[6]
                , (IcoMoon) bindings[3]
                , (MainButtonPersian) bindings[14]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[1]
                , (ImageView) bindings[8]
                , (LinearLayout) bindings[4]
                , (AutoCompleteTextViewPersian) bindings[11]
                , (TextViewPersian) bindings[7]
                , (TextViewPersianBold) bindings[5]
                , (PasswordEditText) bindings[10]
                , (ProgressBar) bindings[13]
                , (NestedScrollView) bindings[0]
                , (TextViewPersianBold) bindings[2]
                , (TextViewPersian) bindings[12]
        );
        // Clears the root's tag once mapping has read it, then tags the root with this binding and
        // schedules a first pass.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true for any id without keeping the value, so callers never see a variable
        // rejected.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag; there are no expressions to apply, so a pass just marks the
        // binding up to date.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
