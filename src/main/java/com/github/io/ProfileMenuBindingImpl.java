/*
 * Data binding class for a profile menu layout that declares no variables or expressions. The
 * static id table gives each of 26 views a slot. mapBindings fills a 27-slot array with slot 0 as
 * the root LinearLayout, and the private constructor casts each slot to its view type for the
 * ProfileDashboardBinding constructor. The dirty flag is the only state: invalidateAll sets it and
 * executeBindings clears it.
 */
package com.github.io;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telnono.lib.binding.R;

public class ProfileMenuBindingImpl extends ProfileDashboardBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the constructor reads slots by these
     * numbers, so both must change together. Example: R.id.about maps to 20, and bindings[20] is
     * the first view passed to super.
     */
    @Nullable
    private static final SparseIntArray sViewIds = new SparseIntArray();

    static {
        sViewIds.put(R.id.rl_action, 1);
        sViewIds.put(R.id.editProfile, 2);
        sViewIds.put(R.id.profileImg, 3);
        sViewIds.put(R.id.profileIcon, 4);
        sViewIds.put(R.id.name, 5);
        sViewIds.put(R.id.mobile, 6);
        sViewIds.put(R.id.cardManagement, 7);
        sViewIds.put(R.id.download, 8);
        sViewIds.put(R.id.comment, 9);
        sViewIds.put(R.id.inbox, 10);
        sViewIds.put(R.id.tvBadge, 11);
        sViewIds.put(R.id.oldTheme, 12);
        sViewIds.put(R.id.oldLine, 13);
        sViewIds.put(R.id.change_theme, 14);
        sViewIds.put(R.id.passChange, 15);
        sViewIds.put(R.id.security, 16);
        sViewIds.put(R.id.help, 17);
        sViewIds.put(R.id.btnRules, 18);
        sViewIds.put(R.id.support, 19);
        sViewIds.put(R.id.about, 20);
        sViewIds.put(R.id.exit, 21);
        sViewIds.put(R.id.update, 22);
        sViewIds.put(R.id.upImg, 23);
        sViewIds.put(R.id.upIcon, 24);
        sViewIds.put(R.id.upname, 25);
        sViewIds.put(R.id.upDesc, 26);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProfileMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the root slot plus the 26 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewIds));
}

    private ProfileMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 tells ViewDataBinding there are no observable fields to track, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[6]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[5]
            , (android.view.View) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.telnono.lib.mpl.co.custom_view.old.IcoMoon) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[11]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[26]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersian) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[22]
            , (com.telnono.lib.mpl.co.custom_view.old.TextViewPersianBold) bindings[25]
    );
    // Slot 0 is the root layout; its tag is cleared after mapping, and setRootTag links this
    // binding to the root view.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind.
    invalidateAll();
}

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets.
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending while any flag bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flag field starts with every bit set, and the constructor's invalidateAll narrows it
        // to 0x1. With no expressions to evaluate, executing only clears it, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
}
