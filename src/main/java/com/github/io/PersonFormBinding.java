/*
 * Binds the person form layout as a ParentChildAddCardBinding by finding its views through
 * mapBindings and handing them to the parent constructor. A static table maps each view id to a
 * slot in a 20-entry array, with slot 0 left for the root RelativeLayout. No variables or
 * observable fields are bound, so the dirty flag only records that a rebind is pending, and
 * executeBindings just clears it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.MainButtonPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.binding.R;

public class PersonFormBinding extends ParentChildAddCardBinding { @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null; @Nullable
    private static final SparseIntArray sViewsWithIds; static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.nameF, 2);
        sViewsWithIds.put(R.id.familyF, 3);
        sViewsWithIds.put(R.id.nameE, 4);
        sViewsWithIds.put(R.id.familyE, 5);
        sViewsWithIds.put(R.id.nc, 6);
        sViewsWithIds.put(R.id.shNum, 7);
        sViewsWithIds.put(R.id.birthday, 8);
        sViewsWithIds.put(R.id.father, 9);
        sViewsWithIds.put(R.id.childMobile, 10);
        sViewsWithIds.put(R.id.linear_gender, 11);
        sViewsWithIds.put(R.id.radioGroup, 12);
        sViewsWithIds.put(R.id.radio_male, 13);
        sViewsWithIds.put(R.id.radio_female, 14);
        sViewsWithIds.put(R.id.state, 15);
        sViewsWithIds.put(R.id.city, 16);
        sViewsWithIds.put(R.id.postalCode, 17);
        sViewsWithIds.put(R.id.address, 18);
        sViewsWithIds.put(R.id.done, 19);
    }    @NonNull
    private final RelativeLayout rootLayout;     private long mDirtyFlags = -1;    public PersonFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 20, which is slot 0 for the root plus the 19 mapped ids, and sIncludes
        // is null, so no included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }     private PersonFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional, so each bindings index must line up with the parent
        // constructor's parameter in that place, and each cast must match the view type inflated
        // for that id or a ClassCastException follows.
        super(bindingComponent, root, 0
            , (EditTextPersian) bindings[18]
            , (TextViewPersian) bindings[8]
            , (EditTextPersian) bindings[10]
            , (TextViewPersian) bindings[16]
            , (MainButtonPersian) bindings[19]
            , (EditTextPersian) bindings[5]
            , (EditTextPersian) bindings[3]
            , (EditTextPersian) bindings[9]
            , (LinearLayout) bindings[11]
            , (EditTextPersian) bindings[4]
            , (EditTextPersian) bindings[2]
            , (EditTextPersian) bindings[6]
            , (EditTextPersian) bindings[17]
            , (RadioButton) bindings[14]
            , (RadioGroup) bindings[12]
            , (RadioButton) bindings[13]
            , (View) bindings[1]
            , (EditTextPersian) bindings[7]
            , (TextViewPersian) bindings[15]
            );         this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag ties the root view to this binding.
        this.rootLayout.setTag(null);         setRootTag(root);
        invalidateAll();
    }    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at -1 and is set to 1 here; either nonzero value keeps
                // hasPendingBindings true until executeBindings sets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        
        // Any variableId is accepted and reported as success, but the value is not stored.
        return true; 
    }    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
