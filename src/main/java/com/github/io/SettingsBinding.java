package com.github.io;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.AppStrings;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

/**
 * Binding for the settings screen with payment radio buttons and option rows. It has no variables
 * and only hands views to KahrobaSettingBinding.
 */
public class SettingsBinding extends KahrobaSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(AppStrings.ViewIds.rl_action, 1);
        sViewsWithIds.put(AppStrings.ViewIds.access_manage, 2);
        sViewsWithIds.put(AppStrings.ViewIds.radio_group, 3);
        sViewsWithIds.put(AppStrings.ViewIds.tvTitle, 4);
        sViewsWithIds.put(AppStrings.ViewIds.tvSubtitle, 5);
        sViewsWithIds.put(AppStrings.ViewIds.inApp, 6);
        sViewsWithIds.put(AppStrings.ViewIds.tapAndGo, 7);
        sViewsWithIds.put(AppStrings.ViewIds.change_pass, 8);
        sViewsWithIds.put(AppStrings.ViewIds.transactionList, 9);
        sViewsWithIds.put(AppStrings.ViewIds.finger_card, 10);
        sViewsWithIds.put(AppStrings.ViewIds.finger_setting, 11);
        sViewsWithIds.put(AppStrings.ViewIds.guide_kahroba, 12);
        sViewsWithIds.put(AppStrings.ViewIds.exit, 13);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * -1 marks everything dirty until the constructor's invalidateAll sets it to 1.
     */
    private long mDirtyFlags = -1;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match KahrobaSettingBinding's constructor. Indexes come from
        // sViewsWithIds; for example, bindings[3] is the radio group.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[13]
                , (CardView) bindings[10]
                , (RelativeLayout) bindings[11]
                , (RelativeLayout) bindings[12]
                , (RadioButton) bindings[6]
                , (RadioGroup) bindings[3]
                , (View) bindings[1]
                , (RadioButton) bindings[7]
                , (RelativeLayout) bindings[9]
                , (TextViewPersian) bindings[5]
                , (TextViewPersianBold) bindings[4]
        );
        // The root is at slot 0, and its binding tag is cleared.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // Schedules the first pass after the root tag is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag changes only under this lock.
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
