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

import com.telnono.lib.binding.AppStrings;
import com.telnono.lib.mpl.co.custom_view.old.EditTextPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;

public class PersonFormBinding2 extends ProfileOldBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(AppStrings.ViewIds.rl_action, 1);
        viewIdMap.put(AppStrings.ViewIds.scrollView4, 2);
        viewIdMap.put(AppStrings.ViewIds.rlBottom, 3);
        viewIdMap.put(AppStrings.ViewIds.edtName, 4);
        viewIdMap.put(AppStrings.ViewIds.edtFamily, 5);
        viewIdMap.put(AppStrings.ViewIds.edt5, 6);
        viewIdMap.put(AppStrings.ViewIds.edtTel, 7);
        viewIdMap.put(AppStrings.ViewIds.nc, 8);
        viewIdMap.put(AppStrings.ViewIds.linear_gender, 9);
        viewIdMap.put(AppStrings.ViewIds.radioGroup, 10);
        viewIdMap.put(AppStrings.ViewIds.radioButtonFemale, 11);
        viewIdMap.put(AppStrings.ViewIds.radioButtonMale, 12);
        viewIdMap.put(AppStrings.ViewIds.linear_birth_date, 13);
        viewIdMap.put(AppStrings.ViewIds.edtYearBirthDate, 14);
        viewIdMap.put(AppStrings.ViewIds.edtMonthBirthDate, 15);
        viewIdMap.put(AppStrings.ViewIds.edtDayBirthDate, 16);
        viewIdMap.put(AppStrings.ViewIds.txtDate, 17);
        viewIdMap.put(AppStrings.ViewIds.linear_location, 18);
        viewIdMap.put(AppStrings.ViewIds.frmCity, 19);
        viewIdMap.put(AppStrings.ViewIds.frmState, 20);
        viewIdMap.put(AppStrings.ViewIds.refCode, 21);
        viewIdMap.put(AppStrings.ViewIds.l7, 22);
        viewIdMap.put(AppStrings.ViewIds.imgSabt, 23);
        viewIdMap.put(AppStrings.ViewIds.last, 24);
        viewIdMap.put(AppStrings.ViewIds.sec, 25);
        viewIdMap.put(AppStrings.ViewIds.perm, 26);
        viewIdMap.put(AppStrings.ViewIds.delete, 27);
    }

    private long dirtyFlags = -1L;

    @NonNull
    private final RelativeLayout rootLayout;

    public PersonFormBinding2(@Nullable DataBindingComponent component, @NonNull View root){
        this (component, root, ViewDataBinding.mapBindings(component, root, 28, includedLayouts, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized(this){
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private PersonFormBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
