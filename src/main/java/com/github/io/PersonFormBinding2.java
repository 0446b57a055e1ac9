/*
 * Binds a profile form layout to the view fields declared by ProfileOldBinding, including name,
 * family, phone and birth-date inputs, a gender radio group, city and state frames and a referral
 * code field. The public constructor gathers views by id into a 28-slot array, and the private one
 * casts each slot to its widget type and hands it to the superclass in that constructor's
 * parameter order. A dirtyFlags field, guarded by the binding's own lock, marks pending work from
 * construction or invalidateAll until executeBindings resets it. No variables or observable fields
 * are bound, so rebinding does no view updates.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class PersonFormBinding2 extends ProfileOldBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Maps each layout id to a slot from 1 to 27; slot 0 holds the root view, and each index
        // must match the cast used for that slot below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rl_action, 1);
        viewIdMap.put(R.id.scrollView4, 2);
        viewIdMap.put(R.id.rlBottom, 3);
        viewIdMap.put(R.id.edtName, 4);
        viewIdMap.put(R.id.edtFamily, 5);
        viewIdMap.put(R.id.edt5, 6);
        viewIdMap.put(R.id.edtTel, 7);
        viewIdMap.put(R.id.nc, 8);
        viewIdMap.put(R.id.linear_gender, 9);
        viewIdMap.put(R.id.radioGroup, 10);
        viewIdMap.put(R.id.radioButtonFemale, 11);
        viewIdMap.put(R.id.radioButtonMale, 12);
        viewIdMap.put(R.id.linear_birth_date, 13);
        viewIdMap.put(R.id.edtYearBirthDate, 14);
        viewIdMap.put(R.id.edtMonthBirthDate, 15);
        viewIdMap.put(R.id.edtDayBirthDate, 16);
        viewIdMap.put(R.id.txtDate, 17);
        viewIdMap.put(R.id.linear_location, 18);
        viewIdMap.put(R.id.frmCity, 19);
        viewIdMap.put(R.id.frmState, 20);
        viewIdMap.put(R.id.refCode, 21);
        viewIdMap.put(R.id.l7, 22);
        viewIdMap.put(R.id.imgSabt, 23);
        viewIdMap.put(R.id.last, 24);
        viewIdMap.put(R.id.sec, 25);
        viewIdMap.put(R.id.perm, 26);
        viewIdMap.put(R.id.delete, 27);
    }

    /**
     * -1 sets every bit, so hasPendingBindings is true right after construction.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public PersonFormBinding2(@Nullable DataBindingComponent component, @NonNull View root){
        // 28 is one more than the highest mapped index, 27, leaving slot 0 for the root.
        this (component, root, ViewDataBinding.mapBindings(component, root, 28, includedLayouts, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
            // Sets a nonzero flag before requestRebind so hasPendingBindings reports true until
            // executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and the value is dropped; no field of this binding changes.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, no field change ever asks for a rebind.
        return false;
    }

    private PersonFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: bindings[27],
        // mapped from R.id.delete, comes first as a TextViewPersian, and bindings[2], from
        // R.id.scrollView4, is cast to ScrollView. A view whose type differs from its cast fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0
                , (TextViewPersian) bindings[27]
                , (EditTextPersian) bindings[6]
                , (EditTextPersian) bindings[16]
                , (EditTextPersian) bindings[5]
                , (EditTextPersian) bindings[15]
                , (EditTextPersian) bindings[4]
                , (EditTextPersian) bindings[7]
                , (EditTextPersian) bindings[14]
                , (FrameLayout) bindings[19]
                , (FrameLayout) bindings[20]
                , (FrameLayout) bindings[23]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[13]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[18]
                , (EditTextPersian) bindings[8]
                , (TextViewPersian) bindings[26]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[12]
                , (RadioGroup) bindings[10]
                , (EditTextPersian) bindings[21]
                , (View) bindings[1]
                , (LinearLayout) bindings[3]
                , (ScrollView) bindings[2]
                , (TextViewPersian) bindings[25]
                , (TextViewPersian) bindings[17]
                );
        // The root at slot 0 must be a RelativeLayout for this cast to succeed.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated because nothing is bound.
            dirtyFlags = 0;
        }
    }
}
