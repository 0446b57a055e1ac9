/*
 * Binds a dialog layout whose root is a NestedScrollView to fifteen child views found by id and
 * hands them to InfoDialogBindingBase. The public constructor has mapBindings walk the inflated
 * tree into a 16-slot array, with slot 0 holding the root and slots 1 to 15 following the id
 * table, and the private constructor casts each slot and passes it up. One dirtyFlags field holds
 * all binding state: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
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

public class BirthDateDialogBinding extends InfoDialogBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not listed because it always
     * holds the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linear_parent, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.cancel, 3);
        sViewsWithIds.put(R.id.card_view, 4);
        sViewsWithIds.put(R.id.desc2, 5);
        sViewsWithIds.put(R.id.label, 6);
        sViewsWithIds.put(R.id.national_code, 7);
        sViewsWithIds.put(R.id.date, 8);
        sViewsWithIds.put(R.id.linear_birth_date, 9);
        sViewsWithIds.put(R.id.year, 10);
        sViewsWithIds.put(R.id.month, 11);
        sViewsWithIds.put(R.id.day, 12);
        sViewsWithIds.put(R.id.txtError, 13);
        sViewsWithIds.put(R.id.progress, 14);
        sViewsWithIds.put(R.id.txtDone, 15);
    }

    public BirthDateDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the root plus the 15 ids in the table, so adding an id means a put with
        // index 16 and this count raised to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BirthDateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout or a ClassCastException is thrown here;
        // the order follows the superclass constructor, so slot 3 (cancel) is passed first and the
        // root from slot 0 comes twelfth.
        super(bindingComponent, root, 0
            , (IcoMoon) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextViewPersian) bindings[8]
            , (EditTextPersian) bindings[12]
            , (TextViewPersian) bindings[5]
            , (TextViewPersian) bindings[6]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[1]
            , (EditTextPersian) bindings[11]
            , (EditTextPersian) bindings[7]
            , (ProgressBar) bindings[14]
            , (NestedScrollView) bindings[0]
            , (TextViewPersianBold) bindings[2]
            , (MainButtonPersian) bindings[15]
            , (TextViewPersian) bindings[13]
            , (EditTextPersian) bindings[10]
            );
        // Clears the layout tag that mapBindings used to find the root, then records this binding
        // on the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirtyFlags with 1 and schedules the first pass of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since executeBindings reads no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag, and hasPendingBindings then
            // returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
