/*
 * Attaches the views of a settings layout to the fields of KahrobaSettingBinding, with no bound
 * data. The layout holds a radio group with two options and a column of tappable rows. mapBindings
 * builds a fourteen-slot array: the root LinearLayout is in slot 0 and the thirteen ids of
 * sViewsWithIds are in slots 1 to 13. The private constructor casts every slot into the
 * superclass, keeps the root locally, and tags the root with this binding. A dirty flag set by
 * invalidateAll and cleared by executeBindings is the only state.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersian;
import com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold;

public class SettingsBinding extends KahrobaSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_action, 1);
        sViewsWithIds.put(R.id.access_manage, 2);
        sViewsWithIds.put(R.id.radio_group, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvSubtitle, 5);
        sViewsWithIds.put(R.id.inApp, 6);
        sViewsWithIds.put(R.id.tapAndGo, 7);
        sViewsWithIds.put(R.id.change_pass, 8);
        sViewsWithIds.put(R.id.transactionList, 9);
        sViewsWithIds.put(R.id.finger_card, 10);
        sViewsWithIds.put(R.id.finger_setting, 11);
        sViewsWithIds.put(R.id.guide_kahroba, 12);
        sViewsWithIds.put(R.id.exit, 13);
    }

    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Starts at -1. After that, invalidateAll sets it to 1 and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public SettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order differs from slot order. Slot 2 (access_manage) comes first, slot 10
        // (finger_card) is the only CardView, and slot 4 (tvTitle) is last. Casting a slot to the
        // wrong type throws ClassCastException when the binding is built.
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
        // The root LinearLayout is not a superclass field, so it is kept here. Clearing its tag
        // removes the marker mapBindings used to find it.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it now, so the flag stays 1
        // until that pass.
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
